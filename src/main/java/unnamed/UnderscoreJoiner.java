package unnamed;

/**
 * Joins two strings with underscore in between.
 */
public final class UnderscoreJoiner {
  /**
   * Produces "a_b" for "a" and "b"; a null argument is formatted as the text "null".
   */
  public static String join(String s1, String s2) {
    return String.format("%1$s_%2$s", s1, s2);
  }
}
