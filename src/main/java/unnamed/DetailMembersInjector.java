package unnamed;

/**
 * Builds the provider graph once per DetailActivity, and injectMembers then pulls from it.
 */
final class DetailMembersInjector implements TargetInjector {
  private final JacquardAppComponent component;

  private final nka<DetailActivity> detailProvider;

  private final nka<AbilityScreenArguments> presenterProvider;

  private final nka<AbilityManager2> viewModelProvider;

  private final nka<AbilityListLoader> repositoryProvider;

  private final nka<AbilityAssignViewModel> dialogProvider;

  private final nka<ImmutableList<AbilityListState>> eventProvider;

  private final nka<ItemListAdapter3> controllerProvider;

  public DetailMembersInjector(JacquardAppComponent component, DetailActivity detailActivity) {
    this.component = component;
    // Wraps the activity given here. presenterProvider and eventProvider reach it only through
    // this provider.
    this.detailProvider = InstanceFactory.create(detailActivity);
    this.presenterProvider = new ScreenArgsProvider(this.detailProvider);

    nka<AnalyticsCallbacks> analyticsProvider = component.analyticsProvider;
    nka<AbilityManager> abilityManagerProvider = component.abilityManagerProvider;
    this.viewModelProvider = new AbilityManagerFactory2(analyticsProvider, abilityManagerProvider);

    nka<PreferencesStore> prefsProvider = component.prefsProvider;
    nka<GearManager> gearManagerProvider = component.gearManagerProvider;
    nka<AbilityHelper> abilityHelperProvider = component.abilityHelperProvider;
    nka<AbilityEngine> abilityEngineProvider = component.abilityEngineProvider;
    nka<JacquardUtils> jacquardUtilsProvider = component.jacquardUtilsProvider;
    nka<ResourceProvider> resourceProvider = component.resourceProvider;
    // Must be assigned before dialogProvider and eventProvider. Both read this field and would
    // otherwise capture null.
    this.repositoryProvider = new AbilityListLoaderFactory(prefsProvider, gearManagerProvider, abilityHelperProvider, abilityEngineProvider, jacquardUtilsProvider, resourceProvider);

    // Reads the same component fields again as above; the second locals change nothing.
    nka<ResourceProvider> resourceProvider2 = component.resourceProvider;
    nka<PreferencesStore> prefsProvider2 = component.prefsProvider;
    nka<AbilityRegistry> abilityRegistryProvider = component.abilityRegistryProvider;
    nka<AbilityManager> abilityManagerProvider2 = component.abilityManagerProvider;
    nka<EventBus2> eventBusProvider = component.eventBusProvider;
    nka<PermissionGate> permissionGateProvider = component.permissionGateProvider;
    nka<AbilityListLoader> listLoaderProvider = DetailMembersInjector.this.repositoryProvider;
    this.dialogProvider = ComponentRegistry.provider(
      new EventModuleFactory(this.presenterProvider, resourceProvider2, prefsProvider2, abilityRegistryProvider, abilityManagerProvider2, eventBusProvider, this.viewModelProvider, listLoaderProvider, permissionGateProvider, 3, (char[]) null));

    this.eventProvider = (nka) new PlacesProvider(DetailMembersInjector.this.repositoryProvider, this.detailProvider, 1);

    // Assigned last because it depends on both eventProvider and dialogProvider.
    this.controllerProvider = ComponentRegistry.provider(
      new ProviderFactory2(this.eventProvider, DetailMembersInjector.this.dialogProvider));
  }

  @Override
  public final void injectMembers(Object instance) {
    DetailActivity obj = (DetailActivity) instance;
    // AbilityMembersInjector, CatalogMembersInjector and ProductMembersInjector set these first
    // four fields the same way.
    obj.storeNavigator = AppProviders.newContextHelper(component.appModule.application);
    obj.packageChecker = component.createJacquardUtils();
    obj.packageManager = component.getPackageManager();
    // stringResolver and resources come from two separate get calls on the same provider.
    obj.stringResolver = component.resourceProvider.get();
    obj.dialogHelper = DetailMembersInjector.this.dialogProvider.get();
    obj.adapter = controllerProvider.get();
    obj.resources = component.resourceProvider.get();
  }
}
