package unnamed;

import javax.inject.Provider;

/** Caches the value of a provider without locking: the value may be built more than once. */
public final class mpa<T> implements Provider<T> {
  private static final Object UNINITIALIZED = new Object();

  private volatile Provider<T> provider;
  private volatile Object instance = UNINITIALIZED;

  private mpa(Provider<T> provider) {
    this.provider = provider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public T get() {
    Object local = instance;
    if (local == UNINITIALIZED) {
      Provider<T> providerReference = provider;
      if (providerReference == null) {
        local = instance;
      } else {
        local = providerReference.get();
        instance = local;
        provider = null;
      }
    }
    return (T) local;
  }

  public static <T> Provider<T> a(Provider<T> provider) {
    if (provider instanceof mpa || provider instanceof mor) {
      return provider;
    }
    return new mpa<>(moy.d(provider));
  }
}
