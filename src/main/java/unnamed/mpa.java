package unnamed;

/** Caches the value of a provider without locking: the value may be built more than once. */
public final class mpa<T> implements nka<T> {
  private static final Object UNINITIALIZED = new Object();

  private volatile nka<T> provider;
  private volatile Object instance = UNINITIALIZED;

  private mpa(nka<T> provider) {
    this.provider = provider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public T b() {
    Object local = instance;
    if (local == UNINITIALIZED) {
      nka<T> providerReference = provider;
      if (providerReference == null) {
        local = instance;
      } else {
        local = providerReference.b();
        instance = local;
        provider = null;
      }
    }
    return (T) local;
  }

  public static <T> nka<T> a(nka<T> provider) {
    if (provider instanceof mpa || provider instanceof mor) {
      return provider;
    }
    return new mpa<>(moy.d(provider));
  }
}
