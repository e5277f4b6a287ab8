package unnamed;

/**
 * Carries its location only through primaryLocation(); the other location accessors throw.
 */
public final class NavigationMapIconClick extends PlaceNavigationBase {
  private final AbilityData payload;

  public NavigationMapIconClick(AbilityData payload) {
    this.payload = payload;
  }

  @Override public final AbilityData primaryLocation() {
    return this.payload;
  }

  @Override public final PlaceNavigationKind type() {
    return PlaceNavigationKind.MAP_ICON_CLICK;
  }

  @Override public final String toString() {
    return "Navigation{" + "mapIconClick=" + this.payload + "}";
  }

  /**
   * A null payload makes this and equals throw NullPointerException.
   */
  @Override public final int hashCode() {
    return this.payload.hashCode();
  }

  /**
   * Equal to any PlaceNavigation of the same kind and primary location, whatever its class.
   */
  @Override public final boolean equals(Object o) {
    return o instanceof PlaceNavigation && type() == ((PlaceNavigation)o).type() && this.payload.equals(((PlaceNavigation)o).primaryLocation());
  }
}
