/*
 * Map click event for MAP_ICON_CLICK that carries one PlaceDetails, exposed only as
 * primaryLocation(); secondaryLocation() and tertiaryLocation() still throw from the base.
 */
package unnamed;

public final class NavigationMapIconClick extends PlaceNavigationBase {
  private final PlaceDetails payload;

  public NavigationMapIconClick(PlaceDetails payload) {
    this.payload = payload;
  }

  @Override public final PlaceDetails primaryLocation() {
    return this.payload;
  }

  @Override public final MapClickAction type() {
    return MapClickAction.MAP_ICON_CLICK;
  }

  @Override public final String toString() {
    return "Navigation{" + "mapIconClick=" + this.payload + "}";
  }

  @Override public final int hashCode() {
    // The hash depends on the payload alone because type() is constant; a null payload makes this
    // throw NullPointerException.
    return this.payload.hashCode();
  }

  /**
   * Equal to any MapClickEvent of the same kind and primary location, whatever its class.
   */
  @Override public final boolean equals(Object o) {
    // The type() check short-circuits first, so primaryLocation() is only called on an object
    // whose kind already matches.
    return o instanceof MapClickEvent && type() == ((MapClickEvent)o).type() && this.payload.equals(((MapClickEvent)o).primaryLocation());
  }
}
