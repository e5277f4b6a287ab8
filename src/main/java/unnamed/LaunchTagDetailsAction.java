/*
 * Wraps a NavigationOtherTarget as the LAUNCH_TAG_DETAILS tag navigation. tagDetailsParams returns
 * it, and equals, hashCode and toString are all built from it.
 */
package unnamed;

/** 
 * Navigation action that launches the tag details.
 */
final class LaunchTagDetailsAction extends NavigationBaseNoTargets {
  private final NavigationOtherTarget details;

  @Override public final TagNavigationKind type() {
    return TagNavigationKind.LAUNCH_TAG_DETAILS;
  }

  @Override public final boolean equals(Object o) {
    // Matches any NavigationBase with LAUNCH_TAG_DETAILS and equal params; details must not be null.
    if (o instanceof NavigationBase) {
      NavigationBase param = (NavigationBase) o;
      // The kind test runs first, so tagDetailsParams is only read from a navigation that reports
      // the same kind.
      return TagNavigationKind.LAUNCH_TAG_DETAILS == param.type()
          && details.equals(param.tagDetailsParams());
    }
    return false;
  }

  @Override public final int hashCode() {
    // Hashes the target alone, which keeps equal objects hashing the same.
    return details.hashCode();
  }

  @Override public final String toString() {
    String valueAsString = String.valueOf(details);
    // Capacity 29 is "Navigation{" (11) plus "launchTagDetails=" (17) plus "}" (1).
    return new StringBuilder(29 + String.valueOf(valueAsString).length())
        .append("Navigation")
        .append("{")
        .append("launchTagDetails=").append(valueAsString).append("}")
        .toString();
  }

  public LaunchTagDetailsAction(
      NavigationOtherTarget details
  ) {
    this.details = details;
  }

  @Override public final NavigationOtherTarget tagDetailsParams() {
    return details;
  }
}
