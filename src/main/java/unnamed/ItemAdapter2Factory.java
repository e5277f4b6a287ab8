/*
 * Acts as a provider that builds one of two objects, chosen by variant: 0 gives a new ItemAdapter2
 * with an empty item list, and any other value gives an AppSessionSubscriptionPresenter. Variant
 * is assigned only by the constructor that takes an int, so the typed constructor always leads to
 * the adapter. In the presenter variant the same fields carry unrelated values, which the raw
 * Provider types allow. Each get() call builds a new object.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class ItemAdapter2Factory implements BindingFactory {
  private final Provider ownerProvider;
  private final Provider prefsProvider;
  private final Provider resourcesProvider;
  private final Provider helperProvider;
  private final Provider abilityManagerProvider;
  private final Provider dateFormatterProvider;
  private final Provider permissionHelperProvider;
  private final Provider mapAdapterProvider;
  private final Provider trackAdapterProvider;
  private final Provider countAdapterProvider;
  private final Provider photoAdapterProvider;
  private final Provider permissionGateProvider;
  /**
   * Left at its default of 0 by the typed constructor.
   */
  private int variant;

  /**
   * Nothing is cached here. DoubleCheck.lazy on the presenter path returns a lazy that resolves
   * the ability manager provider on first use and keeps that value.
   */
  @Override public final Object get() {
    switch (variant) {
      case 0:
        // The adapter starts with an empty item list. The owner is read from InstanceHolder's
        // instance field, and most providers are cast to concrete factory types, so any other
        // Provider implementation fails with ClassCastException.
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

  /**
   * Does not assign variant, so get() takes the ItemAdapter2 path.
   */
  public ItemAdapter2Factory(Provider<ProductPageFragment> ownerProvider,
                             Provider<MediaCounterHelper> helperProvider,
                             Provider<PreferencesStore> prefsProvider,
                             Provider<ResourceProvider> resourcesProvider,
                             Provider<AbilityManager> abilityManagerProvider,
                             Provider<DateFormatter> dateFormatterProvider,
                             Provider<PermissionHelper> permissionHelperProvider,
                             Provider<MapAdapter> mapAdapterProvider, Provider<TrackListAdapter> trackAdapterProvider,
                             Provider<CountAdapter> countAdapterProvider, Provider<PhotoAdapter> photoAdapterProvider,
                             Provider<PermissionGate> permissionGateProvider) {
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
   * The parameter order differs from the typed constructor: the first argument lands in
   * trackAdapterProvider and the last Provider in resourcesProvider, which is the order the
   * presenter variant reads them in. Any i other than 0 selects the presenter.
   */
  public ItemAdapter2Factory(Provider trackAdapterProvider,
                               Provider ownerProvider, Provider permissionHelperProvider,
                               Provider abilityManagerProvider, Provider dateFormatterProvider, Provider countAdapterProvider,
                               Provider prefsProvider, Provider permissionGateProvider,
                               Provider photoAdapterProvider, Provider mapAdapterProvider,
                               Provider helperProvider, Provider resourcesProvider, int i) {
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
