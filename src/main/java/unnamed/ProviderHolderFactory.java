package unnamed;

import javax.inject.Provider;

/** Builds a ProviderHolder over the extension registry that its provider gives. */
public final class ProviderHolderFactory implements Factory {
  private final Provider registryProvider;

  public ProviderHolderFactory(Provider registryProvider) {
    this.registryProvider = registryProvider;
  }

  @Override
  public final Object get() {
    return new ProviderHolder((Wrapper) registryProvider.get());
  }
}
