package unnamed;

import javax.inject.Provider;

/**
 * Builds the resolver of account identities. It builds a type of the event-metrics library that the code does not hold, so it has no binding.
 */
public final class IdentityResolverFactory implements Factory {
  private final Provider p0;
  private final Provider p1;
  private final Provider p2;

  public IdentityResolverFactory(Provider p0, Provider p1, Provider p2) {
    this.p0 = p0;
    this.p1 = p1;
    this.p2 = p2;
  }

  @Override
  public final Object get() {
    throw new IllegalStateException("No binding for IdentityResolverFactory");
  }
}
