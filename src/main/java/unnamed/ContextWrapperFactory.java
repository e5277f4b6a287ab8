package unnamed;

import javax.inject.Provider;

/**
 * Builds the battery context of the event-metrics pipeline. It is a type of the event-metrics
 * library that the code does not hold, so it has no binding.
 */
public final class ContextWrapperFactory implements Factory {
  private final Provider contextProvider;

  public ContextWrapperFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    throw new IllegalStateException("No binding for ContextWrapperFactory");
  }
}
