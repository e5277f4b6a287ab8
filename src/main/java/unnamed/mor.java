package unnamed;

/**
 * Caches the value of a provider: the first get builds it, later gets return the same object
 * (double-checked, so two threads never build two values).
 */
public final class mor<T> implements nka<T> {
  private static final Object UNINITIALIZED = new Object();

  private volatile nka<T> provider;
  private volatile Object instance = UNINITIALIZED;

  private mor(nka<T> provider) {
    this.provider = provider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public T b() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = provider.b();
          Object current = instance;
          if (current != UNINITIALIZED && current != result) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                + current + " & " + result + ". This is likely due to a circular dependency.");
          }
          instance = result;
          provider = null;
        }
      }
    }
    return (T) result;
  }

  /** A caching provider over the given one; one that caches already is returned as it is. */
  public static <T> nka<T> c(nka<T> delegate) {
    moy.d(delegate);
    if (delegate instanceof mor) {
      return delegate;
    }
    return new mor<>(delegate);
  }

  /** A lazy value over the given provider: built on first use, then kept. */
  @SuppressWarnings("unchecked")
  public static <T> mor<T> a(nka<T> provider) {
    if (provider instanceof mor) {
      return (mor<T>) provider;
    }
    return new mor<>(moy.d(provider));
  }
}
