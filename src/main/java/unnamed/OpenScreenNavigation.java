/*
 * Navigation event of category OPEN_SCREEN carrying one OpenScreenParams, returned by
 * getOpenScreenParams. It equals any NavigationEvent2 of that category whose getOpenScreenParams
 * equals these params, whatever its class.
 */
package unnamed;

/** Navigation event to open specified screen. */
public final class OpenScreenNavigation extends BaseNavigationEvent {
  private final OpenScreenParams screen;

  public OpenScreenNavigation(OpenScreenParams screen) {
    this.screen = screen;
  }

  @Override public final OpenScreenParams getOpenScreenParams() {
    return screen;
  }

  @Override
  public final UiEvent getCategory() {
    return UiEvent.OPEN_SCREEN;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof NavigationEvent2) {
      NavigationEvent2 that = (NavigationEvent2) o;
      return (UiEvent.OPEN_SCREEN == that.getCategory())
          && (screen.equals(that.getOpenScreenParams()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes only the params, matching what equals compares.
    return screen.hashCode();
  }

  @Override
  public final String toString() {
    String s = String.valueOf(screen);
    int length = s.length();
    // The 23 is the 22-character prefix plus the closing brace.
    int capacity = length + 23;
    StringBuilder sb = new StringBuilder(capacity);
    sb.append("Navigation{openScreen=");
    sb.append(s);
    sb.append("}");
    return sb.toString();
  }
}
