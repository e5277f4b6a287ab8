package unnamed;

import javax.inject.Provider;

/**
 * Builds the crash listener of the event-metrics pipeline from twelve providers. It builds a type of the event-metrics library that the code does not hold, so it has no binding.
 */
public final class EventPolicyFactory implements Factory {
  private final Provider p0;
  private final Provider p1;
  private final Provider p2;
  private final Provider p3;
  private final Provider p4;
  private final Provider p5;
  private final Provider p6;
  private final Provider p7;
  private final Provider p8;
  private final Provider p9;
  private final Provider p10;
  private final Provider p11;
  private int id;

  public EventPolicyFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8, Provider p9, Provider p10, Provider p11) {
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
    this.p11 = p11;
  }

  public EventPolicyFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8, Provider p9, Provider p10, Provider p11, int id) {
    this(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11);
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
