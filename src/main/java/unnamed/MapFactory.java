package unnamed;

import javax.inject.Provider;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Provides a new unmodifiable map with the value of each entry's provider on each get. */
public final class MapFactory<K, V> implements Factory<Map<K, V>> {
  /** The provider of the empty map. */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public static final Provider EMPTY = InstanceFactory.create(Collections.emptyMap());

  private final Map<K, Provider<V>> contributingMap;

  public MapFactory(Map<K, Provider<V>> contributingMap) {
    this.contributingMap = Collections.unmodifiableMap(contributingMap);
  }

  @Override
  public Map<K, V> get() {
    Map<K, V> result = new LinkedHashMap<>();
    for (Map.Entry<K, Provider<V>> entry : contributingMap.entrySet()) {
      result.put(entry.getKey(), entry.getValue().get());
    }
    return Collections.unmodifiableMap(result);
  }
}
