/*
 * Map click event for OPEN_DETAILS_PLACE that carries one PlaceDetails, exposed only as
 * tertiaryLocation(); primaryLocation() and secondaryLocation() still throw from the base.
 */
package unnamed;

public final class NavigationOpenDetailsPlace extends PlaceNavigationBase {
  private final PlaceDetails payload;

  public NavigationOpenDetailsPlace(PlaceDetails payload) {
    this.payload = payload;
  }

  @Override public final PlaceDetails tertiaryLocation() {
    return this.payload;
  }

  @Override public final MapClickAction type() {
    return MapClickAction.OPEN_DETAILS_PLACE;
  }

  @Override public final String toString() {
    return "Navigation{" + "openDetailsPlace=" + this.payload + "}";
  }

  @Override public final int hashCode() {
    // The hash depends on the payload alone because type() is constant; a null payload makes this
    // throw NullPointerException.
    return this.payload.hashCode();
  }

  /**
   * Equal to any MapClickEvent of the same kind and tertiary location, whatever its class.
   */
  @Override public final boolean equals(Object o) {
    // The type() test short-circuits first, so tertiaryLocation() is only called on an object of
    // the same kind.
    return o instanceof MapClickEvent && type() == ((MapClickEvent)o).type() && this.payload.equals(((MapClickEvent)o).tertiaryLocation());
  }
}
