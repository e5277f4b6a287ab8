package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Provides a new unmodifiable map with the value of each entry's provider on each get. */
public final class mou<K, V> implements mos<Map<K, V>> {
  /** The provider of the empty map. */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public static final nka b = InstanceFactory.create(Collections.emptyMap());

  private final Map<K, nka<V>> contributingMap;

  public mou(Map<K, nka<V>> contributingMap) {
    this.contributingMap = Collections.unmodifiableMap(contributingMap);
  }

  @Override
  public Map<K, V> b() {
    Map<K, V> result = new LinkedHashMap<>();
    for (Map.Entry<K, nka<V>> entry : contributingMap.entrySet()) {
      result.put(entry.getKey(), entry.getValue().b());
    }
    return Collections.unmodifiableMap(result);
  }
}
