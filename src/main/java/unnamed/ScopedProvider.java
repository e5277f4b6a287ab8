package unnamed;

import javax.inject.Provider;

/**
 * Builds one value per id from one provider. Id 0 hands on the event-metrics entry point; the
 * other ids build types of the event-metrics library that the code does not hold yet.
 */
public final class ScopedProvider implements Factory {
  private final Provider provider;
  private int id;

  public ScopedProvider(Provider provider) {
    this.provider = provider;
  }

  public ScopedProvider(Provider provider, int id) {
    this(provider);
    this.id = id;
  }

  @Override
  public final Object get() {
    if (id == 0) {
      // The entry point of the event-metrics pipeline, handed on as its factory builds it.
      return provider.get();
    }
    throw new IllegalStateException("No binding for id " + id);
  }
}
