package unnamed;

/**
 * Builds the uploader of the event-metrics pipeline from its sources, batcher and queue. It builds a type of the event-metrics library that the code does not hold, so it has no binding.
 */
public final class EventUploaderFactory implements mos {
  private final nka p0;
  private final nka p1;
  private final nka p2;
  private final nka p3;
  private final nka p4;
  private final nka p5;

  public EventUploaderFactory(nka p0, nka p1, nka p2, nka p3, nka p4, nka p5) {
    this.p0 = p0;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
    this.p5 = p5;
  }

  @Override
  public final Object b() {
    throw new IllegalStateException("No binding for EventUploaderFactory");
  }
}
