/*
 * Prepares a ProductPageFragment. The constructor wires a graph of providers around the given
 * fragment, and inject sets the fragment's fields, taking its recycler adapter from the top of
 * that graph. The fragment is wrapped by InstanceFactory as the screen provider. List, condition
 * and adapter factories build on that screen provider in dependency order. Only the top adapter
 * provider is memoized by DoubleCheck, so one injector hands the same ItemAdapter2 to every inject
 * call. The remaining fields come from the component or are built anew per call.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import java.util.List;

final class HomeActivityInjector implements AndroidInjector {
  private final JacquardAppComponent component;
  /**
   * Wraps the fragment passed to the constructor. The list, condition and adapter providers below
   * receive this, not the instance later given to inject.
   */
  private final Provider<ProductPageFragment> screen;
  private final Provider<DateFormatter> connectivityProvider;
  private final Provider<ImmutableList<PlaceDetails>> eventsProvider;
  private final Provider<Boolean> enabledProvider;
  private final Provider<GeocodingService> storeProvider;
  private final Provider<MapsLauncher> helperProvider;
  private final Provider<MapAdapter> managerProvider;
  private final Provider<List<WhatsPlayingEntry>> devicesProvider;
  private final Provider<Boolean> updatesEnabledProvider;
  private final Provider<TrackListAdapter> syncProvider;
  private final Provider<List<CounterHistory>> itemsProvider;
  private final Provider<Boolean> activeProvider;
  private final Provider<CountAdapter> routerProvider;
  private final Provider<PhotoAdapter> navigatorProvider;
  private final Provider<ItemAdapter2> presenterProvider;

  /**
   * Order matters: each provider is built from providers assigned above it, ending with
   * presenterProvider, which takes the map, track list, count and photo adapter providers.
   */
  public HomeActivityInjector(JacquardAppComponent component, ProductPageFragment fragment) {
    this.component =  component;
    this.screen =  InstanceFactory.create(fragment);
    this.connectivityProvider =  new DateFormatterProvider(
            component.contextSupplier , component.resourceProvider);
    this.eventsProvider = new PlacesProvider(component.mediaCounterHelper,screen);
    this.enabledProvider = new ConditionProvider(component.mediaCounterHelper,screen,3,(char[]) null);
    this.storeProvider = new GeocodingServiceFactory(component.contextSupplier);
    this.helperProvider = new MapsLauncherFactory(new ContextFactory(component.contextSupplier),
            component.preferencesStore,component.resourceProvider,
            component.analyticsCallbacks,component.gearManagerProvider);
    this.managerProvider = new MapAdapterFactory(this.eventsProvider,this.enabledProvider,
            component.resourceProvider,this.connectivityProvider,
            this.storeProvider,component.preferencesStore,this.helperProvider);
    // The double cast through raw Provider lets this ListProvider be typed as a provider of
    // List<WhatsPlayingEntry> for TrackListAdapterFactory. The compiler no longer checks the
    // element type at this point.
    this.devicesProvider = (Provider<List<WhatsPlayingEntry>>) (Provider) new ListProvider(component.mediaCounterHelper,screen,2);
    this.updatesEnabledProvider = new ConditionProvider(component.mediaCounterHelper,screen,2,(byte[]) null);
    this.syncProvider = new TrackListAdapterFactory(this.devicesProvider,
            this.updatesEnabledProvider,component.resourceProvider,this.screen);
    this.itemsProvider = new ListProvider(component.mediaCounterHelper,screen);
    this.activeProvider = new ConditionProvider(component.mediaCounterHelper,screen);
    this.routerProvider = new CountAdapterFactory(this.itemsProvider, this.activeProvider,
            component.resourceProvider, this.connectivityProvider);
    this.navigatorProvider = new PhotoAdapterFactory(component.resourceProvider);
    // DoubleCheck memoizes: the first get() builds the ItemAdapter2 and later calls return that
    // same adapter.
    this.presenterProvider = DoubleCheck.provider(new ItemAdapter2Factory(
            this.screen,component.mediaCounterHelper,component.preferencesStore,
            component.resourceProvider,component.abilityManager,
            this.connectivityProvider,component.permissionHelperProvider,
            this.managerProvider,this.syncProvider,this.routerProvider,
            this.navigatorProvider,component.permissionGate));

  }

  @Override
  public final void inject(Object instance) {
    ProductPageFragment target = (ProductPageFragment) instance;
    target.storeNavigator = AppProviders.newContextHelper(component.appModule.application);
    target.packageChecker = component.createJacquardUtils();
    target.packageManager = component.getPackageManager();
    target.stringResolver = component.resourceProvider.get();
    target.recyclerAdapter = presenterProvider.get();
    target.utils = component.createSharedPrefs();
    // refreshLayout gets a MapsLauncher built directly here, separate from the one helperProvider
    // supplies to the map adapter factory.
    MapsLauncher mapsLauncher = new MapsLauncher(component.appModule.application,
            component.resourceProvider.get(),
            component.analyticsCallbacks.get(), component.gearManagerProvider.get());
    target.refreshLayout = mapsLauncher;
    target.databaseManager = AppProviders.getSnapshots();
    target.firmwareUpdateHelper = component.firmwareManager.get();
    target.notificationHelper = component.phoneNotifierProvider.get();
    target.mediaCounterHelper = component.mediaCounterHelper.get();
    target.productNameFetcher = AppProviders.newSync(AppProviders.getDeviceLinks(),component.resourceProvider.get());
    target.abilityCatalogLoader = component.abilityGraph();
    target.mediaDeleteRequester = component.mediaDeleteProvider.get();
    // A new AbilityManager2 is made on each inject, wrapping the analytics callbacks and the
    // trigger presenter.
    target.abilityManager =  new AbilityManager2(component.analyticsCallbacks.get(),
            component.createTriggerPresenter());
    target.hostContext = component.appModule.application;
    target.appConfig = component.preferencesHolderProvider.get();
    target.resourceProvider = component.resourceProvider.get();
  }
}
