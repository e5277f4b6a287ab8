/*
 * Wraps ForgetTagParams as the FORGET_TAG tag navigation and returns them from forgetTagParams;
 * equality, hashing and text are all based on them.
 */
package unnamed;

/** 
 * Navigation action that notifies a forget tag event.
 */
public final class ForgetTagAction extends NavigationBaseNoTargets {
  private final ForgetTagParams tag;

  @Override public final TagNavigationKind type() {
    return TagNavigationKind.FORGET_TAG;
  }

  @Override public final boolean equals(Object o) {
    // Matches any NavigationBase with FORGET_TAG and equal params; tag must not be null.
    if (o instanceof NavigationBase) {
      NavigationBase param = (NavigationBase) o;
      // Comparing the kind first stops the && before forgetTagParams is called on a navigation of
      // another kind.
      return TagNavigationKind.FORGET_TAG == param.type()
          && tag.equals(param.forgetTagParams());
    }
    return false;
  }

  @Override public final int hashCode() {
    return tag.hashCode();
  }

  @Override public final String toString() {
    String valueAsString = String.valueOf(tag);
    // Capacity 22 is "Navigation{" (11) plus "forgetTag=" (10) plus "}" (1); a null tag prints as
    // "null".
    return new StringBuilder(22 + String.valueOf(valueAsString).length())
        .append("Navigation")
        .append("{")
        .append("forgetTag=").append(valueAsString).append("}")
        .toString();
  }

  public ForgetTagAction(
      ForgetTagParams tag
  ) {
    this.tag = tag;
  }

  @Override public final ForgetTagParams forgetTagParams() {
    return tag;
  }
}
