package unnamed;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;

import java.util.List;

/** A list multimap held in memory. */
public final class fmv<K, V> implements fpe<K, V> {
    private final ListMultimap<K, V> values = ArrayListMultimap.create();

    @Override
    public List<V> b(K key) {
        return values.get(key);
    }

    @Override
    public boolean i(K key) {
        return values.containsKey(key);
    }

    @Override
    public boolean o(K key, Iterable<? extends V> newValues) {
        return values.putAll(key, newValues);
    }
}
