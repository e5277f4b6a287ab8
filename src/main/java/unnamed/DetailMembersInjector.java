/*
 * Injects a DetailActivity from a provider graph built once in the constructor. The activity is
 * wrapped as an instance provider, and providers for screen arguments, the list loader, the dialog
 * view model, list states and the adapter are chained on top of it and the component's providers.
 * injectMembers fills the common helper fields and pulls the dialog helper and adapter from the
 * end of that chain. Order in the constructor matters: each provider field must be assigned before
 * a later factory reads it, or that factory receives null.
 */
package unnamed;

import javax.inject.Provider;

final class DetailMembersInjector implements TargetInjector {
  private final JacquardAppComponent component;

  private final Provider<DetailActivity> detailProvider;

  private final Provider<AbilityScreenArguments> presenterProvider;

  private final Provider<AbilityManager2> viewModelProvider;

  private final Provider<AbilityListLoader> repositoryProvider;

  private final Provider<AbilityAssignViewModel> dialogProvider;

  private final Provider<ImmutableList<AbilityListState>> eventProvider;

  private final Provider<ItemListAdapter3> controllerProvider;

  public DetailMembersInjector(JacquardAppComponent component, DetailActivity detailActivity) {
    this.component = component;
    // Every provider that needs the activity derives from this one, so all of them see the
    // activity given to the constructor.
    this.detailProvider = InstanceFactory.create(detailActivity);
    this.presenterProvider = new ScreenArgsProvider(this.detailProvider);

    Provider<AnalyticsCallbacks> analyticsProvider = component.analyticsProvider;
    Provider<AbilityManager> abilityManagerProvider = component.abilityManagerProvider;
    this.viewModelProvider = new AbilityManagerFactory2(analyticsProvider, abilityManagerProvider);

    Provider<PreferencesStore> prefsProvider = component.prefsProvider;
    Provider<GearManager> gearManagerProvider = component.gearManagerProvider;
    Provider<AbilityHelper> abilityHelperProvider = component.abilityHelperProvider;
    Provider<AbilityEngine> abilityEngineProvider = component.abilityEngineProvider;
    Provider<JacquardUtils> jacquardUtilsProvider = component.jacquardUtilsProvider;
    Provider<ResourceProvider> resourceProvider = component.resourceProvider;
    this.repositoryProvider = new AbilityListLoaderFactory(prefsProvider, gearManagerProvider, abilityHelperProvider, abilityEngineProvider, jacquardUtilsProvider, resourceProvider);

    Provider<ResourceProvider> resourceProvider2 = component.resourceProvider;
    Provider<PreferencesStore> prefsProvider2 = component.prefsProvider;
    Provider<AbilityRegistry> abilityRegistryProvider = component.abilityRegistryProvider;
    Provider<AbilityManager> abilityManagerProvider2 = component.abilityManagerProvider;
    Provider<EventBus2> eventBusProvider = component.eventBusProvider;
    Provider<PermissionGate> permissionGateProvider = component.permissionGateProvider;
    // This read is valid only because repositoryProvider is assigned above; reading it earlier
    // would capture null.
    Provider<AbilityListLoader> listLoaderProvider = DetailMembersInjector.this.repositoryProvider;
    // The dialog view model depends on the screen arguments, the AbilityManager2 provider and the
    // list loader, all built earlier in this constructor.
    this.dialogProvider = ComponentRegistry.provider(
      new EventModuleFactory(this.presenterProvider, resourceProvider2, prefsProvider2, abilityRegistryProvider, abilityManagerProvider2, eventBusProvider, this.viewModelProvider, listLoaderProvider, permissionGateProvider, 3, (char[]) null));

    this.eventProvider = (Provider) new PlacesProvider(DetailMembersInjector.this.repositoryProvider, this.detailProvider, 1);

    // The adapter combines the list-state provider with the dialog provider, so both must be set
    // before this line.
    this.controllerProvider = ComponentRegistry.provider(
      new ProviderFactory2(this.eventProvider, DetailMembersInjector.this.dialogProvider));
  }

  @Override
  public final void injectMembers(Object instance) {
    DetailActivity obj = (DetailActivity) instance;
    obj.storeNavigator = AppProviders.newContextHelper(component.appModule.application);
    obj.packageChecker = component.createJacquardUtils();
    obj.packageManager = component.getPackageManager();
    obj.stringResolver = component.resourceProvider.get();
    // The dialog helper and the adapter come from the graph built in the constructor, not directly
    // from the component.
    obj.dialogHelper = DetailMembersInjector.this.dialogProvider.get();
    obj.adapter = controllerProvider.get();
    obj.resources = component.resourceProvider.get();
  }
}
