package unnamed;

/**
 * Builds one value per id from one provider. Its ids all build types of the event-metrics
 * library that the code does not hold yet, so none is bound here.
 */
public final class ScopedProvider implements mos {
  private final nka provider;
  private int id;

  public ScopedProvider(nka provider) {
    this.provider = provider;
  }

  public ScopedProvider(nka provider, int id) {
    this(provider);
    this.id = id;
  }

  @Override
  public final Object b() {
    throw new IllegalStateException("No binding for id " + id);
  }
}
