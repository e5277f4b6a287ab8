/*
 * Makes getParams() throw UnsupportedOperationException, with the event type as the message,
 * unless a subclass such as StartScreenAction overrides it.
 */
package unnamed;

abstract class NotifyDataSetChangedNavigationBase extends WhatsPlayingEvent {
  public NotifyDataSetChangedNavigationBase() {
    super();
  }

  @Override
  public WhatsPlayingParams getParams() {
    throw new UnsupportedOperationException(getEventType().toString());
  }

}
