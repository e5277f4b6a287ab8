/*
 * Null equals only null; otherwise a.equals(b) decides, following the first argument's equals.
 */
package unnamed;

/** Null-safe equality. */
public final class EqualityUtil {
  private EqualityUtil() {}

  public static boolean equal(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }

  public static boolean areEqual(Object a, Object b) {
    return equal(a, b);
  }
}
