/*
 * Defaults getParams() to throw UnsupportedOperationException, with the event type as the message;
 * StartScreenNavigation overrides it.
 */
package unnamed;

abstract class StartScreenNavigationBase2 extends PlacesEvent {
  public StartScreenNavigationBase2() {
    super();
  }

  @Override
  public PlacesParams getParams() {
    throw new UnsupportedOperationException(getEventType().toString());
  }

}
