/*
 * Navigation event of category LAUNCH_URL carrying a URL string, returned by getLabel. It equals
 * any NavigationEvent2 of that category whose getLabel equals the URL.
 */
package unnamed;

/** Navigation event to launch URL. */
final class LaunchUrlNavigation extends BaseNavigationEvent {
  private final String url;

  public LaunchUrlNavigation(String url) {
    this.url = url;
  }

  @Override
  public final String getLabel() {
    return this.url;
  }

  @Override
  public final UiEvent getCategory() {
    return UiEvent.LAUNCH_URL;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof NavigationEvent2) {
      NavigationEvent2 that = (NavigationEvent2) o;
      return (UiEvent.LAUNCH_URL == that.getCategory())
          && (this.url.equals(that.getLabel()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes the URL alone, consistent with equals.
    return url.hashCode();
  }

  @Override
  public final String toString() {
    String s = this.url;
    int length = s.length();
    // The 22 covers the 21-character prefix plus the closing brace. The builder still grows if the
    // URL makes the text longer.
    int capacity = length + 22;
    StringBuilder sb = new StringBuilder(capacity);
    sb.append("Navigation{launchUrl=");
    sb.append(s);
    sb.append("}");
    return sb.toString();
  }
}
