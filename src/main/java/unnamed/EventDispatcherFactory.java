package unnamed;

/**
 * Unwraps the battery settings of the event-metrics pipeline. It builds a type of the event-metrics library that the code does not hold, so it has no binding.
 */
public final class EventDispatcherFactory implements mos {
  private final nka p0;

  public EventDispatcherFactory(nka p0) {
    this.p0 = p0;
  }

  @Override
  public final Object b() {
    throw new IllegalStateException("No binding for EventDispatcherFactory");
  }
}
