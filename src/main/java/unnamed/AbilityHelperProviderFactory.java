package unnamed;

/** Gives a new AbilityHelper over the catalog service and the resource provider on each get. */
public final class AbilityHelperProviderFactory implements mos<AbilityHelper> {
  private final nka<ResourceProvider> resourceProvider;

  public AbilityHelperProviderFactory(nka<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public final AbilityHelper get() {
    return new AbilityHelper(AppProviders.getDeviceLinks(), resourceProvider.get());
  }
}
