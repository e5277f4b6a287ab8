package unnamed;

import javax.inject.Provider;

/**
 * Builds the builder of the entry point of the event-metrics pipeline. It builds a type of the event-metrics library that the code does not hold, so it has no binding.
 */
public final class EventApiBuilderFactory implements Factory {
  private final Provider p0;

  public EventApiBuilderFactory(Provider p0) {
    this.p0 = p0;
  }

  @Override
  public final Object get() {
    throw new IllegalStateException("No binding for EventApiBuilderFactory");
  }
}
