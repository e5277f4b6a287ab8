package unnamed;

/** Argument checks for collection sizes. */
public final class fnh {
  private fnh() {}

  public static int j(int value, String name) {
    if (value < 0) {
      throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
    }
    return value;
  }
}
