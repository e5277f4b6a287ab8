package unnamed;

/** Builds a TripleProviderHolder over the three extension registries that its providers give. */
public final class TripleProviderHolderFactory implements mos {
  private final nka first;
  private final nka second;
  private final nka third;

  public TripleProviderHolderFactory(nka first, nka second, nka third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final Object b() {
    return new TripleProviderHolder((Wrapper) first.b(), (Wrapper) second.b(), (Wrapper) third.b());
  }
}
