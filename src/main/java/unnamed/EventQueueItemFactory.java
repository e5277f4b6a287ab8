package unnamed;

/**
 * Unwraps the memory settings of the event-metrics pipeline. It builds a type of the event-metrics library that the code does not hold, so it has no binding.
 */
public final class EventQueueItemFactory implements mos {
  private final nka p0;

  public EventQueueItemFactory(nka p0) {
    this.p0 = p0;
  }

  @Override
  public final Object b() {
    throw new IllegalStateException("No binding for EventQueueItemFactory");
  }
}
