package unnamed;

/**
 * Attribute ids read for the account disc.
 */
public final class AccountDiscAttrs {
  /**
   * TypedArray values are read by index into this array, so the order matters.
   */
  public static final int[] attrIds = {
      R.attr.ogDiscAttr1,
      R.attr.ogDiscAttr2,
    R.attr.ogAccountMenuAttr12
  };
}
