package unnamed;

/** Null-safe text helpers. */
public final class Strings {
  private Strings() {}

  /** True when both are null or both hold the same text. */
  public static boolean equal(String a, String b) {
    return a == null ? b == null : a.equals(b);
  }

  public static boolean isEqual(String a, String b) {
    return equal(a, b);
  }

  public static boolean areEqual(String a, String b) {
    return equal(a, b);
  }

  public static boolean equalsSafe(String a, String b) {
    return equal(a, b);
  }

  public static boolean sameText(String a, String b) {
    return equal(a, b);
  }

  public static boolean equalsAddress(String a, String b) {
    return equal(a, b);
  }

  public static boolean matchesVersion(String a, String b) {
    return equal(a, b);
  }

  /** The text, or "" for null. */
  public static String sanitize(String text) {
    return text == null ? "" : text;
  }
}
