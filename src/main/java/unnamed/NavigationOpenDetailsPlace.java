package unnamed;

/**
 * Carries its location only through tertiaryLocation(); the other location accessors throw.
 */
public final class NavigationOpenDetailsPlace extends PlaceNavigationBase {
  private final AbilityData payload;

  public NavigationOpenDetailsPlace(AbilityData payload) {
    this.payload = payload;
  }

  @Override public final AbilityData tertiaryLocation() {
    return this.payload;
  }

  @Override public final PlaceNavigationKind type() {
    return PlaceNavigationKind.OPEN_DETAILS_PLACE;
  }

  @Override public final String toString() {
    return "Navigation{" + "openDetailsPlace=" + this.payload + "}";
  }

  /**
   * A null payload makes this and equals throw NullPointerException.
   */
  @Override public final int hashCode() {
    return this.payload.hashCode();
  }

  /**
   * Equal to any PlaceNavigation of the same kind and tertiary location, whatever its class.
   */
  @Override public final boolean equals(Object o) {
    return o instanceof PlaceNavigation && type() == ((PlaceNavigation)o).type() && this.payload.equals(((PlaceNavigation)o).tertiaryLocation());
  }
}
