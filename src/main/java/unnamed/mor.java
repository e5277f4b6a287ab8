package unnamed;

import javax.inject.Provider;

/**
 * Caches the value of a provider: the first get builds it, later gets return the same object
 * (double-checked, so two threads never build two values).
 */
public final class mor<T> implements Provider<T> {
  private static final Object UNINITIALIZED = new Object();

  private volatile Provider<T> provider;
  private volatile Object instance = UNINITIALIZED;

  private mor(Provider<T> provider) {
    this.provider = provider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public T get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = provider.get();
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
  public static <T> Provider<T> c(Provider<T> delegate) {
    moy.d(delegate);
    if (delegate instanceof mor) {
      return delegate;
    }
    return new mor<>(delegate);
  }
}
