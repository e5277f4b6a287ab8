package unnamed;

import javax.inject.Provider;

/**
 * Builds one value per id from six providers. Its ids build listeners of the event-metrics
 * pipeline, a library that the code does not hold, so none is bound.
 */
public final class SixDependencyFactory implements Factory {
  private final Provider p0;
  private final Provider p1;
  private final Provider p2;
  private final Provider p3;
  private final Provider p4;
  private final Provider p5;
  private int id;

  public SixDependencyFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5) {
    this.p0 = p0;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
    this.p5 = p5;
  }

  public SixDependencyFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, int id) {
    this(p0, p1, p2, p3, p4, p5);
    this.id = id;
  }

  @Override
  public final Object get() {
    switch (id) {
      default:
        throw new IllegalStateException("No binding for id " + id);
    }
  }
}
