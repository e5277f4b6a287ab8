package unnamed;

/**
 * Carries a MapLayoutParams, exposed only through mapLayoutParams(). The other flag accessors
 * throw.
 */
public final class NavigationMapLayoutOnClick extends FlagNavigationBase {
  private final MapLayoutParams payload;

  public NavigationMapLayoutOnClick(MapLayoutParams payload) {
    this.payload = payload;
  }

  @Override public final MapLayoutParams mapLayoutParams() {
    return this.payload;
  }

  @Override public final MapLayoutAction action() {
    return MapLayoutAction.MAP_LAYOUT_ON_CLICK;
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
   * Matches any MapLayoutEvent of the same action with equal mapLayoutParams().
   */
  @Override public final boolean equals(Object o) {
    return o instanceof MapLayoutEvent && action() == ((MapLayoutEvent)o).action() && this.payload.equals(((MapLayoutEvent)o).mapLayoutParams());
  }
}
