/*
 * Navigation event of category START_EXAMPLE_SCREEN carrying a screen name, returned by getName.
 * It equals any NavigationEvent2 of that category whose getName equals the name, whatever its
 * class.
 */
package unnamed;

/** Navigation event to start example screen. */
final class StartExampleScreenNavigation extends BaseNavigationEvent {
  private final String screenName;

  public StartExampleScreenNavigation(String screenName) {
    this.screenName = screenName;
  }

  @Override public final String getName() {
    return screenName;
  }

  @Override
  public final UiEvent getCategory() {
    return UiEvent.START_EXAMPLE_SCREEN;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof NavigationEvent2) {
      NavigationEvent2 that = (NavigationEvent2) o;
      return (UiEvent.START_EXAMPLE_SCREEN == that.getCategory())
          && (screenName.equals(that.getName()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes only the name, matching what equals compares.
    return screenName.hashCode();
  }

  @Override
  public final String toString() {
    String s = this.screenName;
    int length = s.length();
    // The 31 is the 30-character prefix plus the closing brace.
    int capacity = length + 31;
    StringBuilder sb = new StringBuilder(capacity);
    sb.append("Navigation{startExampleScreen=");
    sb.append(s);
    sb.append("}");
    return sb.toString();
  }
}
