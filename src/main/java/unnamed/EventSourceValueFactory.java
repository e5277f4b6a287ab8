package unnamed;

/**
 * Builds the version that the event-metrics pipeline reports. It is a type of the event-metrics library that the code does not hold, so it has
 * no binding.
 */
public final class EventSourceValueFactory implements Factory {
  public static final EventSourceValueFactory INSTANCE = new EventSourceValueFactory();

  private EventSourceValueFactory() {}

  @Override
  public final Object get() {
    throw new IllegalStateException("No binding for EventSourceValueFactory");
  }
}
