package unnamed;

/**
 * Builds the start-up source settings of the event-metrics pipeline from the context and three
 * optional settings. It is a type of the event-metrics library that the code does not hold, so it
 * has no binding.
 */
public final class EventSourceConfig implements mos {
  private final nka contextProvider;
  private final nka first;
  private final nka second;
  private final nka third;

  public EventSourceConfig(nka contextProvider, nka first, nka second, nka third) {
    this.contextProvider = contextProvider;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final Object b() {
    throw new IllegalStateException("No binding for EventSourceConfig");
  }
}
