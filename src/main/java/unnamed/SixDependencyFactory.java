package unnamed;

/**
 * Builds one value per id from six providers. Its ids build listeners of the event-metrics
 * pipeline, a library that the code does not hold, so none is bound.
 */
public final class SixDependencyFactory implements mos {
  private final nka p0;
  private final nka p1;
  private final nka p2;
  private final nka p3;
  private final nka p4;
  private final nka p5;
  private int id;

  public SixDependencyFactory(nka p0, nka p1, nka p2, nka p3, nka p4, nka p5) {
    this.p0 = p0;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
    this.p5 = p5;
  }

  public SixDependencyFactory(nka p0, nka p1, nka p2, nka p3, nka p4, nka p5, int id) {
    this(p0, p1, p2, p3, p4, p5);
    this.id = id;
  }

  @Override
  public final Object b() {
    switch (id) {
      default:
        throw new IllegalStateException("No binding for id " + id);
    }
  }
}
