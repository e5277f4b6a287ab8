package unnamed;

/**
 * Carries its location only through secondaryLocation(); the other location accessors throw.
 */
public final class NavigationMoreOptionClick extends PlaceNavigationBase {
  private final AbilityData payload;

  public NavigationMoreOptionClick(AbilityData payload) {
    this.payload = payload;
  }

  @Override public final AbilityData secondaryLocation() {
    return this.payload;
  }

  @Override public final PlaceNavigationKind type() {
    return PlaceNavigationKind.MORE_OPTION_CLICK;
  }

  @Override public final String toString() {
    return "Navigation{" + "moreOptionClick=" + this.payload + "}";
  }

  /**
   * A null payload makes this and equals throw NullPointerException.
   */
  @Override public final int hashCode() {
    return this.payload.hashCode();
  }

  /**
   * Equal to any PlaceNavigation of the same kind and secondary location, whatever its class.
   */
  @Override public final boolean equals(Object o) {
    return o instanceof PlaceNavigation && type() == ((PlaceNavigation)o).type() && this.payload.equals(((PlaceNavigation)o).secondaryLocation());
  }
}
