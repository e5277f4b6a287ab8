package unnamed;

import javax.inject.Provider;

/** Gives a new AbilityHelper over the catalog service and the resource provider on each get. */
public final class AbilityHelperProviderFactory implements Factory<AbilityHelper> {
  private final Provider<ResourceProvider> resourceProvider;

  public AbilityHelperProviderFactory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public final AbilityHelper get() {
    return new AbilityHelper(AppProviders.getDeviceLinks(), resourceProvider.get());
  }
}
