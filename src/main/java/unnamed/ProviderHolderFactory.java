package unnamed;

/** Builds a ProviderHolder over the extension registry that its provider gives. */
public final class ProviderHolderFactory implements mos {
  private final nka registryProvider;

  public ProviderHolderFactory(nka registryProvider) {
    this.registryProvider = registryProvider;
  }

  @Override
  public final Object b() {
    return new ProviderHolder((Wrapper) registryProvider.b());
  }
}
