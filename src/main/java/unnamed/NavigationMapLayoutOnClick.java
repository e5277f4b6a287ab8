package unnamed;

/**
 * Carries a MapLayoutReference, exposed only through mapLayoutParams(). The other flag accessors
 * throw.
 */
public final class NavigationMapLayoutOnClick extends FlagNavigationBase {
  private final MapLayoutReference payload;

  public NavigationMapLayoutOnClick(MapLayoutReference payload) {
    this.payload = payload;
  }

  @Override public final MapLayoutReference mapLayoutParams() {
    return this.payload;
  }

  @Override public final FlagNavigationKind action() {
    return FlagNavigationKind.MAP_LAYOUT_ON_CLICK;
  }

  @Override public final String toString() {
    return "Navigation{" + "mapLayoutOnClick=" + this.payload + "}";
  }

  /**
   * A null payload makes this and equals throw NullPointerException.
   */
  @Override public final int hashCode() {
    return this.payload.hashCode();
  }

  /**
   * Matches any FlagNavigation of the same action with equal mapLayoutParams().
   */
  @Override public final boolean equals(Object o) {
    return o instanceof FlagNavigation && action() == ((FlagNavigation)o).action() && this.payload.equals(((FlagNavigation)o).mapLayoutParams());
  }
}
