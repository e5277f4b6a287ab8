package unnamed;

import javax.inject.Provider;

/** Builds a TripleProviderHolder over the three extension registries that its providers give. */
public final class TripleProviderHolderFactory implements Factory {
  private final Provider first;
  private final Provider second;
  private final Provider third;

  public TripleProviderHolderFactory(Provider first, Provider second, Provider third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final Object get() {
    return new TripleProviderHolder((Wrapper) first.get(), (Wrapper) second.get(), (Wrapper) third.get());
  }
}
