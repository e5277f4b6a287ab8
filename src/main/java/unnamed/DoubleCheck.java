package unnamed;

/** Caching provider wrapper; see mor. */
public final class DoubleCheck {
  private DoubleCheck() {}

  public static <T> nka<T> provider(nka<T> delegate) {
    return mor.c(delegate);
  }

  /** A value of the given provider that is built on first use and then kept. */
  public static <T> mor<T> lazy(javax.inject.Provider<T> provider) {
    return mor.a((nka<T>) provider);
  }
}
