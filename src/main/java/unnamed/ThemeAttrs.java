/*
 * Holds two attribute resource ids, in a fixed order, as a shared static int array.
 */
package unnamed;

public final class ThemeAttrs {
  public static final int[] themeAttrs = { R.attr.state_attestable, R.attr.state_expanded};
}
