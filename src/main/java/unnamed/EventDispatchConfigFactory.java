package unnamed;

import javax.inject.Provider;

/**
 * Builds the battery settings of the event-metrics pipeline. It builds a type of the event-metrics library that the code does not hold, so it has no binding.
 */
public final class EventDispatchConfigFactory implements Factory {
  private final Provider p0;
  private final Provider p1;
  private final Provider p2;
  private final Provider p3;

  public EventDispatchConfigFactory(Provider p0, Provider p1, Provider p2, Provider p3) {
    this.p0 = p0;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
  }

  @Override
  public final Object get() {
    throw new IllegalStateException("No binding for EventDispatchConfigFactory");
  }
}
