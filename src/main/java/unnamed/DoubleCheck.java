package unnamed;

import javax.inject.Provider;

/** Caching provider wrapper; see mor. */
public final class DoubleCheck {
  private DoubleCheck() {}

  public static <T> Provider<T> provider(Provider<T> delegate) {
    return mor.c(delegate);
  }

  /** A value of the given provider that is built on first use and then kept. */
  public static <T> mor<T> lazy(javax.inject.Provider<T> provider) {
    return mor.a((Provider<T>) provider);
  }
}
