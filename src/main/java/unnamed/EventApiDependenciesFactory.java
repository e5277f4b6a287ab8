package unnamed;

/**
 * Gathers what the entry point of the event-metrics pipeline needs. It builds a type of the event-metrics library that the code does not hold, so it has no binding.
 */
public final class EventApiDependenciesFactory implements mos {
  private final nka p0;
  private final nka p1;
  private final nka p2;
  private final nka p3;
  private final nka p4;
  private final nka p5;
  private final nka p6;
  private final nka p7;
  private final nka p8;

  public EventApiDependenciesFactory(nka p0, nka p1, nka p2, nka p3, nka p4, nka p5, nka p6, nka p7, nka p8) {
    this.p0 = p0;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
    this.p5 = p5;
    this.p6 = p6;
    this.p7 = p7;
    this.p8 = p8;
  }

  @Override
  public final Object b() {
    throw new IllegalStateException("No binding for EventApiDependenciesFactory");
  }
}
