package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builds a foj; a key may be put only once. */
public final class fog<K, V> {
  private final Map<K, V> entries;

  public fog(int expectedSize) {
    entries = new LinkedHashMap<>(Math.max(fnh.j(expectedSize, "expectedSize"), 1) * 4 / 3 + 1);
  }

  public fog<K, V> b(K key, V value) {
    moy.d(key);
    moy.d(value);
    if (entries.containsKey(key)) {
      throw new IllegalArgumentException("Multiple entries with same key: " + key);
    }
    entries.put(key, value);
    return this;
  }

  public foj<K, V> a() {
    return new foj<>(entries);
  }
}
