package unnamed;

import javax.inject.Provider;

/**
 * Builds the battery formatter of the event-metrics pipeline. It builds a type of the event-metrics library that the code does not hold, so it has no binding.
 */
public final class EventFormatterFactory implements Factory {
  private final Provider p0;
  private final Provider p1;

  public EventFormatterFactory(Provider p0, Provider p1) {
    this.p0 = p0;
    this.p1 = p1;
  }

  @Override
  public final Object get() {
    throw new IllegalStateException("No binding for EventFormatterFactory");
  }
}
