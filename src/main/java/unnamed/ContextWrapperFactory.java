package unnamed;

/**
 * Builds the battery context of the event-metrics pipeline. It is a type of the event-metrics
 * library that the code does not hold, so it has no binding.
 */
public final class ContextWrapperFactory implements mos {
  private final nka contextProvider;

  public ContextWrapperFactory(nka contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object b() {
    throw new IllegalStateException("No binding for ContextWrapperFactory");
  }
}
