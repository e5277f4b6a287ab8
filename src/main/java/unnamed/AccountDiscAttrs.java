package unnamed;

/**
 * Attribute ids read for the account disc.
 */
public final class AccountDiscAttrs {
  /**
   * TypedArray values are read by index into this array, so the order matters.
   */
  public static final int[] attrIds = {
      2130968603,
      2130968979,
    2130969022
  };
}
