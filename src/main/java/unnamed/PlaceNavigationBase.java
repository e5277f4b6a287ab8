/*
 * Map click event base where primaryLocation(), secondaryLocation() and tertiaryLocation() each
 * throw UnsupportedOperationException naming type(), so a subclass overrides only the location it
 * carries.
 */
package unnamed;

abstract class PlaceNavigationBase extends MapClickEvent {
  public PlaceNavigationBase() {
  }

  @Override public PlaceDetails primaryLocation() {
    throw new UnsupportedOperationException(this.type().toString());
  }

  @Override public PlaceDetails secondaryLocation() {
    throw new UnsupportedOperationException(this.type().toString());
  }

  @Override public PlaceDetails tertiaryLocation() {
    throw new UnsupportedOperationException(this.type().toString());
  }
}
