package unnamed;

import java.util.List;

/** A map from each key to a list of values: b(key) the list, i(key) whether any is held, o(key, values) adds them. */
public interface fpe<K, V> {
    List<V> b(K key);

    boolean i(K key);

    boolean o(K key, Iterable<? extends V> values);
}
