package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import java.util.LinkedHashMap;
import java.util.Map;

/** Collects the entries of a map of providers; a holds them in the order they were put. */
public final class moo<K, V> {
  public final Map<K, Provider<V>> a;

  public moo(int size) {
    this.a = new LinkedHashMap<>(size <= 0 ? 1 : size * 4 / 3 + 1);
  }

  @SuppressWarnings("unchecked")
  public moo<K, V> a(K key, Provider<?> provider) {
    a.put(Preconditions.checkNotNullFromProvides(key), (Provider<V>) Preconditions.checkNotNullFromProvides(provider));
    return this;
  }
}
