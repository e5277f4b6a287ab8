package unnamed;

import javax.inject.Provider;

/**
 * Builds the start-up source settings of the event-metrics pipeline from the context and three
 * optional settings. It is a type of the event-metrics library that the code does not hold, so it
 * has no binding.
 */
public final class EventSourceConfig implements Factory {
  private final Provider contextProvider;
  private final Provider first;
  private final Provider second;
  private final Provider third;

  public EventSourceConfig(Provider contextProvider, Provider first, Provider second, Provider third) {
    this.contextProvider = contextProvider;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final Object get() {
    throw new IllegalStateException("No binding for EventSourceConfig");
  }
}
