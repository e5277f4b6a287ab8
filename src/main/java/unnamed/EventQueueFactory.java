package unnamed;

/**
 * Builds the queue of the event-metrics pipeline. It is a type of the event-metrics library that the code does not hold, so it has
 * no binding.
 */
public final class EventQueueFactory implements Factory {
  public static final EventQueueFactory INSTANCE = new EventQueueFactory();

  private EventQueueFactory() {}

  @Override
  public final Object get() {
    throw new IllegalStateException("No binding for EventQueueFactory");
  }
}
