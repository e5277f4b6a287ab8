/*
 * START_SCREEN event of the WhatsPlayingEvent family, carrying WhatsPlayingParams through
 * getParams(), which overrides the throwing default of NotifyDataSetChangedNavigationBase.
 */
package unnamed;

public final class StartScreenAction extends NotifyDataSetChangedNavigationBase {
  private final WhatsPlayingParams startScreenArgs;

  @Override
  public final boolean equals(Object o) {
    if (o instanceof WhatsPlayingEvent) {
      final WhatsPlayingEvent other = (WhatsPlayingEvent) o;
      // Equal to any WhatsPlayingEvent of type START_SCREEN with equal params.
      // NotifyDataSetChangedNavigation never matches, because its type differs, and the && never
      // reaches its throwing getParams().
      return WhatsPlayingScreenEventType.START_SCREEN == other.getEventType()
          && startScreenArgs.equals(other.getParams());
    }
    return false;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(startScreenArgs);
    // Capacity 24 is the 23-character prefix plus '}'.
    return new StringBuilder(valueOf.length() + 24).append("Navigation{startScreen=")
        .append(valueOf)
        .append("}")
        .toString();
  }

  public StartScreenAction(WhatsPlayingParams startScreenArgs) {
    super();
    this.startScreenArgs = startScreenArgs;
  }

  @Override
  public final WhatsPlayingScreenEventType getEventType() {
    return WhatsPlayingScreenEventType.START_SCREEN;
  }

  @Override
  public final WhatsPlayingParams getParams() {
    return startScreenArgs;
  }

  @Override
  public final int hashCode() {
    return startScreenArgs.hashCode();
  }
}
