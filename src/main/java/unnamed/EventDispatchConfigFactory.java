package unnamed;

/**
 * Builds the battery settings of the event-metrics pipeline. It builds a type of the event-metrics library that the code does not hold, so it has no binding.
 */
public final class EventDispatchConfigFactory implements mos {
  private final nka p0;
  private final nka p1;
  private final nka p2;
  private final nka p3;

  public EventDispatchConfigFactory(nka p0, nka p1, nka p2, nka p3) {
    this.p0 = p0;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
  }

  @Override
  public final Object b() {
    throw new IllegalStateException("No binding for EventDispatchConfigFactory");
  }
}
