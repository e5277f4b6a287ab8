/*
 * Map click event for MORE_OPTION_CLICK that carries one PlaceDetails, exposed only as
 * secondaryLocation(); primaryLocation() and tertiaryLocation() still throw from the base.
 */
package unnamed;

public final class NavigationMoreOptionClick extends PlaceNavigationBase {
  private final PlaceDetails payload;

  public NavigationMoreOptionClick(PlaceDetails payload) {
    this.payload = payload;
  }

  @Override public final PlaceDetails secondaryLocation() {
    return this.payload;
  }

  @Override public final MapClickAction type() {
    return MapClickAction.MORE_OPTION_CLICK;
  }

  @Override public final String toString() {
    return "Navigation{" + "moreOptionClick=" + this.payload + "}";
  }

  @Override public final int hashCode() {
    // The hash depends on the payload alone because type() is constant; a null payload makes this
    // throw NullPointerException.
    return this.payload.hashCode();
  }

  /**
   * Equal to any MapClickEvent of the same kind and secondary location, whatever its class.
   */
  @Override public final boolean equals(Object o) {
    // The type() test short-circuits first, so secondaryLocation() is only called on an object of
    // the same kind.
    return o instanceof MapClickEvent && type() == ((MapClickEvent)o).type() && this.payload.equals(((MapClickEvent)o).secondaryLocation());
  }
}
