package unnamed;

/**
 * Builds the battery formatter of the event-metrics pipeline. It builds a type of the event-metrics library that the code does not hold, so it has no binding.
 */
public final class EventFormatterFactory implements mos {
  private final nka p0;
  private final nka p1;

  public EventFormatterFactory(nka p0, nka p1) {
    this.p0 = p0;
    this.p1 = p1;
  }

  @Override
  public final Object b() {
    throw new IllegalStateException("No binding for EventFormatterFactory");
  }
}
