package unnamed;

import javax.inject.Provider;

/**
 * Unwraps the network settings of the event-metrics pipeline. It builds a type of the event-metrics library that the code does not hold, so it has no binding.
 */
public final class EventCounterFactory implements Factory {
  private final Provider p0;

  public EventCounterFactory(Provider p0) {
    this.p0 = p0;
  }

  @Override
  public final Object get() {
    throw new IllegalStateException("No binding for EventCounterFactory");
  }
}
