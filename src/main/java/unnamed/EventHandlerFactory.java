package unnamed;

/**
 * Builds the battery-state reader of the event-metrics pipeline. It builds a type of the event-metrics library that the code does not hold, so it has no binding.
 */
public final class EventHandlerFactory implements mos {
  private final nka p0;
  private final nka p1;

  public EventHandlerFactory(nka p0, nka p1) {
    this.p0 = p0;
    this.p1 = p1;
  }

  @Override
  public final Object b() {
    throw new IllegalStateException("No binding for EventHandlerFactory");
  }
}
