package unnamed;

/**
 * Builds the trace helper of the event-metrics pipeline. It builds a type of the event-metrics library that the code does not hold, so it has no binding.
 */
public final class EventTimerHelperFactory implements mos {
  private final nka p0;
  private final nka p1;
  private final nka p2;

  public EventTimerHelperFactory(nka p0, nka p1, nka p2) {
    this.p0 = p0;
    this.p1 = p1;
    this.p2 = p2;
  }

  @Override
  public final Object b() {
    throw new IllegalStateException("No binding for EventTimerHelperFactory");
  }
}
