/*
 * START_SCREEN event of the PlacesEvent family holding PlacesParams, returned by getParams() in
 * place of the throwing default in StartScreenNavigationBase2.
 */
package unnamed;

public final class StartScreenNavigation extends StartScreenNavigationBase2 {
  private final PlacesParams startScreenArgs;

  @Override
  public final boolean equals(Object o) {
    if (o instanceof PlacesEvent) {
      final PlacesEvent other = (PlacesEvent) o;
      // The type comparison comes first, so getParams() is read only from START_SCREEN events.
      // Equal params then make the events equal, matching the params-only hashCode.
      return ScreenEventType.START_SCREEN == other.getEventType()
          && startScreenArgs.equals(other.getParams());
    }
    return false;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(startScreenArgs);
    return new StringBuilder(valueOf.length() + 24).append("Navigation{startScreen=")
        .append(valueOf)
        .append("}")
        .toString();
  }

  public StartScreenNavigation(PlacesParams startScreenArgs) {
    super();
    this.startScreenArgs = startScreenArgs;
  }

  @Override
  public final ScreenEventType getEventType() {
    return ScreenEventType.START_SCREEN;
  }

  @Override
  public final PlacesParams getParams() {
    return startScreenArgs;
  }

  @Override
  public final int hashCode() {
    return startScreenArgs.hashCode();
  }
}
