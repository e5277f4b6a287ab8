package unnamed;

import java.util.concurrent.Executor;

/**
 * Builds one of two objects depending on state: 0 gives a FirmwareUpdateManager, any other value
 * gives a ConnectionTracker. Every get() call builds a new instance.
 */
public final class DependencyProvider implements nka {

@Override
  public final Object get() {
    switch (state) {
      case 0:
        // Field names do not match contents. With the typed constructor, settingsProvider holds
        // the NotificationHelper provider and preferencesProvider holds the ResourceProvider one.
        NotificationHelper notifier = (NotificationHelper) settingsProvider.get();
        ResourceProvider errorHandler = (ResourceProvider) preferencesProvider.get();
        // These casts require the providers to be exactly these concrete types, or get() throws
        // ClassCastException.
        EventBus2 context = (EventBus2) deviceProvider.get();
        ConnectivityMonitor connectivity = (ConnectivityMonitor) bleProvider.get();
        PreferencesStore periodicChecker = ((PreferencesStoreProvider) connectionProvider).get();
        GearManager packageInformationProvider = (GearManager) clockProvider.get();
        JacquardUtils firmwareVersionHelper = ((FindPhoneFactory) eventsProvider).get();
        UpdateQueue updateQueue = (UpdateQueue) storageProvider.get();
        // The snapshot store comes from AppProviders, not from a constructor argument.
        DatabaseManager fusedSnapshotRepository = AppProviders.getSnapshots();
        UpdateApi updateApi = (UpdateApi) cacheProvider.get();
        JacquardBleManager connectionProvider = (JacquardBleManager) clientProvider.get();
        AnalyticsCallbacks provider = (AnalyticsCallbacks) analyticsProvider.get();
        FirmwareUpdateManager instance = new FirmwareUpdateManager(notifier, errorHandler, context, connectivity, periodicChecker, packageInformationProvider, firmwareVersionHelper, updateQueue, fusedSnapshotRepository, updateApi, connectionProvider, provider);
        // Every manager gets its own fresh InterruptionState, so managers never share dialog
        // events.
        instance.updateListener = new InterruptionState();
        return instance;
      default:
        // Reached only when the twelve-argument constructor was given a nonzero state.
        ConnectionTrackerConfig trackerConfig = ((ConnectionTrackerConfigProvider) preferencesProvider).get();
        // resolved here but not handed to the tracker
        DeviceState deviceState = (DeviceState) deviceProvider.get();
        // storageProvider is passed wrapped by LazyProviders.lazy and connectionProvider as the
        // provider itself, not as resolved values. eventsProvider must be an InstanceFactory.
        return new ConnectionTracker(trackerConfig,((ContextSupplier) analyticsProvider).get(),(EventSource) settingsProvider.get(),(ClockSource) clientProvider.get(),LazyProviders.lazy((storageProvider)),((ContextualStateProvider) cacheProvider).get(),(ConnectionSource) bleProvider.get(),this.connectionProvider,(Executor) clockProvider.get(),((EventSink) ((InstanceFactory) eventsProvider).value));
    }
  }

  public DependencyProvider(Provider2 provider,
      Provider2 provider2,
      Provider2 provider3,
      Provider2 provider4,
      Provider2 provider5,
      Provider2 provider6,
      Provider2 provider7,
      Provider2 provider8,
      Provider2 provider9,
      Provider2 provider10,
      Provider2 provider11,int arg) {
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

  private int state;
  private final Provider2 preferencesProvider;
  private final Provider2 deviceProvider;
  private final Provider2 analyticsProvider;
  private final Provider2 settingsProvider;
  private final Provider2 clientProvider;
  private final Provider2 storageProvider;
  private final Provider2 cacheProvider;
  private final Provider2 bleProvider;
  private final Provider2 connectionProvider;
  private final Provider2 clockProvider;
  private final Provider2 eventsProvider;
/**
 * Leaves state at 0, so get() on an instance built here always returns a FirmwareUpdateManager.
 */
public DependencyProvider(Provider2<NotificationHelper> provider,
      Provider2<ResourceProvider> provider2,
      Provider2<EventBus2> provider3,
      Provider2<ConnectivityMonitor> provider4,
      Provider2<PreferencesStore> provider5,
      Provider2<GearManager> provider6,
      Provider2<JacquardUtils> provider7,
      Provider2<UpdateQueue> provider8,
      Provider2<UpdateApi> provider9,
      Provider2<JacquardBleManager> provider10,
      Provider2<AnalyticsCallbacks> provider11) {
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
