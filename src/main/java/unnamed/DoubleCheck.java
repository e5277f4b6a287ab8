package unnamed;

/** Caching provider wrapper; see mor. */
public final class DoubleCheck {
  private DoubleCheck() {}

  public static <T> nka<T> provider(nka<T> delegate) {
    return mor.c(delegate);
  }
}
