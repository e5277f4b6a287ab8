package unnamed;

/**
 * Attribute ids read for the policy footer.
 */
public final class PolicyFooterAttrs {
  public static final int[] attrIds =
      new int[]{
          R.attr.policyFooterButtonTint
      };
}
