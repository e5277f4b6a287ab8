package unnamed;

/**
 * Equality check by identity or {@code equals}; the first argument must not be null.
 */
public final class ObjectEquality {

  public static ObjectEquality instance;

  /**
   * Two nulls are equal through the identity test. A null first argument with a non-null second
   * throws NullPointerException.
   */
  public static boolean areEqual(Object a, Object b) {
    return (a == b) || a.equals(b);
  }

}
