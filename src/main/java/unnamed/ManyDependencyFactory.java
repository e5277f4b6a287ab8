package unnamed;

/**
 * Builds one value per id from eleven providers: id 1 the memory listener of the event-metrics
 * pipeline. (The firmware-update manager is DependencyProvider's.)
 */
public final class ManyDependencyFactory implements mos {
  private final nka p0;
  private final nka p1;
  private final nka p2;
  private final nka p3;
  private final nka p4;
  private final nka p5;
  private final nka p6;
  private final nka p7;
  private final nka p8;
  private final nka p9;
  private final nka p10;
  private int id;

  public ManyDependencyFactory(nka p0, nka p1, nka p2, nka p3, nka p4, nka p5, nka p6, nka p7, nka p8, nka p9, nka p10) {
    this.p0 = p0;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
    this.p5 = p5;
    this.p6 = p6;
    this.p7 = p7;
    this.p8 = p8;
    this.p9 = p9;
    this.p10 = p10;
  }

  public ManyDependencyFactory(nka p0, nka p1, nka p2, nka p3, nka p4, nka p5, nka p6, nka p7, nka p8, nka p9, nka p10, int id) {
    this(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10);
    this.id = id;
  }

  @Override
  public final Object b() {
    throw new IllegalStateException("No binding for id " + id);
  }
}
