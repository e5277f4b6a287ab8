/*
 * Builds one of two objects on each get() call, chosen by the state field. State 0 constructs a
 * FirmwareUpdateManager from its providers plus the snapshot database; any other value constructs
 * a ConnectionTracker. Nothing is cached, so every call resolves its providers again and returns a
 * new object. The two constructors store the providers under different fields, and each get()
 * branch casts a field to the type that matches the constructor meant for that branch.
 */
package unnamed;

import javax.inject.Provider;
import java.util.concurrent.Executor;

public final class DependencyProvider implements Provider {

@Override
  public final Object get() {
    switch (state) {
      // The providers in connectionProvider and eventsProvider are cast to their factory classes
      // and their typed get() is called. They must therefore be PreferencesStoreProvider and
      // FindPhoneFactory instances, or a ClassCastException follows.
      case 0:
        NotificationHelper notifier = (NotificationHelper) settingsProvider.get();
        ResourceProvider errorHandler = (ResourceProvider) preferencesProvider.get();
        EventBus2 context = (EventBus2) deviceProvider.get();
        ConnectivityMonitor connectivity = (ConnectivityMonitor) bleProvider.get();
        PreferencesStore periodicChecker = ((PreferencesStoreProvider) connectionProvider).get();
        GearManager packageInformationProvider = (GearManager) clockProvider.get();
        JacquardUtils firmwareVersionHelper = ((FindPhoneFactory) eventsProvider).get();
        UpdateQueue updateQueue = (UpdateQueue) storageProvider.get();
        // The snapshot database comes from AppProviders, not from any stored provider.
        DatabaseManager fusedSnapshotRepository = AppProviders.getSnapshots();
        UpdateApi updateApi = (UpdateApi) cacheProvider.get();
        JacquardBleManager connectionProvider = (JacquardBleManager) clientProvider.get();
        AnalyticsCallbacks provider = (AnalyticsCallbacks) analyticsProvider.get();
        FirmwareUpdateManager instance = new FirmwareUpdateManager(notifier, errorHandler, context, connectivity, periodicChecker, packageInformationProvider, firmwareVersionHelper, updateQueue, fusedSnapshotRepository, updateApi, connectionProvider, provider);
        // Set after construction, so each manager built here gets its own new InterruptionState
        // rather than a shared one.
        instance.updateListener = new InterruptionState();
        return instance;
      // Reached for every non-zero state. preferencesProvider, analyticsProvider and cacheProvider
      // are cast to their provider classes before their typed get() is called. The constructor
      // arguments must stay in the order shown.
      default:
        ConnectionTrackerConfig trackerConfig = ((ConnectionTrackerConfigProvider) preferencesProvider).get();
        // resolved here but not handed to the tracker
        DeviceState deviceState = (DeviceState) deviceProvider.get();
        // storageProvider is passed wrapped by LazyProviders.lazy and connectionProvider as the
        // provider itself, not as resolved values. eventsProvider must be an InstanceFactory.
        return new ConnectionTracker(trackerConfig,((ContextSupplier) analyticsProvider).get(),(EventSource) settingsProvider.get(),(ClockSource) clientProvider.get(),LazyProviders.lazy((storageProvider)),((ContextualStateProvider) cacheProvider).get(),(ConnectionSource) bleProvider.get(),this.connectionProvider,(Executor) clockProvider.get(),((EventSink) ((InstanceFactory) eventsProvider).value));
    }
  }

  /**
   * The final argument selects the get() branch: for example, 0 yields the FirmwareUpdateManager
   * and 1 or any other value the ConnectionTracker. Providers map to fields in a different order
   * than in the typed constructor.
   */
  public DependencyProvider(Provider provider,
      Provider provider2,
      Provider provider3,
      Provider provider4,
      Provider provider5,
      Provider provider6,
      Provider provider7,
      Provider provider8,
      Provider provider9,
      Provider provider10,
      Provider provider11,int arg) {
      this.state = arg;
    this.preferencesProvider = provider;
    this.deviceProvider = provider2;
    this.analyticsProvider = provider3;
    this.settingsProvider = provider4;
    this.clientProvider = provider5;
    this.storageProvider = provider6;
    this.cacheProvider = provider7;
    this.bleProvider = provider8;
    this.connectionProvider = provider9;
    this.clockProvider = provider10;
    this.eventsProvider = provider11;
  }

  /**
   * Not final, yet only the untyped constructor assigns it; the typed constructor leaves the
   * default 0.
   */
  private int state;
  private final Provider preferencesProvider;
  private final Provider deviceProvider;
  private final Provider analyticsProvider;
  private final Provider settingsProvider;
  private final Provider clientProvider;
  private final Provider storageProvider;
  private final Provider cacheProvider;
  private final Provider bleProvider;
  private final Provider connectionProvider;
  private final Provider clockProvider;
  private final Provider eventsProvider;
/**
 * Feeds the FirmwareUpdateManager branch: state stays 0. Each provider goes into the field that
 * case 0 reads as that type; for example, the NotificationHelper provider goes into
 * settingsProvider and the AnalyticsCallbacks provider into analyticsProvider.
 */
public DependencyProvider(Provider<NotificationHelper> provider,
      Provider<ResourceProvider> provider2,
      Provider<EventBus2> provider3,
      Provider<ConnectivityMonitor> provider4,
      Provider<PreferencesStore> provider5,
      Provider<GearManager> provider6,
      Provider<JacquardUtils> provider7,
      Provider<UpdateQueue> provider8,
      Provider<UpdateApi> provider9,
      Provider<JacquardBleManager> provider10,
      Provider<AnalyticsCallbacks> provider11) {
    this.settingsProvider = provider;
    this.preferencesProvider = provider2;
    this.deviceProvider = provider3;
    this.bleProvider = provider4;
    this.connectionProvider = provider5;
    this.clockProvider = provider6;
    this.eventsProvider = provider7;
    this.storageProvider = provider8;
    this.cacheProvider = provider9;
    this.clientProvider = provider10;
    this.analyticsProvider = provider11;
  }
}
