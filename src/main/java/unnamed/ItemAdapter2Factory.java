package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * One factory builds two products chosen by variant: 0 builds ItemAdapter2, and any other value
 * builds AppSessionSubscriptionPresenter. The provider fields are reused with different meanings
 * in each case.
 */
public final class ItemAdapter2Factory implements BindingFactory {
  private final Provider2 ownerProvider;
  private final Provider2 prefsProvider;
  private final Provider2 resourcesProvider;
  private final Provider2 helperProvider;
  private final Provider2 abilityManagerProvider;
  private final Provider2 dateFormatterProvider;
  private final Provider2 permissionHelperProvider;
  private final Provider2 mapAdapterProvider;
  private final Provider2 trackAdapterProvider;
  private final Provider2 countAdapterProvider;
  private final Provider2 photoAdapterProvider;
  private final Provider2 permissionGateProvider;
  /**
   * Left at 0 by the first constructor, so that constructor always yields ItemAdapter2.
   */
  private int variant;

  @Override public final Object get() {
    switch (variant) {
      case 0:
        // The adapter starts with an empty item list. The owner is read from InstanceHolder's
        // instance field, and most providers are cast to concrete factory types, so any other
        // Provider2 implementation fails with ClassCastException.
        return new ItemAdapter2(new ArrayList<ItemInfo>(),
            (ProductPageFragment) ((InstanceFactory) this.ownerProvider).value,
            (MediaCounterHelper) this.helperProvider.get(), ((PreferencesStoreProvider) this.prefsProvider).get(),
            (ResourceProvider) this.resourcesProvider.get(), ((AbilityManagerFactory) this.abilityManagerProvider).get(),
            ((DateFormatterProvider) this.dateFormatterProvider).get(), ((PermissionHelperFactory) this.permissionHelperProvider).get(),
            ((MapAdapterFactory) this.mapAdapterProvider).get(), ((TrackListAdapterFactory) this.trackAdapterProvider).get(),
            ((CountAdapterFactory) this.countAdapterProvider).get(),
            ((PhotoAdapterFactory) this.photoAdapterProvider).get(), ((PermissionGateFactory) this.permissionGateProvider).get());
      default:
        // Field names do not match what is supplied here. For example, trackAdapterProvider yields
        // the event config and ownerProvider the application context. Some providers are passed on
        // unresolved, and abilityManagerProvider is wrapped in a lazy value.
        return new AppSessionSubscriptionPresenter((EventConfigHolder) this.trackAdapterProvider.get(),
            ((ContextFactory) this.ownerProvider).get(),
            (AppLifecycleRegistrar) this.permissionHelperProvider.get(),
            DoubleCheck.lazy(this.abilityManagerProvider), (EventLog) this.dateFormatterProvider.get(),
            this.countAdapterProvider,
            this.prefsProvider, (Executor) this.permissionGateProvider.get(), this.photoAdapterProvider,
            (EventStore) this.mapAdapterProvider.get(), this.helperProvider,
            ((ConditionProvider) this.resourcesProvider).value());
    }
  }

  public ItemAdapter2Factory(Provider2<ProductPageFragment> ownerProvider,
                             Provider2<MediaCounterHelper> helperProvider,
                             Provider2<PreferencesStore> prefsProvider,
                             Provider2<ResourceProvider> resourcesProvider,
                             Provider2<AbilityManager> abilityManagerProvider,
                             Provider2<DateFormatter> dateFormatterProvider,
                             Provider2<PermissionHelper> permissionHelperProvider,
                             Provider2<MapAdapter> mapAdapterProvider, Provider2<TrackListAdapter> trackAdapterProvider,
                             Provider2<CountAdapter> countAdapterProvider, Provider2<PhotoAdapter> photoAdapterProvider,
                             Provider2<PermissionGate> permissionGateProvider) {
    this.ownerProvider = ownerProvider;
    this.helperProvider = helperProvider;
    this.prefsProvider = prefsProvider;
    this.resourcesProvider = resourcesProvider;
    this.abilityManagerProvider = abilityManagerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.mapAdapterProvider = mapAdapterProvider;
    this.trackAdapterProvider = trackAdapterProvider;
    this.countAdapterProvider = countAdapterProvider;
    this.photoAdapterProvider = photoAdapterProvider;
    this.permissionGateProvider = permissionGateProvider;
  }

  /**
   * Parameter order differs from the other constructor, and the last argument selects the variant.
   * Swapping two providers compiles but fails at the casts in get().
   */
  public ItemAdapter2Factory(Provider2 trackAdapterProvider,
                               Provider2 ownerProvider, Provider2 permissionHelperProvider,
                               Provider2 abilityManagerProvider, Provider2 dateFormatterProvider, Provider2 countAdapterProvider,
                               Provider2 prefsProvider, Provider2 permissionGateProvider,
                               Provider2 photoAdapterProvider, Provider2 mapAdapterProvider,
                               Provider2 helperProvider, Provider2 resourcesProvider, int i) {
    this.variant = i;
    this.trackAdapterProvider = trackAdapterProvider;
    this.ownerProvider = ownerProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.abilityManagerProvider = abilityManagerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.countAdapterProvider = countAdapterProvider;
    this.prefsProvider = prefsProvider;
    this.permissionGateProvider = permissionGateProvider;
    this.photoAdapterProvider = photoAdapterProvider;
    this.mapAdapterProvider = mapAdapterProvider;
    this.helperProvider = helperProvider;
    this.resourcesProvider = resourcesProvider;
  }
}
