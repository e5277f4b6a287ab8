package unnamed;

import javax.inject.Provider;
import java.util.Collections;
import java.util.Map;

/** The provider of a map of providers. */
public final class MapProviderFactory {
  private MapProviderFactory() {}

  /** A provider that returns the builder's map of providers itself. */
  public static <K, V> Provider<Map<K, Provider<V>>> of(ProviderMapBuilder<K, V> builder) {
    Map<K, Provider<V>> map = Collections.unmodifiableMap(builder.map);
    return InstanceFactory.create(map);
  }
}
