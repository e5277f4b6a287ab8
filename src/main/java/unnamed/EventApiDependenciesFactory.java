package unnamed;

import javax.inject.Provider;

/**
 * Gathers what the entry point of the event-metrics pipeline needs. It builds a type of the event-metrics library that the code does not hold, so it has no binding.
 */
public final class EventApiDependenciesFactory implements Factory {
  private final Provider p0;
  private final Provider p1;
  private final Provider p2;
  private final Provider p3;
  private final Provider p4;
  private final Provider p5;
  private final Provider p6;
  private final Provider p7;
  private final Provider p8;

  public EventApiDependenciesFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8) {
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
  public final Object get() {
    throw new IllegalStateException("No binding for EventApiDependenciesFactory");
  }
}
