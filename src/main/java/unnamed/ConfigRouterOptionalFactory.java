package unnamed;

/**
 * Turns an optional provider of the config router into an optional config router: present when the
 * provider is, holding what it gives.
 */
public final class ConfigRouterOptionalFactory implements mos {
  private final nka optionalProviderProvider;

  public ConfigRouterOptionalFactory(nka optionalProviderProvider) {
    this.optionalProviderProvider = optionalProviderProvider;
  }

  @Override
  public final Object b() {
    flf optional = (flf) optionalProviderProvider.b();
    return optional.d() ? flf.of(((nka) optional.a()).b()) : flf.absent();
  }
}
