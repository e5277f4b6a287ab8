package unnamed;

import javax.inject.Provider;

/**
 * Turns an optional provider of the config router into an optional config router: present when the
 * provider is, holding what it gives.
 */
public final class ConfigRouterOptionalFactory implements Factory {
  private final Provider optionalProviderProvider;

  public ConfigRouterOptionalFactory(Provider optionalProviderProvider) {
    this.optionalProviderProvider = optionalProviderProvider;
  }

  @Override
  public final Object get() {
    flf optional = (flf) optionalProviderProvider.get();
    return optional.d() ? flf.of(((Provider) optional.a()).get()) : flf.absent();
  }
}
