package unnamed;

/**
 * Each subclass overrides just the location accessor it carries. The rest throw, naming the kind.
 */
abstract class PlaceNavigationBase extends PlaceNavigation {
  public PlaceNavigationBase() {
  }

  @Override public AbilityData primaryLocation() {
    throw new UnsupportedOperationException(this.type().toString());
  }

  @Override public AbilityData secondaryLocation() {
    throw new UnsupportedOperationException(this.type().toString());
  }

  @Override public AbilityData tertiaryLocation() {
    throw new UnsupportedOperationException(this.type().toString());
  }
}
