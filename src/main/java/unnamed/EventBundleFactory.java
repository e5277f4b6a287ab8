package unnamed;

import javax.inject.Provider;

/**
 * Builds the session bundle of the event-metrics pipeline. It builds a type of the event-metrics library that the code does not hold, so it has no binding.
 */
public final class EventBundleFactory implements Factory {
  private final Provider p0;
  private final Provider p1;
  private final Provider p2;

  public EventBundleFactory(Provider p0, Provider p1, Provider p2) {
    this.p0 = p0;
    this.p1 = p1;
    this.p2 = p2;
  }

  @Override
  public final Object get() {
    throw new IllegalStateException("No binding for EventBundleFactory");
  }
}
