package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import java.util.LinkedHashMap;
import java.util.Map;

/** Collects the entries of a map of providers: map holds them in the order they were put. */
public final class ProviderMapBuilder<K, V> {
  public final Map<K, Provider<V>> map;

  public ProviderMapBuilder(int size) {
    this.map = new LinkedHashMap<>(size <= 0 ? 1 : size * 4 / 3 + 1);
  }

  @SuppressWarnings("unchecked")
  public ProviderMapBuilder<K, V> put(K key, Provider<?> provider) {
    map.put(Preconditions.checkNotNullFromProvides(key), (Provider<V>) Preconditions.checkNotNullFromProvides(provider));
    return this;
  }
}
