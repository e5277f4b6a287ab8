package unnamed;

import com.google.common.collect.ImmutableMap;

import android.app.ActivityManager;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.telephony.TelephonyManager;
import android.view.accessibility.AccessibilityManager;

import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadAccountsModelUpdater;
import com.google.jacquard.app.JQAbilityApplication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Wires every provider of the app in the constructor and fills fields through the inject methods.
 * A provider factory captures the providers passed to it when it is created, so each field must be
 * assigned before the first line that passes it on, and the constructor's order follows that rule.
 * The plain methods such as abilityManager(), preferencesStore() and jacquardUtils() construct new
 * objects on every call.
 */
public final class JacquardAppComponent implements AbilityApplicationComponent {
  /**
   * One object shared by every field in this class assigned from it, directly or through the chain
   * of casts. Because they are all the same object, changing this value changes all of them at
   * once.
   */
  private static final nka ABSENT_PROVIDER = mot.a(fkj.a);
  
  private nka<ComponentInjectorFactory> viewModelInjector18;
  
  private nka<ActivityInjectorFactory> viewModelInjector19;
  
  private nka<ActivityInjectorFactory> viewModelInjector20;
  
  private nka<ComponentInjectorFactory> repositoryInjector0;
  
  private nka<ComponentInjectorFactory> repositoryInjector2;
  
  private nka<ComponentInjectorFactory> repositoryInjector3;
  
  private nka<InjectorFactory2> repositoryInjector4;
  
  private nka<ActivityInjectorFactory> repositoryInjector5;
  
  private nka<ActivityInjectorFactory> repositoryInjector6;
  
  private nka<ActivityInjectorFactory> repositoryInjector7;
  
  private nka<ActivityInjectorFactory> repositoryInjector8;
  
  private nka<ComponentInjectorFactory> repositoryInjector9;
  
  private nka<InjectorFactory2> repositoryInjector10;
  
  private nka<ComponentInjectorFactory> repositoryInjector12;
  
  private nka<ComponentInjectorFactory> repositoryInjector13;
  
  private nka<ComponentInjectorFactory> repositoryInjector14;
  
  private nka<InjectorFactory2> repositoryInjector15;
  
  private nka<InjectorFactory> repositoryInjector16;
  
  private nka<InjectorFactory> cameraDetailFragmentInjector;
  
  private nka<InjectorFactory> repositoryInjector18;
  
  private nka<ComponentInjectorFactory> repositoryInjector19;
  
  private nka<InjectorFactory2> repositoryInjector20;
  
  private nka<InjectorFactory2> useCaseInjector1;
  
  private nka<InjectorFactory> useCaseInjector2;
  
  private nka<InjectorFactory2> useCaseInjector3;
  
  private nka<InjectorFactory2> useCaseInjector4;
  
  private nka<ActivityInjectorFactory> viewModelInjector10;
  
  private nka<ActivityInjectorFactory> repositoryInjector1;
  
  private nka<ActivityInjectorFactory> repositoryInjector11;
  
  private nka<ActivityInjectorFactory> useCaseInjector0;
  
  private nka<ActivityInjectorFactory> useCaseInjector12;
  
  private nka<ActivityInjectorFactory> switchingInjector2;
  
  private nka<ActivityInjectorFactory> switchingInjector13;
  
  private nka<ComponentInjectorFactory> switchingInjector20;
  
  private nka<InjectorFactory2> providerFactoryInjector;
  
  private nka<InjectorFactory> viewModelInjector1;
  
  private nka<InjectorFactory> viewModelInjector0;
  
  private nka<InjectorFactory> viewModelInjector2;
  
  private nka<ComponentInjectorFactory> viewModelInjector3;
  
  private nka<ComponentInjectorFactory> viewModelInjector4;
  
  private nka<InjectorFactory2> viewModelInjector5;
  
  private nka<ActivityInjectorFactory> viewModelInjector6;
  
  private nka<ActivityInjectorFactory> viewModelInjector7;
  
  private nka<ActivityInjectorFactory> viewModelInjector8;
  
  private nka<ActivityInjectorFactory> viewModelInjector9;
  
  private nka<ActivityInjectorFactory> viewModelInjector11;
  
  private nka<InjectorFactory> viewModelInjector12;
  
  private nka<ComponentInjectorFactory> viewModelInjector13;
  
  private nka<ComponentInjectorFactory> viewModelInjector14;
  
  private nka<ActivityInjectorFactory> viewModelInjector15;
  
  private nka<ActivityInjectorFactory> viewModelInjector16;
  
  private nka<InjectorFactory2> viewModelInjector17;
  
  private nka<InjectorFactory2> systemMenuActivityInjector;
  
  private nka<InjectorFactory> dayZeroProductPageActivityInjector;
  
  private nka<InjectorFactory> assistantViewActivityInjector;
  
  private nka<InjectorFactory> feedbackActivityInjector;
  
  private nka<ComponentInjectorFactory> lifecycleServiceInjector;
  
  private nka<InjectorFactory2> syncServiceInjector;
  
  private nka<ComponentInjectorFactory> notificationReceiverInjector;
  
  private nka<flf<ExecutorHolderValue>> optionalExecutorHolderProvider;
  
  private nka<ExecutorHolderValue> executorHolderProvider;
  
  private nka<ResourceLookup> resourceLookupProvider;
  
  private nka<EventSourceValue> eventSourceValueProvider;
  
  private nka<flf<Boolean>> optionalFlagProvider;
  
  private nka<flf<ConfigValue>> optionalConfigValueProvider;
  
  private nka<flf<ConfigValue2>> optionalConfigValue2Provider;
  
  private nka<flf<Boolean>> optionalFlag2Provider;
  
  private nka eventSourceConfigProvider;
  
  private nka<Set<EventSourceItem>> eventSourceItemsProvider;
  
  private nka<Set<EventSourceItem>> eventSourceItemSetProvider;
  
  private nka<Set<EventSourceItem2>> eventSourceItem2sProvider;
  
  private nka<Set<EventSourceItem2>> eventSourceItem2SetProvider;
  
  private nka primaryEventSourceFactoryProvider;
  
  private nka<InjectorFactory2> useCaseInjector5;
  
  private nka<InjectorFactory> useCaseInjector6;
  
  private nka<InjectorFactory> useCaseInjector7;
  
  private nka<InjectorFactory2> useCaseInjector8;
  
  private nka<InjectorFactory2> useCaseInjector9;
  
  private nka<InjectorFactory> useCaseInjector10;
  
  private nka<InjectorFactory> useCaseInjector11;
  
  private nka<InjectorFactory> useCaseInjector13;
  
  private nka<InjectorFactory> useCaseInjector14;
  
  private nka<InjectorFactory> useCaseInjector15;
  
  private nka<ComponentInjectorFactory> useCaseInjector16;
  
  private nka<InjectorFactory> useCaseInjector17;
  
  private nka<InjectorFactory2> useCaseInjector18;
  
  private nka<InjectorFactory2> useCaseInjector19;
  
  private nka<ActivityInjectorFactory> onboardingActivityInjector;
  
  private nka<ComponentInjectorFactory> mainActivityInjector;
  
  private nka<ComponentInjectorFactory> launcherActivityInjector;
  
  private nka<InjectorFactory> cameraActivityInjector;
  
  private nka<InjectorFactory2> settingsActivityInjector;
  
  private nka<WhatsNewFactory> whatsNewUpdatesActivityInjector;
  
  private nka<InjectorFactory2> webviewActivityInjector;
  
  private nka<InjectorFactory2> tutorialActivityInjector;
  
  private nka<ComponentInjectorFactory> dialogActivityInjector;
  
  private nka<ComponentInjectorFactory> legalActivityInjector;
  
  private nka<InjectorFactory> aboutDetailActivityInjector;
  
  private nka<InjectorFactory2> tagRegulatoryActivityInjector;
  
  public nka<Context> contextProvider;
  
  /**
   * Refers to this same instance.
   */
  public final JacquardAppComponent component = this;
  
  public final HermesState hermesState;
  
  /**
   * Source of the Application used by the methods below. It is read on every call, not copied at
   * construction.
   */
  public final ContextSupplier contextSupplier;

  /** The same module as contextSupplier, under the name that the injectors read. */
  public final ContextSupplier appModule;
  
  private final nka<EventConfigHolder> eventConfigHolderProvider;
  
  private final nka<Set<EventSourceFactory>> eventSourceFactorySetProvider;
  
  private final nka eventSourceSetWrapperProvider;
  
  private final nka<flf<nka<ConfigRouter>>> optionalConfigRouterProviderProvider;
  
  private final nka<flf<ConfigRouter>> optionalConfigRouterProvider;
  
  private final nka<String> contextStringProvider;
  
  private final nka routedConfigProvider;
  
  private final nka contextHolderProvider;
  
  private final nka contextHolderDerivedProvider;
  
  private final nka<EventSource> eventSourceProvider;
  
  private final nka<EventTransport> eventTransportProvider;
  
  private final nka<EventRecorder> eventRecorderProvider;
  
  private final nka<Executor> executorProvider;
  
  private final nka<ClockSource> clockSourceProvider;
  
  private final nka<flf<ClockSource>> optionalClockSourceProvider;
  
  private final nka<ClockSource> resolvedClockSourceProvider;
  
  private final nka<Random> randomProvider;
  
  private final nka<EventSampler> eventSamplerProvider;
  
  private final nka samplingProvider;
  
  private final nka<EventBatcher> eventBatcherProvider;
  
  private final nka<EventQueue> eventQueueProvider;
  
  private final nka<EventUploader> eventUploaderProvider;
  
  private final nka contextEventProvider;
  
  private final nka<flf<SharedPreferences>> optionalSharedPreferencesProvider;
  
  private final nka<flf<flu<SharedPreferences>>> optionalPreferencesSupplierProvider;
  
  private final nka<SharedPreferences> sharedPreferencesProvider;
  
  private final nka<flf<nka<EventStore>>> optionalEventStoreProvider;
  
  private final nka<EventStore> eventStoreProvider;
  
  private final nka<Boolean> storeEnabledProvider;
  
  private final nka<EventFlags> eventFlagsProvider;
  
  private final nka storeListenerProvider;
  
  private final nka<Set<EventListener>> storeListenerSetProvider;
  
  private final nka<EventDispatcher> defaultEventDispatcherProvider;
  
  private final nka<flf<nka<EventDispatcher>>> optionalEventDispatcherProvider;
  
  private final nka<EventDispatcher> eventDispatcherProvider;
  
  private final nka<EventHandler> eventHandlerProvider;
  
  private final nka wrappedEventHandlerProvider;
  
  private final nka contextWrapperProvider;
  
  private final nka dispatchConfigProvider;
  
  private final nka<EventMetrics> dispatchMetricsProvider;
  
  private final nka dispatchListenerProvider;
  
  private final nka<Set<EventListener>> dispatchListenerSetProvider;
  
  private final nka<flf<nka<EventReporter>>> optionalEventReporterProvider;
  
  private final nka<EventReporter> eventReporterProvider;
  
  private final nka<EventPolicy> eventPolicyProvider;
  
  private final nka<Boolean> policyEnabledProvider;
  
  private final nka<flf<nka<Boolean>>> optionalPolicyFlagProvider;
  
  private final nka policyStateProvider;
  
  private final nka<EventWriter> eventWriterProvider;
  
  private final nka<EventMetrics> policyMetricsProvider;
  
  private final nka<Boolean> policyFlagProvider;
  
  private final nka<ConfigHolder> configHolderProvider;
  
  private final nka<EventChecker> eventCheckerProvider;
  
  private final nka<EventAggregator> eventAggregatorProvider;
  
  private final nka<flf<Boolean>> optionalPolicyEnabledProvider;
  
  private final nka<Boolean> policyDefaultEnabledProvider;
  
  private final nka<Boolean> policyEnabledResolvedProvider;
  
  private final nka<Set<EventListener>> policyListenerSetProvider;
  
  private final nka<EventScheduler> defaultEventSchedulerProvider;
  
  private final nka<flf<nka<EventScheduler>>> optionalEventSchedulerProvider;
  
  private final nka<EventScheduler> eventSchedulerProvider;
  
  private final nka optionalSchedulerFlagProvider;
  
  private final nka<EventIdentifier> eventIdentifierProvider;
  
  private final nka<flf<Boolean>> optionalSchedulerEnabledProvider;
  
  private final nka<Boolean> schedulerEnabledProvider;
  
  private final nka schedulerListenerProvider;
  
  private final nka<Set<EventListener>> schedulerListenerSetProvider;
  
  private final nka<EventCounter> defaultEventCounterProvider;
  
  private final nka<flf<nka<EventCounter>>> optionalEventCounterProvider;
  
  private final nka<EventCounter> eventCounterProvider;
  
  private final nka counterConfigProvider;
  
  private final nka<EventMetrics> counterMetricsProvider;
  
  private final nka counterListenerProvider;
  
  private final nka<Set<EventListener>> counterListenerSetProvider;
  
  private final nka<flf<nka<EventTimer>>> optionalEventTimerProvider;
  
  private final nka<EventTimer> eventTimerProvider;
  
  private final nka<EventMetrics> timerMetricsProvider;
  
  private final nka timerHelperProvider;
  
  private final nka timerListenerProvider;
  
  private final nka<Set<EventListener>> timerListenerSetProvider;
  
  private final nka<EventLogger> defaultEventLoggerProvider;
  
  private final nka<flf<nka<EventLogger>>> optionalEventLoggerProvider;
  
  private final nka<EventLogger> eventLoggerProvider;
  
  private final nka<EventHelper> eventHelperProvider;
  
  private final nka<EventMetrics> loggerMetricsProvider;
  
  private final nka loggerListenerProvider;
  
  private final nka<Set<EventListener>> loggerListenerSetProvider;
  
  private final nka<EventSession> defaultEventSessionProvider;
  
  private final nka<flf<nka<EventSession>>> optionalEventSessionProvider;
  
  private final nka<flf<nka<EventRecord>>> optionalEventRecordProvider;
  
  private final nka<flf<nka<EventBuffer>>> optionalEventBufferProvider;
  
  private final nka<EventBuffer> eventBufferProvider;
  
  private final nka<EventRecord> eventRecordProvider;
  
  private final nka<EventMetrics> recordMetricsProvider;
  
  private final nka recordListenerProvider;
  
  private final nka<flf<nka<EventBundle>>> optionalEventBundleProvider;
  
  private final nka<EventSession> eventSessionProvider;
  
  private final nka<EventMetrics> sessionMetricsProvider;
  
  private final nka sessionListenerProvider;
  
  private final nka sessionBundleProvider;
  
  private final nka<Set<EventListener>> sessionListenerSetProvider;
  
  private final nka<Set<EventListener>> recordListenerSetProvider;
  
  private final nka transportLookupProvider;
  
  private final nka<EventQueueItem> defaultEventQueueItemProvider;
  
  private final nka<flf<nka<EventQueueItem>>> optionalEventQueueItemProvider;
  
  private final nka<EventQueueItem> eventQueueItemProvider;
  
  private final nka queueItemContextProvider;
  
  private final nka<EventMetrics> queueMetricsProvider;
  
  private final nka queueListenerProvider;
  
  private final nka<flf<EventRouter>> optionalEventRouterProvider;
  
  private final nka<EventRouter> eventRouterProvider;
  
  private final nka<EventMetrics> routerMetricsProvider;
  
  private final nka routerListenerProvider;
  
  private final nka<Boolean> routerEnabledProvider;
  
  private final nka<Boolean> routerSecondaryEnabledProvider;
  
  private final nka routerModuleProvider;
  
  private final nka<Set<EventListener>> eventListenerSetProvider;
  
  private final nka<EventFormatter> eventFormatterProvider;
  
  private final nka<flf<nka<EventFormatter2>>> optionalEventFormatter2Provider;
  
  private final nka<EventLogFormatter> eventLogFormatterProvider;
  
  private final nka eventApiDependenciesProvider;
  
  private final nka eventApiBuilderProvider;
  
  private final nka<EventApi> eventApiFactoryProvider;
  
  private final nka<EventApi> eventApiProvider;
  
  public final nka<JacquardBleManager> tagRepositoryProvider;
  
  public final nka<AuditSink> loggerSinkProvider;
  
  public final nka<AbilityEngine> abilityEngineProvider;
  
  public final nka<GearConfigManager> placesStoreHolderProvider;
  
  public final nka<ResourceProvider> resourceProviderProvider;
  
  public final nka<GearManager> gearManagerProvider;
  
  private final nka<BluetoothAdapter> bluetoothAdapterProvider;
  
  private final nka<AbilityRepository> abilityRepositoryProvider;
  
  public final nka<AbilityConfigSource> abilityConfigSourceProvider;
  
  public final nka<GestureManager> gestureManagerProvider;
  
  public final nka<SpeechComponent> speechComponentProvider;
  
  private final nka<LocationSettingsUtils> networkConfigurationsProvider;
  
  public final nka<NotificationHelper> phoneNotifierProvider;
  
  private final nka<LocationHelper> locationHelperProvider;
  
  private final nka<DirectionsHelper> directionsHelperProvider;
  
  private final nka<SpannableHelper> spannableHelperProvider;
  
  private final nka<LocationManager2> locationManagerProvider;
  
  public final nka<AnalyticsCallbacks> analyticsCallbacksProvider;
  
  public final nka<AssistantLauncher> assistantLauncherProvider;
  
  public final nka<PreferencesStore> preferencesStoreProvider;
  
  public final nka<AnalyticsReporter> analyticsReporterProvider;
  
  public final nka<JacketRepository> jacketRepositoryProvider;
  
  public final nka<EventLogger2> eventLogger2Provider;
  
  private final nka<TimeSource> timersConfigHolderProvider;
  
  public final nka<EventTimers> eventTimersProvider;
  
  private final nka<AccessibilityManager> accessibilityManagerProvider;
  
  public final nka<ConnectivityMonitor> connectivityMonitorProvider;
  
  public final nka<ContextHolder2> contextHolder2Provider;
  
  private final nka deviceIdProviderProvider;
  
  public final nka serviceHostValueProvider;
  
  public final nka<CloudDataAccess> legacyDataAccessProvider;
  
  private final nka<GestureMapper> componentSourceProvider;
  
  public final nka<AbilityManager> abilityManagerProvider;
  
  private final nka<ActivityManager> activityManagerProvider;
  
  private final nka<String> packageNameProvider;
  
  public final nka<PermissionGate> permissionGateProvider;
  
  public final nka<JacquardUtils> jacquardUtilsProvider;
  
  public final nka<MediaCounterHelper> mediaCounterHelperProvider;
  
  private final nka<ContextHolder3> contextHolder3Provider;
  
  public final nka<PermissionHelper> permissionHelperProvider;
  
  public final nka<EventBus2> eventBusProvider;
  
  private final nka<UpdateQueue> updateQueueProvider;
  
  public final nka<DatabaseManager> localDatabaseManagerProvider;
  
  public final nka<UpdateApi> updateApiProvider;
  
  public final nka<FirmwareUpdateManager> firmwareUpdateManagerProvider;
  
  public final nka<MediaDeleteRequester> mediaDeleteRequesterProvider;
  
  public final nka<UpgradeDialogView> upgradeDialogViewProvider;
  
  public final nka<UberAuthClient> uberAuthClientProvider;
  
  public final nka<AccessibilityAnnouncer3> accessibilityAnnouncerProvider;
  
  public final nka<AbilityRegistry> abilityRegistryProvider;
  
  public final nka<AppInfo> accountHelperProvider;
  
  public final nka<TagUtils> tagUtilsProvider;

  /** The terms screens' country and consent rules; one per component. */
  public final nka<TosRepository> repositoryProvider = mor.c(new nka<TosRepository>() {
    @Override
    public TosRepository b() {
      return new TosRepository();
    }
  });
  
  public final nka<UpdateHelper> updateHelperProvider;
  
  private final nka<TileRepository> deviceEventRepositoryProvider;
  
  private final nka<ServiceApi> serviceApiProvider;
  
  private final nka<TileSyncManager> tileSyncManagerProvider;
  
  public final nka<BleScanner> bleScannerProvider;
  
  public final nka<HashMap<String, FileUploadManager>> fileUploadManagersProvider;
  
  public final nka<AbilityHelper> abilityHelperProvider;
  
  public final nka<CurrentUser> authCacheProvider;
  
  private final nka<Context> accountMenuContextProvider;
  
  private final nka<AccountConverter> accountMenuDependencyProvider;
  
  private final nka<AccountUpdateState<DeviceOwner>> accountMenuDispatcherProvider;
  
  private final nka<flf<ExecutorService>> optionalExecutorServiceProvider;
  
  private final nka<AccountMenuRenderer> accountMenuRendererProvider;
  
  private final nka<flf<AccountMenuSettings>> optionalAccountMenuSettingsProvider;
  
  private final nka<flf<AccountMenuConfiguration<DeviceOwner>>> optionalAccountMenuConfigurationProvider;
  
  private final nka<AccountStateProvider> accountStateProviderProvider;
  
  private final nka<flf<AccountIdentity>> optionalDeviceIdentityProvider;
  
  private final nka<IdentityResolver> deviceIdentityResolverProvider;
  
  private final nka<Set<IdentityResolver>> identityResolverSetProvider;
  
  private final nka<flf<Identity>> optionalIdentityProvider;
  
  private final nka<IdentityResolver> identityResolverProvider;
  
  private final nka<MetricsModuleProvider> metricsModuleProviderProvider;
  
  private final nka<Map<String, MetricsModuleProvider>> metricsModuleMapProvider;
  
  private final nka<MetricsModuleRegistry> metricsModuleRegistryProvider;
  
  private final nka<DataSourceHolder> dataSourceHolderProvider;
  
  private final nka<Map<Integer, nka<ExtensionParser<ClientExtension, ?>>>> extensionParserMapProvider;
  
  private final nka<ExtensionRegistry<ClientExtension>> extensionRegistryProvider;
  
  private final nka<ProviderHolder> providerHolderProvider;
  
  private final nka<MetricsModule<?>> primaryMetricsModuleProvider;
  
  private final nka<flf<Boolean>> optionalMetricsFlagProvider;
  
  private final nka<Map<Integer, nka<ExtensionParser<ClientExtension, ?>>>> secondaryExtensionParserMapProvider;
  
  private final nka<ExtensionRegistry<ClientExtension>> secondaryExtensionRegistryProvider;
  
  private final nka<ExtensionRegistry<ClientExtension>> emptyExtensionRegistryProvider;
  
  private final nka<TripleProviderHolder> tripleProviderHolderProvider;
  
  private final nka<MetricsModule<?>> secondaryMetricsModuleProvider;
  
  private final nka<Set<MetricsModule<?>>> metricsModuleSetProvider;
  
  private final nka<Set<SingletonHolder>> singletonHolderSetProvider;
  
  private final nka<DependencyProvider> dependencyProviderProvider;
  
  private final nka<flf<DependencyGroup>> optionalDependencyGroupProvider;
  
  private final nka<flf<Integer>> optionalIntegerProvider;
  
  private final nka<flf<Boolean>> optionalBooleanProvider;
  
  private final nka<flf<Set<Integer>>> optionalIntegerSetProvider;
  
  private final nka<flf<Integer>> optionalCountProvider;
  
  private final nka<ActivityRegistry> activityRegistryProvider;
  
  private final nka<ListenerList<ElementModel>> elementFactoryProvider;
  
  private final nka<ElementSource> elementSourceProvider;
  
  private final nka<ElementFactory2> elementFactory2Provider;
  
  private final nka<ElementFactory3> elementFactory3Provider;
  
  private final nka<ResourceLookupHelper> resourceLookupHelperProvider;
  
  public final nka<AccountMenuComponent<DeviceOwner>> accountMenuComponentProvider;
  
  private final nka<flf<DialogSource>> optionalDialogSourceProvider;
  
  public final nka<GmsheadAccountsModelUpdater> accountsModelUpdaterProvider;
  
  private final nka networkPoolProvider;
  
  private final nka<SingleConfigHolder> launchHelperProvider;
  
  public final nka<Authenticator2> loginManagerProvider;
  
  public final nka<PreferencesHolder> preferencesHolderProvider;
  
  private final nka<FeedbackAction2> stateSourceProvider;
  
  public final nka<FeedbackHolder> stateHolderProvider;
  

  // The injectors read these providers under the names below; each is the provider named beside it.
  public final nka<AnalyticsCallbacks> analyticsProvider;

  public final nka<AnalyticsCallbacks> analyticsCallbacks;

  public final nka<FirmwareUpdateManager> updateManagerProvider;

  public final nka<FirmwareUpdateManager> firmwareManager;

  public final nka<FirmwareUpdateManager> firmwareManagerProvider;

  public final nka<MediaCounterHelper> mediaCounterHelper;

  public final nka<MediaCounterHelper> mediaCounterProvider;

  public final nka<ConnectivityMonitor> connectivityProvider;

  public final nka<ConnectivityMonitor> connectivityMonitor;

  public final nka<MediaDeleteRequester> mediaDeleteProvider;

  public final nka<AbilityConfigSource> abilityConfigProvider;

  public final nka<TagUtils> tagUtils;

  public final nka<EventTimers> eventTimers;

  public final nka<EventLogger2> eventLogger;

  public final nka<AccessibilityAnnouncer3> accessibilityAnnouncer;

  public final nka<UberAuthClient> uberClientProvider;

  public final nka<PreferencesStore> prefsProvider;

  public final nka<ResourceProvider> appProvider;

  public final nka<ResourceProvider> resourceProvider;

  public final nka<AbilityManager> abilityManager;

  public final nka<JacquardUtils> jacquardUtils;

  public final nka<EventBus2> eventBus;

  public final nka<PreferencesStore> preferencesStore;

  public final nka<PermissionGate> permissionGate;

  public final nka<AccountMenuComponent<DeviceOwner>> eventSubjectProvider;

  public final nka<GmsheadAccountsModelUpdater> deviceManagerProvider;

  public final nka<AuditSink> auditSinkProvider;

  public final nka<UpgradeDialogView> bluetoothServiceProvider;

  public final nka<NotificationHelper> notificationHelperProvider;

  public final nka<Authenticator2> deviceStatusProvider;

  public JacquardAppComponent(ContextSupplier contextSupplier, HermesState hermesState) {
    this.hermesState = hermesState;
    this.contextSupplier = contextSupplier;
    this.appModule = contextSupplier;
    // initialize must run before any line below. It assigns contextProvider, optionalFlagProvider,
    // eventSourceConfigProvider, primaryEventSourceFactoryProvider, resourceLookupProvider,
    // executorHolderProvider and eventSourceValueProvider, and the constructor reads all of them
    // into factories. Read any earlier, they would still be null and would be passed on as null.
    initialize(contextSupplier);
    nka<Context> contextProvider = this.contextProvider;
    nka<flf<Boolean>> optionalFlag = this.optionalFlagProvider;
    nka sourceConfig = this.eventSourceConfigProvider;
    eventConfigHolderProvider = mor.c(new ModuleFactory(contextProvider, optionalFlag, sourceConfig, 11));
    mos<Set<Object>> emptySetFactory = moz.a;
    // Two single providers and no sets, matching mov.d(2) and mov.d(0).
    List providers = mov.d(2);
    List collections = mov.d(0);
    // primaryEventSourceFactoryProvider comes from the end of initialize and goes in first;
    // eventConfigHolderProvider, built just above from fields initialize set, goes in second.
    moy.c(primaryEventSourceFactoryProvider, providers);
    moy.c(eventConfigHolderProvider, providers);
    eventSourceFactorySetProvider = moy.a(providers, collections);
    eventSourceSetWrapperProvider = new MetricsModuleProvider(eventSourceFactorySetProvider, 4);
    // optionalConfigRouterProviderProvider is the head of the alias chain below. Assigning
    // something else here changes every optional provider cast from it, not only the config-router
    // one.
    optionalConfigRouterProviderProvider = ABSENT_PROVIDER;
    optionalConfigRouterProvider = new ConfigRouterOptionalFactory(optionalConfigRouterProviderProvider);
    nka<Context> contextProvider1 = this.contextProvider;
    contextStringProvider = mor.c(new MetricsModuleProvider(contextProvider1, 5));
    nka<Context> contextProvider2 = this.contextProvider;
    routedConfigProvider = mor.c(new ModuleFactory(contextProvider2, optionalConfigRouterProvider, contextStringProvider, 4));
    nka<Context> contextProvider3 = this.contextProvider;
    // contextHolderProvider starts a chain in which each provider takes the previous one:
    // contextHolderDerivedProvider, eventSourceProvider, eventTransportProvider,
    // eventRecorderProvider, and finally executorProvider. The chain has to be created in this
    // order.
    this.contextHolderProvider = mpa.a(new SwitchingProvider(contextProvider3, 20));
    contextHolderDerivedProvider = mor.c(new MetricsModuleProvider(this.contextHolderProvider, 2));
    eventSourceProvider = mor.c(new MetricsModuleProvider(contextHolderDerivedProvider, 3));
    nka<Context> contextProvider4 = this.contextProvider;
    this.eventTransportProvider = mor.c(new PairedProviderFactory(contextProvider4, eventSourceProvider, 6));
    nka<ResourceLookup> resourceLookup = this.resourceLookupProvider;
    eventRecorderProvider = mor.c(new PairedProviderFactory(resourceLookup, this.eventTransportProvider, 5));
    nka<ResourceLookup> resourceLookup1 = this.resourceLookupProvider;
    nka<ExecutorHolderValue> executorHolder = this.executorHolderProvider;
    this.executorProvider = mor.c(new ModuleFactory(eventRecorderProvider, resourceLookup1, executorHolder, 3));
    // clockSourceProvider feeds the optional wrapper. The wrapper feeds
    // resolvedClockSourceProvider, which is the only input to randomProvider, so the four are
    // created in this order.
    this.clockSourceProvider = mpa.a(ClockSourceFactory.INSTANCE);
    optionalClockSourceProvider = new SwitchingProvider3<>(this.clockSourceProvider, 1);
    this.resolvedClockSourceProvider = mpa.a(new ScopedProvider(optionalClockSourceProvider, 2));
    this.randomProvider = mpa.a(new ScopedProvider(this.resolvedClockSourceProvider, 1));
    eventSamplerProvider = mor.c(new MetricsModuleProvider(this.randomProvider, 10));
    // The trailing typed null only chooses a constructor overload at compile time; its run-time
    // value is null. Changing its array type, or dropping it, binds the call to a different
    // ModuleFactory constructor. The same holds for every other call in this class that ends in a
    // cast null.
    samplingProvider = new ModuleFactory(this.randomProvider, eventSamplerProvider, this.resolvedClockSourceProvider, 9, (int[]) null);
    nka<Context> contextProvider5 = this.contextProvider;
    // The double cast through raw nka changes only the static type. Generic arguments are not
    // checked at run time, so a factory yielding something other than EventBatcher surfaces only
    // as a ClassCastException where the value is used as one.
    eventBatcherProvider = (nka<EventBatcher>) (nka) new ModuleFactory(contextProvider5, this.executorProvider, samplingProvider, 8);
    eventQueueProvider = mor.c(EventQueueFactory.INSTANCE);
    // These locals copy fields that are already set, and several are passed much later. random
    // goes to EventIdentifierFactory, contextHolder to EventApiDependenciesFactory, and
    // eventTransport to the listener factories. clockSource is the unresolved clockSourceProvider,
    // distinct from resolvedClockSourceProvider, and is the one dependencyProviderProvider,
    // activityRegistryProvider and elementFactory3Provider receive.
    nka<EventSourceValue> eventSourceValue = this.eventSourceValueProvider;
    nka<ClockSource> clockSource = this.clockSourceProvider;
    nka<Random> random = this.randomProvider;
    nka contextHolder = this.contextHolderProvider;
    nka<EventTransport> eventTransport = this.eventTransportProvider;
    // eventUploaderProvider takes eventBatcherProvider and eventQueueProvider, both created just
    // above. It is the first argument to every listener factory that follows.
    this.eventUploaderProvider = new EventUploaderFactory(eventSourceSetWrapperProvider, routedConfigProvider, eventSourceValue, eventBatcherProvider, optionalConfigRouterProvider, eventQueueProvider);
    nka<Context> contextProvider6 = this.contextProvider;
    contextEventProvider = new EventStoreContextFactory(contextProvider6);
    // From here a chain of fields is assigned, each by casting the one before it. The chain runs
    // through optionalSharedPreferencesProvider, optionalEventStoreProvider,
    // optionalEventReporterProvider, optionalPolicyFlagProvider, optionalPolicyEnabledProvider,
    // the scheduler, timer, record, buffer, router and formatter optionals, and then the
    // account-menu, identity, metrics, count and dialog optionals further down. Every one of them
    // is the same ABSENT_PROVIDER object held in optionalConfigRouterProviderProvider. The casts
    // change only the compile-time type and check nothing at run time.
    optionalSharedPreferencesProvider = (nka<flf<SharedPreferences>>) (nka) optionalConfigRouterProviderProvider;
    nka<Context> contextProvider7 = this.contextProvider;
    optionalPreferencesSupplierProvider = new SharedPreferencesOptionalFactory(optionalSharedPreferencesProvider, contextProvider7);
    nka<Context> contextProvider8 = this.contextProvider;
    this.sharedPreferencesProvider = mor.c(new PairedProviderFactory(contextProvider8, optionalPreferencesSupplierProvider, 4));
    optionalEventStoreProvider = (nka<flf<nka<EventStore>>>) (nka) optionalSharedPreferencesProvider;
    eventStoreProvider = (nka<EventStore>) (nka) new SwitchingProvider(optionalEventStoreProvider, 10);
    nka<Context> contextProvider9 = this.contextProvider;
    storeEnabledProvider = mor.c(new ScopedProvider(contextProvider9, 5));
    nka<Context> contextProvider10 = this.contextProvider;
    eventFlagsProvider = mor.c(new ScopedProvider(contextProvider10, 6));
    nka<Context> contextProvider11 = this.contextProvider;
    // uploader and transport get no value here; they are assigned inside the EventModuleFactory
    // argument list just below. The dispatch, policy, counter, timer, logger, record and session
    // listener factories read them afterwards, so that assignment has to stay ahead of their first
    // read, which the compiler enforces through definite assignment.
    nka<EventUploader> uploader;
    nka<EventTransport> transport;
    storeListenerProvider = mor.c(new EventModuleFactory(uploader = this.eventUploaderProvider, contextProvider11, transport = eventTransport, this.executorProvider, contextEventProvider, this.sharedPreferencesProvider, eventStoreProvider, storeEnabledProvider, eventFlagsProvider, 2, (byte[]) null));
    this.storeListenerSetProvider = (nka<Set<EventListener>>) (nka) new MetricsModuleProvider(storeListenerProvider, 7);
    nka<Context> contextProvider12 = this.contextProvider;
    defaultEventDispatcherProvider = (nka<EventDispatcher>) (nka) new MetricsModuleProvider(contextProvider12, 17);
    // The dispatcher, scheduler, counter, logger, session and queue-item optionals wrap a real
    // default through SwitchingProvider3.of. Every other optional in this constructor is an
    // alias of ABSENT_PROVIDER.
    this.optionalEventDispatcherProvider = (nka) SwitchingProvider3.of(defaultEventDispatcherProvider);
    eventDispatcherProvider = new EventDispatcherFactory(this.optionalEventDispatcherProvider);
    nka<Context> contextProvider13 = this.contextProvider;
    eventHandlerProvider = new EventHandlerFactory(contextProvider13, this.sharedPreferencesProvider);
    wrappedEventHandlerProvider = new EventHandlerWrapperFactory(eventHandlerProvider);
    nka<Context> contextProvider14 = this.contextProvider;
    contextWrapperProvider = new ContextWrapperFactory(contextProvider14);
    dispatchConfigProvider = new EventDispatchConfigFactory(contextStringProvider, contextWrapperProvider, this.resolvedClockSourceProvider, eventDispatcherProvider);
    nka<Context> contextProvider15 = this.contextProvider;
    dispatchMetricsProvider = mor.c(new ScopedProvider(contextProvider15, 7));
    nka<Context> contextProvider16 = this.contextProvider;
    nka<ResourceLookup> resourceLookup2 = this.resourceLookupProvider;
    this.dispatchListenerProvider = mor.c(new EventModuleFactory(uploader, contextProvider16, transport, resourceLookup2, eventDispatcherProvider, wrappedEventHandlerProvider, dispatchConfigProvider, dispatchMetricsProvider, this.executorProvider, 1));
    this.dispatchListenerSetProvider = (nka<Set<EventListener>>) (nka) new PairedProviderFactory(this.optionalEventDispatcherProvider, this.dispatchListenerProvider, 7, (short[]) null);
    optionalEventReporterProvider = (nka<flf<nka<EventReporter>>>) (nka) optionalEventStoreProvider;
    eventReporterProvider = (nka<EventReporter>) (nka) new SwitchingProvider(optionalEventReporterProvider, 14);
    // eventPolicyProvider starts as an empty moq and is handed out before moq.a fills it.
    // policyStateProvider receives it, and EventPolicyFactory receives policyStateProvider, so the
    // two depend on each other. policyStateProvider, policyListenerSetProvider and the eventPolicy
    // local all receive this one moq reference, so filling it later reaches every holder.
    this.eventPolicyProvider = new moq<>();
    nka<Context> contextProvider17 = this.contextProvider;
    policyEnabledProvider = mor.c(new ScopedProvider(contextProvider17, 9));
    optionalPolicyFlagProvider = (nka<flf<nka<Boolean>>>) (nka) optionalEventReporterProvider;
    policyStateProvider = mor.c(new FourDependencyFactory(this.eventPolicyProvider, policyEnabledProvider, optionalPolicyFlagProvider, this.executorProvider));
    eventWriterProvider = new EventWriterFactory(this.resolvedClockSourceProvider);
    nka<Context> contextProvider18 = this.contextProvider;
    nka<Set<EventListener>> dispatchListenerSet = this.dispatchListenerSetProvider;
    nka<flf<nka<EventDispatcher>>> optionalDispatcher = this.optionalEventDispatcherProvider;
    policyMetricsProvider = mor.c(new ScopedProvider(contextProvider18, 15));
    nka<Context> contextProvider19 = this.contextProvider;
    nka dispatchListener = this.dispatchListenerProvider;
    policyFlagProvider = mor.c(new ScopedProvider(contextProvider19, 11));
    configHolderProvider = mpa.a(new ScopedProvider(this.resolvedClockSourceProvider, 3));
    nka<Set<EventListener>> storeListenerSet = this.storeListenerSetProvider;
    eventCheckerProvider = mor.c(new MetricsModuleProvider(configHolderProvider, 6));
    nka<Context> contextProvider20 = this.contextProvider;
    nka<SharedPreferences> sharedPreferences = this.sharedPreferencesProvider;
    eventAggregatorProvider = mor.c(new ScopedProvider(contextProvider20, 14));
    optionalPolicyEnabledProvider = (nka<flf<Boolean>>) (nka) optionalPolicyFlagProvider;
    nka<Context> contextProvider21 = this.contextProvider;
    nka<ClockSource> resolvedClock = this.resolvedClockSourceProvider;
    policyDefaultEnabledProvider = mor.c(new ScopedProvider(contextProvider21, 18));
    policyEnabledResolvedProvider = new BooleanOptionalFactory(optionalPolicyEnabledProvider, policyDefaultEnabledProvider, 1);
    nka<Context> contextProvider22 = this.contextProvider;
    // executor is assigned inside the EventPolicyFactory call below and is then passed to the
    // counter listener factory. It holds the same provider as this.executorProvider.
    nka<Executor> executor;
    // the policy provider is created first as a delegate so that it can depend on itself
    moq.a(this.eventPolicyProvider, mor.c(new EventPolicyFactory(uploader, contextProvider22, transport, eventReporterProvider, policyStateProvider, eventWriterProvider, policyMetricsProvider, executor = this.executorProvider, policyFlagProvider, eventCheckerProvider, eventAggregatorProvider, policyEnabledResolvedProvider, 1)));
    policyListenerSetProvider = (nka<Set<EventListener>>) (nka) new PairedProviderFactory(optionalPolicyEnabledProvider, this.eventPolicyProvider, 10, (float[]) null);
    nka<Context> contextProvider23 = this.contextProvider;
    defaultEventSchedulerProvider = (nka<EventScheduler>) (nka) new MetricsModuleProvider(contextProvider23, 18);
    optionalEventSchedulerProvider = (nka) SwitchingProvider3.of(defaultEventSchedulerProvider);
    eventSchedulerProvider = (nka<EventScheduler>) (nka) new SwitchingProvider(optionalEventSchedulerProvider, 12);
    optionalSchedulerFlagProvider = optionalPolicyEnabledProvider;
    this.eventIdentifierProvider = new EventIdentifierFactory(random);
    optionalSchedulerEnabledProvider = optionalSchedulerFlagProvider;
    nka<Context> contextProvider24 = this.contextProvider;
    schedulerEnabledProvider = mor.c(new ScopedProvider(contextProvider24, 10));
    nka<Context> contextProvider25 = this.contextProvider;
    nka<EventPolicy> eventPolicy = this.eventPolicyProvider;
    // identifier is assigned inside the scheduler listener factory's argument list and is later
    // passed to the record and session listener factories.
    nka<EventIdentifier> identifier;
    this.schedulerListenerProvider = mor.c(new EventModuleFactory(this.eventUploaderProvider, contextProvider25, this.executorProvider, eventSchedulerProvider, (nka) optionalSchedulerEnabledProvider, eventTransport, identifier = this.eventIdentifierProvider, optionalSchedulerEnabledProvider, schedulerEnabledProvider));
    this.schedulerListenerSetProvider = (nka<Set<EventListener>>) (nka) new PairedProviderFactory(optionalEventSchedulerProvider, this.schedulerListenerProvider, 9, (boolean[]) null);
    nka<Context> contextProvider26 = this.contextProvider;
    defaultEventCounterProvider = (nka<EventCounter>) (nka) new MetricsModuleProvider(contextProvider26, 19);
    optionalEventCounterProvider = (nka) SwitchingProvider3.of(defaultEventCounterProvider);
    eventCounterProvider = new EventCounterFactory(optionalEventCounterProvider);
    counterConfigProvider = new MetricsModuleProvider(eventCounterProvider, 8);
    nka<Context> contextProvider27 = this.contextProvider;
    counterMetricsProvider = mor.c(new ScopedProvider(contextProvider27, 17));
    nka<Context> contextProvider28 = this.contextProvider;
    nka<ResourceLookup> resourceLookup3 = this.resourceLookupProvider;
    counterListenerProvider = mor.c(new EightDependencyFactory(uploader, contextProvider28, transport, resourceLookup3, eventCounterProvider, counterConfigProvider, counterMetricsProvider, executor));
    this.counterListenerSetProvider = (nka<Set<EventListener>>) (nka) new PairedProviderFactory(optionalEventCounterProvider, counterListenerProvider, 13, (char[][]) null);
    optionalEventTimerProvider = (nka<flf<nka<EventTimer>>>) (nka) optionalSchedulerEnabledProvider;
    eventTimerProvider = (nka<EventTimer>) (nka) new SwitchingProvider(optionalEventTimerProvider, 11);
    nka<Context> contextProvider29 = this.contextProvider;
    timerMetricsProvider = mor.c(new ScopedProvider(contextProvider29, 8));
    nka<Context> contextProvider30 = this.contextProvider;
    nka<Set<EventListener>> schedulerListenerSet = this.schedulerListenerSetProvider;
    // clock is assigned inside the EventTimerHelperFactory call. It is
    // resolvedClockSourceProvider, not the unresolved clockSourceProvider, and the timer listener
    // and EventHelperFactory reuse it.
    nka<ClockSource> clock;
    timerHelperProvider = new EventTimerHelperFactory(clock = resolvedClock, eventTimerProvider, contextProvider30);
    nka<Context> contextProvider31 = this.contextProvider;
    nka<ResourceLookup> resourceLookup4 = this.resourceLookupProvider;
    timerListenerProvider = mor.c(new SevenDependencyFactory(uploader, contextProvider31, resourceLookup4, eventTimerProvider, timerMetricsProvider, clock, timerHelperProvider, 1));
    this.timerListenerSetProvider = (nka<Set<EventListener>>) (nka) new PairedProviderFactory(optionalEventTimerProvider, timerListenerProvider, 8, (int[]) null);
    nka<Context> contextProvider32 = this.contextProvider;
    defaultEventLoggerProvider = (nka<EventLogger>) (nka) new MetricsModuleProvider(contextProvider32, 20);
    this.optionalEventLoggerProvider = (nka) SwitchingProvider3.of(defaultEventLoggerProvider);
    eventLoggerProvider = (nka<EventLogger>) (nka) new SwitchingProvider(this.optionalEventLoggerProvider, 15);
    nka<Context> contextProvider33 = this.contextProvider;
    eventHelperProvider = new EventHelperFactory(contextProvider33, clock, sharedPreferences);
    nka<Context> contextProvider34 = this.contextProvider;
    nka<Set<EventListener>> timerListenerSet = this.timerListenerSetProvider;
    loggerMetricsProvider = mor.c(new ScopedProvider(contextProvider34, 20));
    nka<Context> contextProvider35 = this.contextProvider;
    this.loggerListenerProvider = mor.c(new SevenDependencyFactory(uploader, contextProvider35, eventTransport, this.executorProvider, eventLoggerProvider, eventHelperProvider, loggerMetricsProvider));
    this.loggerListenerSetProvider = (nka<Set<EventListener>>) (nka) new PairedProviderFactory(this.optionalEventLoggerProvider, this.loggerListenerProvider, 14, (short[][]) null);
    nka<Context> contextProvider36 = this.contextProvider;
    defaultEventSessionProvider = (nka<EventSession>) (nka) new ServiceProvider(contextProvider36, 1);
    this.optionalEventSessionProvider = (nka) SwitchingProvider3.of(defaultEventSessionProvider);
    optionalEventRecordProvider = (nka<flf<nka<EventRecord>>>) (nka) optionalEventTimerProvider;
    optionalEventBufferProvider = (nka<flf<nka<EventBuffer>>>) (nka) optionalEventRecordProvider;
    eventBufferProvider = (nka<EventBuffer>) (nka) new SwitchingProvider(optionalEventBufferProvider, 17);
    eventRecordProvider = (nka<EventRecord>) (nka) new SwitchingProvider(optionalEventBufferProvider, 19);
    nka<Context> contextProvider37 = this.contextProvider;
    nka<Set<EventListener>> loggerListenerSet = this.loggerListenerSetProvider;
    recordMetricsProvider = mor.c(new MetricsModuleProvider(contextProvider37));
    nka<ResourceLookup> resourceLookup5 = this.resourceLookupProvider;
    this.recordListenerProvider = mor.c(new SixDependencyFactory(uploader, resourceLookup5, eventBufferProvider, eventRecordProvider, recordMetricsProvider, identifier));
    this.optionalEventBundleProvider = new EventBundleFactory((nka) optionalEventBufferProvider, optionalEventBufferProvider, this.recordListenerProvider);
    this.eventSessionProvider = (nka<EventSession>) (nka) new SwitchingProvider(this.optionalEventSessionProvider, 18);
    nka<Context> contextProvider38 = this.contextProvider;
    nka<Set<EventListener>> counterListenerSet = this.counterListenerSetProvider;
    nka schedulerListener = this.schedulerListenerProvider;
    sessionMetricsProvider = mor.c(new MetricsModuleProvider(contextProvider38, 1));
    this.sessionListenerProvider = mor.c(new FiveDependencyFactory(uploader, this.executorProvider, this.eventSessionProvider, sessionMetricsProvider, identifier));
    this.sessionBundleProvider = mor.c(new PairedProviderFactory(this.sessionListenerProvider, this.optionalEventBundleProvider, 15));
    this.sessionListenerSetProvider = (nka<Set<EventListener>>) (nka) new FourDependencyFactory(this.optionalEventSessionProvider, this.optionalEventBundleProvider, this.sessionListenerProvider, this.sessionBundleProvider, 5, (int[]) null);
    nka<flf<nka<EventLogger>>> optionalLogger = this.optionalEventLoggerProvider;
    nka<flf<nka<EventSession>>> optionalSession = this.optionalEventSessionProvider;
    nka<EventSession> eventSession = this.eventSessionProvider;
    nka loggerListener = this.loggerListenerProvider;
    nka<flf<nka<EventBundle>>> optionalBundle = this.optionalEventBundleProvider;
    nka<Set<EventListener>> sessionListenerSet = this.sessionListenerSetProvider;
    nka sessionListener = this.sessionListenerProvider;
    nka recordListener = this.recordListenerProvider;
    this.recordListenerSetProvider = (nka<Set<EventListener>>) (nka) new ModuleFactory(optionalEventBufferProvider, optionalEventBufferProvider, this.recordListenerProvider, 7, (short[]) null);
    nka<ResourceLookup> resourceLookup6 = this.resourceLookupProvider;
    transportLookupProvider = mor.c(new PairedProviderFactory(eventTransport, resourceLookup6, 12));
    nka<Context> contextProvider39 = this.contextProvider;
    defaultEventQueueItemProvider = (nka<EventQueueItem>) (nka) new MetricsModuleProvider(contextProvider39, 16);
    optionalEventQueueItemProvider = (nka) SwitchingProvider3.of(defaultEventQueueItemProvider);
    eventQueueItemProvider = new EventQueueItemFactory(optionalEventQueueItemProvider);
    nka<Context> contextProvider40 = this.contextProvider;
    queueItemContextProvider = new EventQueueItemContextFactory(eventQueueItemProvider, contextProvider40);
    nka<Context> contextProvider41 = this.contextProvider;
    queueMetricsProvider = mor.c(new ScopedProvider(contextProvider41, 16));
    nka<Context> contextProvider42 = this.contextProvider;
    nka<ResourceLookup> resourceLookup7 = this.resourceLookupProvider;
    nka<Set<EventListener>> recordListenerSet = this.recordListenerSetProvider;
    nka<EventSourceValue> eventSourceValue1 = this.eventSourceValueProvider;
    nka sessionBundle = this.sessionBundleProvider;
    queueListenerProvider = mor.c(new ManyDependencyFactory(this.eventUploaderProvider, resolvedClock, contextProvider42, transportLookupProvider, resourceLookup7, eventQueueItemProvider, queueItemContextProvider, eventSourceValue1, queueMetricsProvider, this.executorProvider, optionalEventBufferProvider, 1));
    optionalEventRouterProvider = (nka<flf<EventRouter>>) (nka) optionalEventBufferProvider;
    eventRouterProvider = (nka<EventRouter>) (nka) new MetricsModuleProvider(optionalEventRouterProvider, 9);
    nka<Context> contextProvider43 = this.contextProvider;
    routerMetricsProvider = mor.c(new ScopedProvider(contextProvider43, 19));
    nka<ResourceLookup> resourceLookup8 = this.resourceLookupProvider;
    routerListenerProvider = mor.c(new SixDependencyFactory(this.eventUploaderProvider, resourceLookup8, this.executorProvider, eventRouterProvider, routerMetricsProvider, eventSession, 1));
    nka<Context> contextProvider44 = this.contextProvider;
    routerEnabledProvider = mor.c(new ScopedProvider(contextProvider44, 13));
    nka<Context> contextProvider45 = this.contextProvider;
    routerSecondaryEnabledProvider = mor.c(new ScopedProvider(contextProvider45, 12));
    routerModuleProvider = new FourDependencyFactory(eventTransport, routerListenerProvider, routerEnabledProvider, routerSecondaryEnabledProvider, 2, (byte[]) null);
    // The 2 and 9 given to mov.d match what is added below. moy.c adds two single providers,
    // queueListenerProvider and routerModuleProvider, and moy.b adds nine listener sets. Every set
    // built in this class pairs its sizes with its entries the same way.
    List providers2 = mov.d(2);
    List collections2 = mov.d(9);
    moy.b(storeListenerSet, collections2);
    moy.b(dispatchListenerSet, collections2);
    moy.b(policyListenerSetProvider, collections2);
    moy.b(schedulerListenerSet, collections2);
    moy.b(counterListenerSet, collections2);
    moy.b(timerListenerSet, collections2);
    moy.b(loggerListenerSet, collections2);
    moy.b(sessionListenerSet, collections2);
    moy.b(recordListenerSet, collections2);
    moy.c(queueListenerProvider, providers2);
    moy.c(routerModuleProvider, providers2);
    eventListenerSetProvider = moy.a(providers2, collections2);
    eventFormatterProvider = new EventFormatterFactory(optionalDispatcher, dispatchListener);
    new PairedProviderFactory(optionalEventRouterProvider, eventPolicy, 11, (byte[][]) null);
    this.optionalEventFormatter2Provider = (nka<flf<nka<EventFormatter2>>>) (nka) optionalEventRouterProvider;
    new SwitchingProvider(this.optionalEventFormatter2Provider, 13);
    mor.c(new ModuleFactory(this.executorProvider, queueListenerProvider, resolvedClock, 5, (byte[]) null));
    eventLogFormatterProvider = new EventLogFormatterFactory(optionalLogger, loggerListener);
    nka<flf<nka<EventSession>>> sessionArg;
    nka<flf<nka<EventBundle>>> bundleArg;
    nka sessionBundleArg;
    nka sessionListenerArg;
    new FourDependencyFactory(sessionArg = optionalSession, bundleArg = optionalBundle, sessionBundleArg = sessionBundle, sessionListenerArg = sessionListener, 3, (char[]) null);
    new ModuleFactory(this.optionalEventFormatter2Provider, this.optionalEventFormatter2Provider, recordListener, 6, (char[]) null);
    new FourDependencyFactory(sessionArg, bundleArg, sessionBundleArg, sessionListenerArg, 4, (short[]) null);
    nka<Context> contextProvider46 = this.contextProvider;
    nka<EventSourceValue> eventSourceValue2 = this.eventSourceValueProvider;
    // eventApiDependenciesProvider gathers eventListenerSetProvider (eleven listener sources: 2 +
    // 9), the formatter providers and contextHolder. eventApiProvider, built on top of it, is what
    // a() injects into the application.
    eventApiDependenciesProvider = new EventApiDependenciesFactory(contextProvider46, eventSourceValue2, eventListenerSetProvider, eventFormatterProvider, schedulerListener, queueListenerProvider, eventLogFormatterProvider, (nka) this.optionalEventFormatter2Provider, contextHolder);
    eventApiBuilderProvider = new EventApiBuilderFactory(eventApiDependenciesProvider);
    eventApiFactoryProvider = new EventApiFactory(eventApiBuilderProvider);
    eventApiProvider = mor.c(new ScopedProvider(eventApiFactoryProvider));
    nka<Context> contextProvider47 = this.contextProvider;
    tagRepositoryProvider = mor.c(new MetricsModuleProvider(contextProvider47, 15));
    nka<Context> contextProvider48 = this.contextProvider;
    loggerSinkProvider = mor.c(new LoggerSinkFactory(contextProvider48));
    nka<Context> contextProvider49 = this.contextProvider;
    abilityEngineProvider = mor.c(new PairedProviderFactory(contextProvider49, tagRepositoryProvider, 17));
    nka<Context> contextProvider50 = this.contextProvider;
    placesStoreHolderProvider = mor.c(new MetricsModuleProvider(contextProvider50, 14));
    nka<Context> contextProvider51 = this.contextProvider;
    resourceProviderProvider = mor.c(new ServiceProvider(contextProvider51, 12));
    gearManagerProvider = mor.c(new NoDependencyFactory(19));
    bluetoothAdapterProvider = mor.c(new AppProviders(2));
    abilityRepositoryProvider = mor.c(new MetricsModuleProvider(abilityEngineProvider, 13));
    abilityConfigSourceProvider = mor.c(new NoDependencyFactory(17));
    nka<Context> contextProvider52 = this.contextProvider;
    gestureManagerProvider = mor.c(new AppTwoDependencyFactory(contextProvider52, tagRepositoryProvider, 1));
    nka<Context> contextProvider53 = this.contextProvider;
    speechComponentProvider = mor.c(new ServiceProvider(resourceProviderProvider, 11));
    networkConfigurationsProvider = mor.c(NetworkConfigurationsFactory.INSTANCE);
    nka<Context> contextProvider54 = this.contextProvider;
    phoneNotifierProvider = mor.c(new PairedProviderFactory(contextProvider54, resourceProviderProvider, 18));
    nka<Context> contextProvider55 = this.contextProvider;
    locationHelperProvider = mor.c(new FourDependencyFactory(contextProvider55, resourceProviderProvider, phoneNotifierProvider, speechComponentProvider, 7, (float[]) null));
    directionsHelperProvider = mor.c(new AppTwoDependencyFactory(locationHelperProvider, phoneNotifierProvider, 3));
    spannableHelperProvider = mor.c(new MetricsModuleProvider(resourceProviderProvider, 12));
    locationManagerProvider = mor.c(new AppProviders(9));
    nka<Context> contextProvider56 = this.contextProvider;
    analyticsCallbacksProvider = mor.c(new ServiceProvider(contextProvider56, 4));
    assistantLauncherProvider = mor.c(AssistantLauncherFactory.INSTANCE);
    nka<Context> contextProvider57 = this.contextProvider;
    this.preferencesStoreProvider = new PreferencesStoreProvider(contextProvider57);
    analyticsReporterProvider = mor.c(new ModuleFactory(analyticsCallbacksProvider, gearManagerProvider, this.preferencesStoreProvider, 13));
    jacketRepositoryProvider = mor.c(new ServiceProvider(this.contextProvider, 15));
    eventLogger2Provider = mor.c(new AppTwoDependencyFactory(gearManagerProvider, analyticsCallbacksProvider, 2, (byte[]) null));
    timersConfigHolderProvider = mor.c(new AppProviders(11));
    eventTimersProvider = mor.c(new ServiceProvider(timersConfigHolderProvider, 16));
    nka<Context> contextProvider58 = this.contextProvider;
    accessibilityManagerProvider = new AccessibilityManagerFactory(contextProvider58);
    connectivityMonitorProvider = mor.c(new ServiceProvider(accessibilityManagerProvider, 18));
    nka<Context> contextProvider59 = this.contextProvider;
    contextHolder2Provider = mor.c(new ServiceProvider(contextProvider59, 8));
    nka<Context> contextProvider60 = this.contextProvider;
    deviceIdProviderProvider = mor.c(new SwitchingProvider(contextProvider60, 1));
    serviceHostValueProvider = mor.c(new ServiceProvider(deviceIdProviderProvider, 10));
    // The double cast gives AppProviders index 3 the LegacyDataAccess type with no run-time check.
    // localDatabaseManagerProvider, serviceApiProvider and authCacheProvider use the same pattern.
    legacyDataAccessProvider = (nka<CloudDataAccess>) (nka) new AppProviders(3);
    componentSourceProvider = new InstanceFactoryHelper(resourceProviderProvider);
    // optionalFormatter carries the ABSENT_PROVIDER alias chain past the event section into the
    // account-menu, identity and metrics optionals.
    nka<flf<nka<EventFormatter2>>> optionalFormatter = this.optionalEventFormatter2Provider;
    nka<PreferencesStore> prefsStore = this.preferencesStoreProvider;
    AbilityManagerFactory abilityManagerFactory;
    abilityManagerFactory = new AbilityManagerFactory(componentSourceProvider, this.preferencesStoreProvider, abilityRepositoryProvider, abilityConfigSourceProvider, gearManagerProvider);
    abilityManagerProvider = abilityManagerFactory;
    nka<Context> contextProvider61 = this.contextProvider;
    activityManagerProvider = new DataBindingHelper(contextProvider61);
    nka<Context> contextProvider62 = this.contextProvider;
    packageNameProvider = new PackageNameFactory(contextProvider62);
    nka<Context> contextProvider63 = this.contextProvider;
    permissionGateProvider = new PermissionGateFactory(contextProvider63, abilityManagerProvider);
    nka<Context> contextProvider64 = this.contextProvider;
    // jacquardUtilsProvider takes nine providers. abilityManagerProvider and
    // permissionGateProvider have to exist first, so they are assigned just above.
    jacquardUtilsProvider = new FindPhoneFactory(contextProvider64, activityManagerProvider, prefsStore, gearManagerProvider, packageNameProvider, bluetoothAdapterProvider, resourceProviderProvider, abilityManagerProvider, permissionGateProvider);
    nka<Context> contextProvider65 = this.contextProvider;
    // The untyped null here must match one overload unambiguously. Adding another
    // FiveDependencyFactory constructor with a reference type in that position can stop this call
    // from compiling.
    mediaCounterHelperProvider = mor.c(new FiveDependencyFactory(contextProvider65, abilityEngineProvider, abilityManagerProvider, prefsStore, jacquardUtilsProvider, 2, null));
    nka<Context> contextProvider66 = this.contextProvider;
    contextHolder3Provider = new ContextHolderFactory((mos<Context>) contextProvider66);
    nka<Context> contextProvider67 = this.contextProvider;
    permissionHelperProvider = new PermissionHelperFactory(contextProvider67, contextHolder3Provider);
    nka<Context> contextProvider68 = this.contextProvider;
    eventBusProvider = new EventBus2Factory(hermesState, contextProvider68);
    updateQueueProvider = mor.c(UpdateQueueFactory.INSTANCE);
    localDatabaseManagerProvider = (nka<DatabaseManager>) (nka) new AppProviders(13);
    nka<Context> contextProvider69 = this.contextProvider;
    updateApiProvider = mor.c(new PairedProviderFactory(contextProvider69, resourceProviderProvider, 19));
    // firmwareUpdateManagerProvider depends on eleven providers, all of which are assigned above
    // this line.
    firmwareUpdateManagerProvider = mor.c(new DependencyProvider(phoneNotifierProvider, resourceProviderProvider, eventBusProvider, connectivityMonitorProvider, prefsStore, gearManagerProvider, jacquardUtilsProvider, updateQueueProvider, updateApiProvider, tagRepositoryProvider, analyticsCallbacksProvider));
    nka<Context> contextProvider70 = this.contextProvider;
    mediaDeleteRequesterProvider = mor.c(new ServiceProvider(contextProvider70, 6));
    upgradeDialogViewProvider = mor.c(new NoDependencyFactory(18));
    nka<Context> contextProvider71 = this.contextProvider;
    uberAuthClientProvider = mor.c(new ServiceProvider(contextProvider71));
    nka<Context> contextProvider72 = this.contextProvider;
    accessibilityAnnouncerProvider = mor.c(new ServiceProvider(contextProvider72, 17));
    abilityRegistryProvider = mor.c(new NoDependencyFactory(20));
    nka<Context> contextProvider73 = this.contextProvider;
    accountHelperProvider = mor.c(new ServiceProvider(contextProvider73, 3));
    nka<Context> contextProvider74 = this.contextProvider;
    tagUtilsProvider = mor.c(new ServiceProvider(contextProvider74, 14));
    updateHelperProvider = mor.c(new PairedProviderFactory(updateApiProvider, tagRepositoryProvider, 20));
    deviceEventRepositoryProvider = mor.c(new ServiceFactory());
    serviceApiProvider = (nka<ServiceApi>) (nka) new AppProviders(10);
    tileSyncManagerProvider = mor.c(new FiveDependencyFactory(tagRepositoryProvider, gearManagerProvider, deviceEventRepositoryProvider, serviceApiProvider, resourceProviderProvider, 6, (boolean[]) null));
    bleScannerProvider = mor.c(new ServiceProvider(tileSyncManagerProvider, 2));
    fileUploadManagersProvider = mor.c(new AppProviders(12));
    abilityHelperProvider = new AbilityHelperFactory(resourceProviderProvider);
    authCacheProvider = (nka<CurrentUser>) (nka) new AppProviders(4);
    nka<Context> contextProvider75 = this.contextProvider;
    accountMenuContextProvider = new ContextFactory(contextProvider75);
    accountMenuDependencyProvider = mor.c(AccountMenuDependencyFactory.INSTANCE);
    accountMenuDispatcherProvider = mor.c(new SwitchingProvider(accountMenuDependencyProvider, 8));
    optionalExecutorServiceProvider = (nka<flf<ExecutorService>>) (nka) optionalFormatter;
    accountMenuRendererProvider = mor.c(new PairedProviderFactory(accountMenuContextProvider, optionalExecutorServiceProvider, 3, (char[]) null));
    optionalAccountMenuSettingsProvider = (nka<flf<AccountMenuSettings>>) (nka) optionalExecutorServiceProvider;
    optionalAccountMenuConfigurationProvider = (nka<flf<AccountMenuConfiguration<DeviceOwner>>>) (nka) optionalAccountMenuSettingsProvider;
    accountStateProviderProvider = mor.c(AccountStateProviderFactory.INSTANCE);
    optionalDeviceIdentityProvider = (nka<flf<AccountIdentity>>) (nka) optionalAccountMenuConfigurationProvider;
    // deviceIdentityResolverProvider becomes the only entry of identityResolverSetProvider below.
    deviceIdentityResolverProvider = new SwitchingProvider(optionalDeviceIdentityProvider);
    List providers3 = mov.d(1);
    List collections3 = mov.d(0);
    moy.c(deviceIdentityResolverProvider, providers3);
    identityResolverSetProvider = moy.a(providers3, collections3);
    optionalIdentityProvider = (nka<flf<Identity>>) (nka) optionalDeviceIdentityProvider;
    identityResolverProvider = new IdentityResolverFactory(accountStateProviderProvider, identityResolverSetProvider, optionalIdentityProvider);
    nka<Context> contextProvider76 = this.contextProvider;
    metricsModuleProviderProvider = (nka<MetricsModuleProvider>) (nka) new SwitchingProvider(contextProvider76, 9);
    nka<Map<Object, Object>> emptyMapFactory = mou.b;
    // Sized for its one entry. The key "onegoogle-android" is a literal used as given.
    moo moduleMapBuilder = new moo<>(1);
    moduleMapBuilder.a("onegoogle-android", metricsModuleProviderProvider);
    metricsModuleMapProvider = new mou<>(moduleMapBuilder.a);
    metricsModuleRegistryProvider = mpa.a(new SwitchingProvider(metricsModuleMapProvider, 4));
    nka<Context> contextProvider77 = this.contextProvider;
    dataSourceHolderProvider = mor.c(new PairedProviderFactory(contextProvider77, accountStateProviderProvider, 1));
    // Sized for the five parser entries added below. Each integer key is a literal used as given
    // and appears once.
    moo parserMapBuilder = new moo<>(5);
    parserMapBuilder.a(200000050, Extension200000050ParserFactory.INSTANCE);
    parserMapBuilder.a(200000013, Extension200000013ParserFactory.INSTANCE);
    parserMapBuilder.a(200000017, Extension200000017ParserFactory.INSTANCE);
    parserMapBuilder.a(200000028, Extension200000028ParserFactory.INSTANCE);
    parserMapBuilder.a(200000043, Extension200000043ParserFactory.INSTANCE);
    extensionParserMapProvider = mov.a(parserMapBuilder);
    extensionRegistryProvider = mpa.a(new SwitchingProvider(extensionParserMapProvider, 6));
    providerHolderProvider = new ProviderHolderFactory(extensionRegistryProvider);
    primaryMetricsModuleProvider = (nka<MetricsModule<?>>) (nka) new ModuleFactory(metricsModuleRegistryProvider, dataSourceHolderProvider, providerHolderProvider, 1);
    optionalMetricsFlagProvider = (nka<flf<Boolean>>) (nka) optionalIdentityProvider;
    // One entry, matching the size of 1.
    moo secondaryParserMapBuilder = new moo<>(1);
    secondaryParserMapBuilder.a(100000012, Extension100000012ParserFactory.INSTANCE);
    secondaryExtensionParserMapProvider = mov.a(secondaryParserMapBuilder);
    secondaryExtensionRegistryProvider = mpa.a(new SwitchingProvider(secondaryExtensionParserMapProvider, 5));
    nka<Map<Object, Object>> emptyMapFactory1 = mou.b;
    // Built from mou.b, the same value as emptyMapFactory, instead of a filled parser map like the
    // other two registries.
    emptyExtensionRegistryProvider = mpa.a(new SwitchingProvider(emptyMapFactory1, 7));
    tripleProviderHolderProvider = new TripleProviderHolderFactory(extensionRegistryProvider, secondaryExtensionRegistryProvider, emptyExtensionRegistryProvider);
    // The secondary metrics module shares metricsModuleRegistryProvider and
    // dataSourceHolderProvider with the primary one. It also receives all three extension
    // registries through tripleProviderHolderProvider.
    secondaryMetricsModuleProvider = (nka<MetricsModule<?>>) (nka) new FourDependencyFactory(metricsModuleRegistryProvider, dataSourceHolderProvider, optionalMetricsFlagProvider, tripleProviderHolderProvider, 1);
    List providers4 = mov.d(2);
    List collections4 = mov.d(0);
    moy.c(primaryMetricsModuleProvider, providers4);
    moy.c(secondaryMetricsModuleProvider, providers4);
    metricsModuleSetProvider = moy.a(providers4, collections4);
    List providers5 = mov.d(1);
    List collections5 = mov.d(0);
    moy.c(SingletonHolderFactory.INSTANCE, providers5);
    singletonHolderSetProvider = moy.a(providers5, collections5);
    dependencyProviderProvider = mor.c(new FiveDependencyFactory(identityResolverProvider, accountStateProviderProvider, metricsModuleSetProvider, singletonHolderSetProvider, clockSource, 1));
    optionalDependencyGroupProvider = (nka<flf<DependencyGroup>>) (nka) optionalMetricsFlagProvider;
    optionalIntegerProvider = (nka<flf<Integer>>) (nka) optionalDependencyGroupProvider;
    optionalBooleanProvider = (nka<flf<Boolean>>) (nka) optionalIntegerProvider;
    optionalIntegerSetProvider = (nka<flf<Set<Integer>>>) (nka) optionalBooleanProvider;
    this.optionalCountProvider = (nka<flf<Integer>>) (nka) optionalIntegerSetProvider;
    nka count1;
    nka count2;
    nka count3;
    // optionalCountProvider is passed five times here: twice directly and once each through
    // count1, count2 and count3. All five are the same ABSENT_PROVIDER alias. count1 to count3 are
    // assigned inline here and passed again to AccountMenuComponentFactory.
    activityRegistryProvider = mor.c(new EightDependencyFactory(dependencyProviderProvider, this.optionalCountProvider, identityResolverProvider, clockSource, count1 = this.optionalCountProvider, count2 = this.optionalCountProvider, count3 = this.optionalCountProvider, this.optionalCountProvider, 1));
    mos<Set<Object>> emptySetFactory2 = moz.a;
    elementFactoryProvider = mor.c(new PairedProviderFactory((nka) emptySetFactory2, activityRegistryProvider, 2, (byte[]) null));
    elementSourceProvider = mor.c(new SwitchingProvider(elementFactoryProvider, 3));
    elementFactory2Provider = mor.c(new SwitchingProvider(elementSourceProvider, 2));
    // clockSourceArg is the unresolved clockSourceProvider taken into a local near the top of the
    // constructor, not resolvedClockSourceProvider.
    nka<ClockSource> clockSourceArg;
    elementFactory3Provider = new ElementFactory3Factory(dependencyProviderProvider, clockSourceArg = clockSource);
    new PairedProviderFactory(dependencyProviderProvider, clockSourceArg);
    resourceLookupHelperProvider = mor.c(new ModuleFactory(elementSourceProvider, elementFactory2Provider, elementFactory3Provider));
    // count1, count2 and count3 are the same ABSENT_PROVIDER alias as optionalCountProvider.
    accountMenuComponentProvider = mor.c(new AccountMenuComponentFactory(accountMenuContextProvider, accountMenuDependencyProvider, accountMenuDispatcherProvider, accountMenuRendererProvider, count1, count2, count3, resourceLookupHelperProvider));
    optionalDialogSourceProvider = (nka<flf<DialogSource>>) (nka) this.optionalCountProvider;
    // optionalDialogSourceProvider is also that alias.
    accountsModelUpdaterProvider = mor.c(new ModuleFactory(accountMenuComponentProvider, optionalDialogSourceProvider, accountMenuRendererProvider, 2));
    nka<Context> contextProvider78 = this.contextProvider;
    networkPoolProvider = mor.c(new ServiceProvider(contextProvider78, 13));
    // Uses the AppProviders constructor that takes no index, unlike the indexed instances around
    // it.
    launchHelperProvider = new AppProviders();
    loginManagerProvider = mor.c(new AppProviders(5));
    nka<Context> contextProvider79 = this.contextProvider;
    preferencesHolderProvider = mor.c(new ServiceProvider(contextProvider79, 5));
    nka<Context> contextProvider80 = this.contextProvider;
    stateSourceProvider = mor.c(new ServiceProvider(contextProvider80, 9));
    stateHolderProvider = mor.c(new ServiceProvider(stateSourceProvider, 7));

    // The names under which the injectors read the providers assigned above.
    analyticsProvider = analyticsCallbacksProvider;
    analyticsCallbacks = analyticsCallbacksProvider;
    updateManagerProvider = firmwareUpdateManagerProvider;
    firmwareManager = firmwareUpdateManagerProvider;
    firmwareManagerProvider = firmwareUpdateManagerProvider;
    mediaCounterHelper = mediaCounterHelperProvider;
    mediaCounterProvider = mediaCounterHelperProvider;
    connectivityProvider = connectivityMonitorProvider;
    connectivityMonitor = connectivityMonitorProvider;
    mediaDeleteProvider = mediaDeleteRequesterProvider;
    abilityConfigProvider = abilityConfigSourceProvider;
    tagUtils = tagUtilsProvider;
    eventTimers = eventTimersProvider;
    eventLogger = eventLogger2Provider;
    accessibilityAnnouncer = accessibilityAnnouncerProvider;
    uberClientProvider = uberAuthClientProvider;
    prefsProvider = preferencesStoreProvider;
    appProvider = resourceProviderProvider;
    resourceProvider = resourceProviderProvider;
    abilityManager = abilityManagerProvider;
    jacquardUtils = jacquardUtilsProvider;
    eventBus = eventBusProvider;
    preferencesStore = preferencesStoreProvider;
    permissionGate = permissionGateProvider;
    eventSubjectProvider = accountMenuComponentProvider;
    deviceManagerProvider = accountsModelUpdaterProvider;
    auditSinkProvider = loggerSinkProvider;
    bluetoothServiceProvider = upgradeDialogViewProvider;
    notificationHelperProvider = phoneNotifierProvider;
    deviceStatusProvider = loginManagerProvider;
  }
  
  /**
   * Static because it reads no component state. Returns a new client around
   * AppProviders.remoteFunction() on each call.
   */
  public static final RemoteFunctionClient remoteFunctionClient() {
    ServiceApi serviceApi = AppProviders.remoteFunction();
    return new RemoteFunctionClient(serviceApi);
  }
  
  /**
   * Builds a new PatternSender and AbilityHelper on each call.
   */
  private final AlwaysTogetherController hermesStore() {
    Application application = this.contextSupplier.application;
    PatternSender tagSource = new PatternSender(application);
    AbilityHelper abilityHelper = abilityHelper();
    return new AlwaysTogetherController(tagSource, abilityHelper);
  }
  
  /**
   * A new wrapper around a new AbilityManager on each call.
   */
  private final DeviceAbilityFinder abilityManagerInternal() {
    return new DeviceAbilityFinder(abilityManager());
  }
  
  private final void initialize(ContextSupplier contextSupplier) {
    // ViewModelProvider, RepositoryProvider, UseCaseProvider and SwitchingProvider2 are each
    // created 21 times: once with every index from 1 to 20 and once with no index. Within one
    // class the index is the only argument that differs, so reusing one would leave two fields
    // holding providers built from identical arguments. 4 × 21 = 84, plus providerFactoryInjector,
    // gives the 85 providers registered in androidInjector.
    this.viewModelInjector10 = (nka<ActivityInjectorFactory>) (nka) new ViewModelProvider(this, 10);
    this.repositoryInjector1 = (nka<ActivityInjectorFactory>) (nka) new RepositoryProvider(this, 1);
    this.repositoryInjector11 = (nka<ActivityInjectorFactory>) (nka) new RepositoryProvider(this, 11);
    this.useCaseInjector0 = new UseCaseProvider(this);
    this.useCaseInjector12 = new UseCaseProvider(this, 12);
    this.switchingInjector2 = (nka<ActivityInjectorFactory>) (nka) new SwitchingProvider2(this, 2);
    this.switchingInjector13 = (nka<ActivityInjectorFactory>) (nka) new SwitchingProvider2(this, 13);
    this.switchingInjector20 = new SwitchingProvider2(this, 20);
    this.providerFactoryInjector = new ProviderFactory(this);
    this.viewModelInjector1 = new ViewModelProvider(this, 1);
    this.viewModelInjector0 = new ViewModelProvider(this);
    this.viewModelInjector2 = new ViewModelProvider(this, 2);
    this.viewModelInjector3 = (nka<ComponentInjectorFactory>) (nka) new ViewModelProvider(this, 3);
    this.viewModelInjector4 = (nka<ComponentInjectorFactory>) (nka) new ViewModelProvider(this, 4);
    this.viewModelInjector5 = (nka<InjectorFactory2>) (nka) new ViewModelProvider(this, 5);
    this.viewModelInjector6 = (nka<ActivityInjectorFactory>) (nka) new ViewModelProvider(this, 6);
    this.viewModelInjector7 = (nka<ActivityInjectorFactory>) (nka) new ViewModelProvider(this, 7);
    this.viewModelInjector8 = (nka<ActivityInjectorFactory>) (nka) new ViewModelProvider(this, 8);
    this.viewModelInjector9 = (nka<ActivityInjectorFactory>) (nka) new ViewModelProvider(this, 9);
    this.viewModelInjector11 = (nka<ActivityInjectorFactory>) (nka) new ViewModelProvider(this, 11);
    this.viewModelInjector12 = new ViewModelProvider(this, 12);
    this.viewModelInjector13 = (nka<ComponentInjectorFactory>) (nka) new ViewModelProvider(this, 13);
    this.viewModelInjector14 = (nka<ComponentInjectorFactory>) (nka) new ViewModelProvider(this, 14);
    this.viewModelInjector15 = (nka<ActivityInjectorFactory>) (nka) new ViewModelProvider(this, 15);
    this.viewModelInjector16 = (nka<ActivityInjectorFactory>) (nka) new ViewModelProvider(this, 16);
    this.viewModelInjector17 = (nka<InjectorFactory2>) (nka) new ViewModelProvider(this, 17);
    this.viewModelInjector18 = (nka<ComponentInjectorFactory>) (nka) new ViewModelProvider(this, 18);
    this.viewModelInjector19 = (nka<ActivityInjectorFactory>) (nka) new ViewModelProvider(this, 19);
    this.viewModelInjector20 = (nka<ActivityInjectorFactory>) (nka) new ViewModelProvider(this, 20);
    this.repositoryInjector0 = new RepositoryProvider(this);
    this.repositoryInjector2 = new RepositoryProvider(this, 2);
    this.repositoryInjector3 = new RepositoryProvider(this, 3);
    this.repositoryInjector4 = (nka<InjectorFactory2>) (nka) new RepositoryProvider(this, 4);
    this.repositoryInjector5 = (nka<ActivityInjectorFactory>) (nka) new RepositoryProvider(this, 5);
    this.repositoryInjector6 = (nka<ActivityInjectorFactory>) (nka) new RepositoryProvider(this, 6);
    this.repositoryInjector7 = (nka<ActivityInjectorFactory>) (nka) new RepositoryProvider(this, 7);
    this.repositoryInjector8 = (nka<ActivityInjectorFactory>) (nka) new RepositoryProvider(this, 8);
    this.repositoryInjector9 = new RepositoryProvider(this, 9);
    this.repositoryInjector10 = (nka<InjectorFactory2>) (nka) new RepositoryProvider(this, 10);
    this.repositoryInjector12 = new RepositoryProvider(this, 12);
    this.repositoryInjector13 = new RepositoryProvider(this, 13);
    this.repositoryInjector14 = new RepositoryProvider(this, 14);
    this.repositoryInjector15 = (nka<InjectorFactory2>) (nka) new RepositoryProvider(this, 15);
    this.repositoryInjector16 = (nka<InjectorFactory>) (nka) new RepositoryProvider(this, 16);
    // cameraDetailFragmentInjector is named after the class key it is registered under in
    // androidInjector, not after the class that builds it. It is RepositoryProvider index 17.
    this.cameraDetailFragmentInjector = (nka<InjectorFactory>) (nka) new RepositoryProvider(this, 17);
    this.repositoryInjector18 = (nka<InjectorFactory>) (nka) new RepositoryProvider(this, 18);
    this.repositoryInjector19 = new RepositoryProvider(this, 19);
    this.repositoryInjector20 = (nka<InjectorFactory2>) (nka) new RepositoryProvider(this, 20);
    this.useCaseInjector1 = (nka<InjectorFactory2>) (nka) new UseCaseProvider(this, 1);
    this.useCaseInjector2 = (nka<InjectorFactory>) (nka) new UseCaseProvider(this, 2);
    this.useCaseInjector3 = (nka<InjectorFactory2>) (nka) new UseCaseProvider(this, 3);
    this.useCaseInjector4 = (nka<InjectorFactory2>) (nka) new UseCaseProvider(this, 4);
    this.useCaseInjector5 = (nka<InjectorFactory2>) (nka) new UseCaseProvider(this, 5);
    this.useCaseInjector6 = (nka<InjectorFactory>) (nka) new UseCaseProvider(this, 6);
    this.useCaseInjector7 = (nka<InjectorFactory>) (nka) new UseCaseProvider(this, 7);
    this.useCaseInjector8 = (nka<InjectorFactory2>) (nka) new UseCaseProvider(this, 8);
    this.useCaseInjector9 = (nka<InjectorFactory2>) (nka) new UseCaseProvider(this, 9);
    this.useCaseInjector10 = (nka<InjectorFactory>) (nka) new UseCaseProvider(this, 10);
    this.useCaseInjector11 = (nka<InjectorFactory>) (nka) new UseCaseProvider(this, 11);
    this.useCaseInjector13 = (nka<InjectorFactory>) (nka) new UseCaseProvider(this, 13);
    this.useCaseInjector14 = (nka<InjectorFactory>) (nka) new UseCaseProvider(this, 14);
    this.useCaseInjector15 = (nka<InjectorFactory>) (nka) new UseCaseProvider(this, 15);
    this.useCaseInjector16 = (nka<ComponentInjectorFactory>) (nka) new UseCaseProvider(this, 16);
    this.useCaseInjector17 = (nka<InjectorFactory>) (nka) new UseCaseProvider(this, 17);
    this.useCaseInjector18 = (nka<InjectorFactory2>) (nka) new UseCaseProvider(this, 18);
    this.useCaseInjector19 = (nka<InjectorFactory2>) (nka) new UseCaseProvider(this, 19);
    // UseCaseProvider index 20. The field is named after the OnboardingActivity key it is
    // registered under.
    this.onboardingActivityInjector = new UseCaseProvider(this, 20);
    this.mainActivityInjector = new SwitchingProvider2(this, 1);
    this.launcherActivityInjector = new SwitchingProvider2(this);
    this.cameraActivityInjector = (nka<InjectorFactory>) (nka) new SwitchingProvider2(this, 3);
    this.settingsActivityInjector = (nka<InjectorFactory2>) (nka) new SwitchingProvider2(this, 4);
    this.whatsNewUpdatesActivityInjector = (nka<WhatsNewFactory>) (nka) new SwitchingProvider2(this, 5);
    this.webviewActivityInjector = (nka<InjectorFactory2>) (nka) new SwitchingProvider2(this, 6);
    this.tutorialActivityInjector = (nka<InjectorFactory2>) (nka) new SwitchingProvider2(this, 7);
    this.dialogActivityInjector = new SwitchingProvider2(this, 8);
    this.legalActivityInjector = new SwitchingProvider2(this, 9);
    this.aboutDetailActivityInjector = (nka<InjectorFactory>) (nka) new SwitchingProvider2(this, 10);
    this.tagRegulatoryActivityInjector = (nka<InjectorFactory2>) (nka) new SwitchingProvider2(this, 11);
    this.systemMenuActivityInjector = (nka<InjectorFactory2>) (nka) new SwitchingProvider2(this, 12);
    this.dayZeroProductPageActivityInjector = (nka<InjectorFactory>) (nka) new SwitchingProvider2(this, 14);
    this.assistantViewActivityInjector = (nka<InjectorFactory>) (nka) new SwitchingProvider2(this, 15);
    this.feedbackActivityInjector = (nka<InjectorFactory>) (nka) new SwitchingProvider2(this, 16);
    this.lifecycleServiceInjector = new SwitchingProvider2(this, 17);
    this.syncServiceInjector = (nka<InjectorFactory2>) (nka) new SwitchingProvider2(this, 18);
    this.notificationReceiverInjector = new SwitchingProvider2(this, 19);
    // contextProvider is set after the injector providers, which receive this component rather
    // than contextProvider. Everything below, and the constructor's factories, read
    // contextProvider, so it has to stay ahead of them.
    this.contextProvider = new ContextSupplierProvider(contextSupplier);
    nka absentProvider = ABSENT_PROVIDER;
    this.optionalExecutorHolderProvider = absentProvider;
    // executorHolderProvider is built from ABSENT_PROVIDER and is the only input to
    // resourceLookupProvider on the next line, so the two must be assigned in this order.
    nka executorHolder = this.executorHolderProvider = mor.c(new SwitchingProvider(absentProvider, 16));
    this.resourceLookupProvider = mor.c(new ScopedProvider(executorHolder, 4));
    this.eventSourceValueProvider = mor.c(EventSourceValueFactory.INSTANCE);
    // These four optional flag and config fields are the same ABSENT_PROVIDER object as
    // optionalExecutorHolderProvider.
    this.optionalFlagProvider = absentProvider;
    this.optionalConfigValueProvider = absentProvider;
    this.optionalConfigValue2Provider = absentProvider;
    this.optionalFlag2Provider = absentProvider;
    nka<Context> contextProvider = this.contextProvider;
    // The field is assigned and the same object is cast to EventSourceConfig in one step. The cast
    // holds because the object assigned is an EventSourceConfig, and the raw nka field type lets
    // the constructor pass it on as a provider. All three of its optional arguments are
    // ABSENT_PROVIDER.
    EventSourceConfig sourceConfig = (EventSourceConfig) (this.eventSourceConfigProvider = new EventSourceConfig(contextProvider, absentProvider, absentProvider, absentProvider));
    nka<flf<Boolean>> optionalFlag = this.optionalFlagProvider;
    // eventSourceItemsProvider pairs optionalFlagProvider with the EventSourceConfig just created.
    // It is the single set added to eventSourceItemSetProvider below (sizes 0 and 1).
    this.eventSourceItemsProvider = (nka<Set<EventSourceItem>>) (nka) new PairedProviderFactory(optionalFlag, (nka) sourceConfig, 16, (int[][]) null);
    mos<Set<Object>> emptySetFactory = moz.a;
    List providers = mov.d(0);
    List collections = mov.d(1);
    moy.b(this.eventSourceItemsProvider, collections);
    this.eventSourceItemSetProvider = moy.a(providers, collections);
    nka<flf<Boolean>> optionalFlag1 = this.optionalFlagProvider;
    this.eventSourceItem2sProvider = (nka<Set<EventSourceItem2>>) (nka) new MetricsModuleProvider(optionalFlag1, 11);
    List providers1 = mov.d(0);
    List collections1 = mov.d(1);
    moy.b(this.eventSourceItem2sProvider, collections1);
    // The cast to moz holds only if moy.a returns a moz for these arguments. Any other type throws
    // ClassCastException while the component is being built.
    moz eventSourceItem2Set = (moz) (this.eventSourceItem2SetProvider = moy.a(providers1, collections1));
    nka<Context> contextProvider1 = this.contextProvider;
    nka<Set<EventSourceItem>> eventSourceItemSet = this.eventSourceItemSetProvider;
    // The last step of initialize. The constructor adds this provider as the first entry of
    // eventSourceFactorySetProvider.
    this.primaryEventSourceFactoryProvider = new ModuleFactory(contextProvider1, eventSourceItemSet, eventSourceItem2Set, 10);
  }
  
  /**
   * Builds a new ComponentSource on each call from the current value of resourceProviderProvider.
   */
  public final GestureMapper componentSource() {
    return InstanceFactoryHelper.create(this.resourceProviderProvider.b());
  }
  
  /**
   * A new PermissionHelper and ContextHolder3 on each call, both over the same Application.
   */
  public final PermissionHelper permissionHelper() {
    Application application;
    return new PermissionHelper(application = this.contextSupplier.application, new ContextHolder3(application));
  }
  
  /**
   * Calls abilityManager(), so each PermissionGate comes with its own new AbilityManager.
   */
  public final PermissionGate permissionGate() {
    return PermissionGateFactory.create(this.contextSupplier.application, abilityManager());
  }
  
  /**
   * Returns a new AbilityManager on every call, with its own new ComponentSource and
   * PreferencesStore, so objects injected through this method never share an instance. The
   * argument order is the same as AbilityManagerFactory's in the constructor.
   */
  public final AbilityManager abilityManager() {
    return new AbilityManager(
        componentSource(), 
        preferencesStore(), 
        this.abilityRepositoryProvider.b(), 
        this.abilityConfigSourceProvider.b(), 
        this.gearManagerProvider.b());
  }
  
  public final DependencyStore dependencyStore() {
    Application application = this.contextSupplier.application;
    return new DependencyStoreImpl(application);
  }
  
  /**
   * A new PreferencesStore over the application on each call. jacquardUtils(), abilityManager()
   * and several inject methods each get their own instance.
   */
  public final PreferencesStore preferencesStore() {
    return new PreferencesStore(this.contextSupplier.application);
  }
  
  /**
   * The pool provider goes through mor.a, unlike the b() calls used elsewhere in this class.
   */
  public final LoginManager2 loginManager2() {
    return new LoginManager2(this.contextSupplier.application, mor.a(this.networkPoolProvider));
  }
  
  /**
   * Wraps a new DeviceAbilityFinder, which in turn holds a new AbilityManager.
   */
  public final CacheEvictor eventTracker() {
    return new CacheEvictor(abilityManagerInternal());
  }
  
  /**
   * Each call builds all of its collaborators fresh. preferencesStore() runs three times: once
   * directly, once inside abilityManager(), and once more inside the abilityManager() that
   * permissionGate() calls. Two AbilityManager instances result, one passed directly and one
   * handed to PermissionGateFactory.create.
   */
  public final JacquardUtils jacquardUtils() {
    return new JacquardUtils(this.contextSupplier.application, AppProviders.fireBaseManager(), 
        DataBindingHelper.create(this.contextSupplier.application), 
        preferencesStore(), 
        this.gearManagerProvider.b(), 
        PackageNameFactory.create(this.contextSupplier.application), 
        this.bluetoothAdapterProvider.b(), 
        this.resourceProviderProvider.b(), 
        abilityManager(), 
        permissionGate());
  }
  
  /**
   * The map is built anew on every call; nothing here keeps it. 85 is passed both to CollectPreconditions.checkNonnegative and to
   * the builder, and exactly 85 entries follow, all with distinct keys. Adding or removing an
   * entry changes that count, so both 85s no longer equal it.
   */
  public final moj<Object> androidInjector() {
    ImmutableMap emptyMap = ImmutableMap.of();
    CollectPreconditions.checkNonnegative(85, "expectedSize");
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(85);
    builder.put("unnamed.StartPairingFragment", this.viewModelInjector10);
    builder.put("unnamed.UjtFoundFragment", this.repositoryInjector1);
    builder.put("unnamed.LandingFragment", this.repositoryInjector11);
    builder.put("unnamed.TosFragment", this.useCaseInjector0);
    builder.put("unnamed.TosNotificationFragment", this.useCaseInjector12);
    builder.put("unnamed.TosEmailFragment", this.switchingInjector2);
    builder.put("unnamed.UjtActiveFragment", this.switchingInjector13);
    builder.put("unnamed.GearTypeSelectFragment", this.switchingInjector20);
    builder.put("unnamed.ProductPageFragment", this.providerFactoryInjector);
    builder.put("unnamed.AbilityActivity", this.viewModelInjector1);
    builder.put("unnamed.EtaConfigFragment", this.viewModelInjector0);
    builder.put("unnamed.AskMeFragment", this.viewModelInjector2);
    builder.put("unnamed.MusicControlFragment", this.viewModelInjector3);
    builder.put("unnamed.TagDetailFragment", this.viewModelInjector4);
    builder.put("unnamed.RideConfigFragment", this.viewModelInjector5);
    builder.put("unnamed.NeedHelpFragment", this.viewModelInjector6);
    builder.put("unnamed.WelcomeFragment", this.viewModelInjector7);
    builder.put("unnamed.PairingFragment", this.viewModelInjector8);
    builder.put("unnamed.UjtAttachFragment", this.viewModelInjector9);
    builder.put("unnamed.NoTagFoundFragment", this.viewModelInjector11);
    builder.put("unnamed.CallsTextFragment", this.viewModelInjector12);
    builder.put("unnamed.InteractFragment", this.viewModelInjector13);
    builder.put("unnamed.MainFragment", this.viewModelInjector14);
    builder.put("unnamed.DayZeroDfuFragment", this.viewModelInjector15);
    builder.put("unnamed.NotificationsFragment", this.viewModelInjector16);
    builder.put("unnamed.AlwaysTogetherDetailFragment", this.viewModelInjector17);
    builder.put("unnamed.TagLightConfigFragment", this.viewModelInjector18);
    builder.put("unnamed.ChargingTipFragment", this.viewModelInjector19);
    builder.put("unnamed.ChargingTipsScreen", this.viewModelInjector20);
    builder.put("unnamed.VersionFragment", this.repositoryInjector0);
    builder.put("unnamed.FirmwareUpdateFragment", this.repositoryInjector2);
    builder.put("unnamed.GarmentDetailsFragment2", this.repositoryInjector3);
    builder.put("unnamed.TouchVisualizerFragment", this.repositoryInjector4);
    builder.put("unnamed.SkuSetupFragment", this.repositoryInjector5);
    builder.put("unnamed.DisconnectedHelpFragment", this.repositoryInjector6);
    builder.put("unnamed.PlacesFragment", this.repositoryInjector7);
    builder.put("unnamed.PostTutorialFragment", this.repositoryInjector8);
    builder.put("unnamed.BriefingFragment", this.repositoryInjector9);
    builder.put("unnamed.StoriesDetailFragment", this.repositoryInjector10);
    builder.put("unnamed.GarmentDetailsFragment", this.repositoryInjector12);
    builder.put("unnamed.FindGarmentConfigFragment", this.repositoryInjector13);
    builder.put("unnamed.FindMyGarmentFragment", this.repositoryInjector14);
    builder.put("unnamed.TouchRecorderFragment", this.repositoryInjector15);
    builder.put("unnamed.CameraFragment", this.repositoryInjector16);
    // Every key is the fully qualified name of the class its injector casts to, as moj reads it
    // from getClass().getName().
    builder.put("com.google.jacquard.app.ui.fragments.CameraDetailFragment", this.cameraDetailFragmentInjector);
    builder.put("unnamed.CameraPreviewFragment", this.repositoryInjector18);
    builder.put("unnamed.TagListFragment", this.repositoryInjector19);
    builder.put("unnamed.CounterListFragment", this.repositoryInjector20);
    builder.put("unnamed.VipConfigFragment", this.useCaseInjector1);
    builder.put("unnamed.AssistantPoweredFragment", this.useCaseInjector2);
    builder.put("unnamed.RemoteCameraConfigFragment", this.useCaseInjector3);
    builder.put("unnamed.RideShareConnectFragment", this.useCaseInjector4);
    builder.put("unnamed.RideShareConnectServiceFragment", this.useCaseInjector5);
    builder.put("unnamed.DetailActivity", this.useCaseInjector6);
    builder.put("unnamed.BoseConfigFragment", this.useCaseInjector7);
    builder.put("unnamed.PlacesDetailsFragment", this.useCaseInjector8);
    builder.put("unnamed.TimeScreenFragment", this.useCaseInjector9);
    builder.put("unnamed.EnterAddressFragment", this.useCaseInjector10);
    builder.put("unnamed.AbilityDialogFragment", this.useCaseInjector11);
    builder.put("unnamed.CounterDetailFragment", this.useCaseInjector13);
    builder.put("unnamed.CounterConfigFragment", this.useCaseInjector14);
    builder.put("unnamed.CounterEntryFragment", this.useCaseInjector15);
    builder.put("unnamed.KeyboardAbilityFragment", this.useCaseInjector16);
    builder.put("unnamed.ContactPickerFragment", this.useCaseInjector17);
    builder.put("unnamed.QuickCallFragment", this.useCaseInjector18);
    builder.put("unnamed.WhatsPlayingFragment", this.useCaseInjector19);
    builder.put("com.google.jacquard.app.onboarding.OnboardingActivity", this.onboardingActivityInjector);
    builder.put("com.google.jacquard.app.MainActivity", this.mainActivityInjector);
    builder.put("com.google.jacquard.app.activities.JacquardLauncherActivity", this.launcherActivityInjector);
    builder.put("com.google.jacquard.app.camera.CameraActivity", this.cameraActivityInjector);
    builder.put("com.google.jacquard.app.settings.SettingsActivity", this.settingsActivityInjector);
    builder.put("com.google.jacquard.app.activities.WhatsNewUpdatesActivity", this.whatsNewUpdatesActivityInjector);
    builder.put("com.google.jacquard.app.activities.WebviewActivity", this.webviewActivityInjector);
    builder.put("com.google.jacquard.app.tutorial.TutorialActivity", this.tutorialActivityInjector);
    builder.put("com.google.jacquard.app.utils.JQDialogActivity", this.dialogActivityInjector);
    builder.put("com.google.jacquard.app.activities.LegalActivity", this.legalActivityInjector);
    builder.put("com.google.jacquard.app.activities.AboutDetailActivity", this.aboutDetailActivityInjector);
    builder.put("com.google.jacquard.app.activities.TagRegulatoryActivity", this.tagRegulatoryActivityInjector);
    builder.put("com.google.jacquard.app.activities.SystemMenuActivity", this.systemMenuActivityInjector);
    builder.put("com.google.jacquard.app.activities.DayZeroProductPageActivity", this.dayZeroProductPageActivityInjector);
    builder.put("com.google.jacquard.app.activities.AssistantViewActivity", this.assistantViewActivityInjector);
    builder.put("com.google.jacquard.app.feedback.FeedbackActivity", this.feedbackActivityInjector);
    builder.put("com.google.jacquard.app.LifecycleService", this.lifecycleServiceInjector);
    builder.put("com.google.jacquard.app.sync.SyncService", this.syncServiceInjector);
    builder.put("com.google.jacquard.app.LifecycleService$NotificationBroadCastReceiver", this.notificationReceiverInjector);
    ImmutableMap injectorMap = builder.buildOrThrow();
    return new moj<>(emptyMap, injectorMap);
  }
  
  /**
   * A new EventBus2 on each call, from the same two inputs, hermesState and the application, that
   * eventBusProvider receives in the constructor.
   */
  public final EventBus2 eventBus() {
    return EventBus2Factory.create(this.hermesState, this.contextSupplier.application);
  }
  
  @Override
  public final void inject(AskMeAbility screen) {
    // Every inject method sets these three fields first, always from the same three providers, and
    // only then its own fields.
    screen.jqGearManager = this.gearManagerProvider.b();
    screen.speechComponent = this.speechComponentProvider.b();
    screen.abilityConfigurationPresenter = this.abilityConfigSourceProvider.b();
    screen.assistantUtils = this.assistantLauncherProvider.b();
  }
  
  @Override
  public final void inject(AssistantPoweredAbility screen) {
    screen.jqGearManager = this.gearManagerProvider.b();
    screen.speechComponent = this.speechComponentProvider.b();
    screen.abilityConfigurationPresenter = this.abilityConfigSourceProvider.b();
    screen.assistantUtils = this.assistantLauncherProvider.b();
    // The only difference from the AskMeAbility overload: a new AbilityHelper is added.
    screen.abilityUtil = abilityHelper();
  }
  
  @Override
  public final void inject(PhoneSmsAbility screen) {
    screen.jqGearManager = this.gearManagerProvider.b();
    screen.speechComponent = this.speechComponentProvider.b();
    screen.abilityConfigurationPresenter = this.abilityConfigSourceProvider.b();
    // gearPresenter and jqEventUtils each get their own AbilityManagerInternal, so one injection
    // builds two AbilityManager instances.
    screen.gearPresenter = abilityManagerInternal();
    screen.jqEventUtils = eventTracker();
  }
  
  @Override
  public final void inject(CountAbility ability) {
    ability.jqGearManager = this.gearManagerProvider.b();
    ability.speechComponent = this.speechComponentProvider.b();
    ability.abilityConfigurationPresenter = this.abilityConfigSourceProvider.b();
    ability.resourceProvider = this.resourceProviderProvider.b();
  }
  
  @Override
  public final void inject(EtaAbility ability) {
    ability.jqGearManager = this.gearManagerProvider.b();
    ability.speechComponent = this.speechComponentProvider.b();
    ability.abilityConfigurationPresenter = this.abilityConfigSourceProvider.b();
    ability.networkUtil = this.networkConfigurationsProvider.b();
    ability.navigationUtils = this.directionsHelperProvider.b();
    ability.etaUtility = this.spannableHelperProvider.b();
    ability.locationManager = this.locationManagerProvider.b();
    Application application = this.contextSupplier.application;
    // placesDataAccess comes from the local database of the static GearConfigManager.instance, not
    // from placesStoreHolderProvider, and goes through moy.d before it is stored.
    PlacesStore placesStore = GearConfigManager.instance.getLocalDatabase().placesStore;
    moy.d(placesStore);
    ability.placesDataAccess = placesStore;
    ability.context = this.contextSupplier.application;
    ability.analyticsApi = this.analyticsCallbacksProvider.b();
    ability.jacquardUtils = jacquardUtils();
    ability.resourceProvider = this.resourceProviderProvider.b();
    ability.locationUtils = this.locationHelperProvider.b();
    ability.notificationManager = this.phoneNotifierProvider.b();
  }
  
  @Override
  public final void inject(RemoteCameraAbility ability) {
    ability.jqGearManager = this.gearManagerProvider.b();
    ability.speechComponent = this.speechComponentProvider.b();
    ability.abilityConfigurationPresenter = this.abilityConfigSourceProvider.b();
  }
  
  @Override
  public final void inject(FindMyPhoneAbility ability) {
    ability.jqGearManager = this.gearManagerProvider.b();
    ability.speechComponent = this.speechComponentProvider.b();
    ability.abilityConfigurationPresenter = this.abilityConfigSourceProvider.b();
  }
  
  @Override
  public final void inject(IlluminateAbility ability) {
    ability.jqGearManager = this.gearManagerProvider.b();
    ability.speechComponent = this.speechComponentProvider.b();
    ability.abilityConfigurationPresenter = this.abilityConfigSourceProvider.b();
  }
  
  @Override
  public final void inject(MediaControlAbility ability) {
    ability.jqGearManager = this.gearManagerProvider.b();
    ability.speechComponent = this.speechComponentProvider.b();
    ability.abilityConfigurationPresenter = this.abilityConfigSourceProvider.b();
  }
  
  @Override
  public final void inject(MusicPlaylistExecutor executor) {
    executor.jqGearManager = this.gearManagerProvider.b();
    executor.speechComponent = this.speechComponentProvider.b();
    executor.abilityConfigurationPresenter = this.abilityConfigSourceProvider.b();
    executor.jqSharedPrefs = preferencesStore();
    executor.assistantUtils = this.assistantLauncherProvider.b();
  }
  
  @Override
  public final void inject(MyDayExecutor executor) {
    executor.jqGearManager = this.gearManagerProvider.b();
    executor.speechComponent = this.speechComponentProvider.b();
    executor.abilityConfigurationPresenter = this.abilityConfigSourceProvider.b();
    executor.assistantUtils = this.assistantLauncherProvider.b();
  }
  
  @Override
  public final void inject(NextDirectionExecutor executor) {
    executor.jqGearManager = this.gearManagerProvider.b();
    executor.speechComponent = this.speechComponentProvider.b();
    executor.abilityConfigurationPresenter = this.abilityConfigSourceProvider.b();
    executor.resourceProvider = this.resourceProviderProvider.b();
    executor.locationUtils = this.locationHelperProvider.b();
    executor.notificationManager = this.phoneNotifierProvider.b();
    executor.navigationUtils = this.directionsHelperProvider.b();
  }
  
  @Override
  public final void inject(CncToggleExecutor executor) {
    executor.jqGearManager = this.gearManagerProvider.b();
    executor.speechComponent = this.speechComponentProvider.b();
    executor.abilityConfigurationPresenter = this.abilityConfigSourceProvider.b();
  }
  
  @Override
  public final void inject(PhoneCallAbility ability) {
    ability.jqGearManager = this.gearManagerProvider.b();
    ability.speechComponent = this.speechComponentProvider.b();
    ability.abilityConfigurationPresenter = this.abilityConfigSourceProvider.b();
    // "audio" and "phone" are the values of Context.AUDIO_SERVICE and Context.TELEPHONY_SERVICE.
    // getSystemService returns null for a name the platform does not serve, and the cast throws
    // ClassCastException if the name yields another service type. Each result goes through moy.d
    // before it is stored.
    AudioManager systemService = (AudioManager)this.contextSupplier.application.getSystemService("audio");
    moy.d(systemService);
    ability.audioManager = systemService;
    // Created here directly rather than taken from a provider, so every injection gets a new
    // PhoneUtilsImpl.
    ability.phoneUtils = new PhoneUtilsImpl(this.contextSupplier.application);
    ability.jacquardPermissions = permissionHelper();
    ability.resourceProvider = this.resourceProviderProvider.b();
    // dataStorageManager and firebaseUser are read from static AppProviders calls each time this
    // method runs.
    ability.dataStorageManager = AppProviders.dataStorageManager();
    ability.firebaseUser = AppProviders.currentUser();
    ability.permissionRequester = permissionGate();
    ability.sharedPrefs = preferencesStore();
    TelephonyManager systemService1 = (TelephonyManager)this.contextSupplier.application.getSystemService("phone");
    moy.d(systemService1);
    ability.telephonyManager = systemService1;
    ability.notificationManager = this.phoneNotifierProvider.b();
    ability.jacquardUtils = jacquardUtils();
    ability.analyticsEventSender = this.analyticsReporterProvider.b();
  }
  
  @Override
  public final void inject(VipPingAbility ability) {
    ability.jqGearManager = this.gearManagerProvider.b();
    ability.speechComponent = this.speechComponentProvider.b();
    ability.abilityConfigurationPresenter = this.abilityConfigSourceProvider.b();
    // As with PhoneSmsAbility, this builds two AbilityManager instances, plus a new
    // PermissionHelper.
    ability.gearPresenter = abilityManagerInternal();
    ability.jqEventUtils = eventTracker();
    ability.jacquardPermissions = permissionHelper();
  }
  
  @Override
  public final void inject(PlacesAbility ability) {
    ability.jqGearManager = this.gearManagerProvider.b();
    ability.speechComponent = this.speechComponentProvider.b();
    ability.abilityConfigurationPresenter = this.abilityConfigSourceProvider.b();
    ability.locationUtils = this.locationHelperProvider.b();
    ability.notificationManager = this.phoneNotifierProvider.b();
    ability.navigationUtils = this.directionsHelperProvider.b();
  }
  
  @Override
  public final void inject(ShortcutAbility holder) {
    holder.jqGearManager = this.gearManagerProvider.b();
    holder.speechComponent = this.speechComponentProvider.b();
    holder.abilityConfigurationPresenter = this.abilityConfigSourceProvider.b();
  }
  
  @Override
  public final void inject(RideShareAbility ability) {
    ability.jqGearManager = this.gearManagerProvider.b();
    ability.speechComponent = this.speechComponentProvider.b();
    ability.abilityConfigurationPresenter = this.abilityConfigSourceProvider.b();
    ability.gearPresenter = abilityManagerInternal();
    ability.jqEventUtils = eventTracker();
  }
  
  @Override
  public final void inject(TimeAbility ability) {
    ability.jqGearManager = this.gearManagerProvider.b();
    ability.speechComponent = this.speechComponentProvider.b();
    ability.abilityConfigurationPresenter = this.abilityConfigSourceProvider.b();
    ability.context = this.contextSupplier.application;
    ability.resourceProvider = this.resourceProviderProvider.b();
    ability.analyticsApi = this.analyticsCallbacksProvider.b();
  }
  
  @Override
  public final void inject(MusicPlayingExecutor executor) {
    executor.jqGearManager = this.gearManagerProvider.b();
    executor.speechComponent = this.speechComponentProvider.b();
    executor.abilityConfigurationPresenter = this.abilityConfigSourceProvider.b();
  }
  
  @Override
  public final void inject(AlwaysTogetherAbility ability) {
    ability.jqGearManager = this.gearManagerProvider.b();
    // the superclass and the subclass each declare their own speechComponent field
    ((BaseAbility) ability).speechComponent = this.speechComponentProvider.b();
    ability.abilityConfigurationPresenter = this.abilityConfigSourceProvider.b();
    ability.resourceProvider = this.resourceProviderProvider.b();
    // One injection builds three AbilityManager instances: one through abilityManagerInternal(),
    // one through permissionGate() and one from abilityManager() directly.
    ability.utils = hermesStore();
    ability.gearPresenter = abilityManagerInternal();
    ability.notificationUtil = this.phoneNotifierProvider.b();
    ability.permissionRequester = permissionGate();
    ability.jacquardPermissions = permissionHelper();
    ability.triggerPresenter = abilityManager();
    // This assigns the subclass's own field, after the cast above filled the superclass's. Each
    // field gets its own b() call.
    ability.speechComponent = this.speechComponentProvider.b();
    // Constructed directly, with no dependency taken from this component.
    DialogHelper abilityStorePresenter = new DialogHelper();
    ability.abilityStorePresenter = abilityStorePresenter;
  }
  
  @Override
  public final void inject(FindMyGarmentAbility ability) {
    ability.jqGearManager = this.gearManagerProvider.b();
    ability.speechComponent = this.speechComponentProvider.b();
    ability.abilityConfigurationPresenter = this.abilityConfigSourceProvider.b();
    ability.fireBaseManager = AppProviders.fireBaseManager();
    ability.gearPresenter = abilityManagerInternal();
    ability.resourceProvider = this.resourceProviderProvider.b();
    ability.sharedPrefs = preferencesStore();
    ability.utils = hermesStore();
    ability.hermesEventBus = eventBus();
    ability.analyticsApi = this.analyticsCallbacksProvider.b();
    ability.dataServices = this.placesStoreHolderProvider.b();
    // gearManager and jqGearManager are both set from gearManagerProvider, through two separate
    // b() calls.
    ability.gearManager = this.gearManagerProvider.b();
    ability.currentUser = AppProviders.currentUser();
    ability.locationManager = this.locationManagerProvider.b();
    ability.remoteFunction = AppProviders.remoteFunction();
  }
  
  /**
   * The resolver goes through moy.d before it is returned; packageManager() follows the same
   * pattern.
   */
  public final ContentResolver contentResolver() {
    ContentResolver contentResolver = this.contextSupplier.application.getContentResolver();
    moy.d(contentResolver);
    return contentResolver;
  }
  
  /** The names under which the injectors call packageManager() and componentSource(). */
  public final PackageManager getPackageManager() {
    return packageManager();
  }

  public final GestureMapper getPermissionsChecker() {
    return componentSource();
  }

  public final PackageManager packageManager() {
    PackageManager packageManager = this.contextSupplier.application.getPackageManager();
    moy.d(packageManager);
    return packageManager;
  }
  
  /**
   * The graph receives the static GearConfigManager.instance and AbilityRegistry.getInstance() together
   * with the application.
   */
  public final AbilityCatalogLoader abilityGraph() {
    Application application = this.contextSupplier.application;
    AbilityEngine abilityEngine = this.abilityEngineProvider.b();
    GearConfigManager placesStoreHolder = this.placesStoreHolderProvider.b();
    GearConfigManager sharedHolder = GearConfigManager.instance;
    AbilityRepository abilityRepository = AbilityEngine.instance.abilityStorage;
    AbilityRegistry abilityRegistry = AbilityRegistry.getInstance();
    return new AbilityCatalogLoader(sharedHolder, abilityRegistry, application);
  }
  
  public final AbilityHelper abilityHelper() {
    return new AbilityHelper(AppProviders.remoteFunction(), this.resourceProviderProvider.b());
  }
  
  @Override
  public final void a(Object instance) {
    // instance must be a JQAbilityApplication; anything else throws ClassCastException before any
    // field is set. jacquardUtils() builds two AbilityManager instances, and together with the
    // direct call it creates four PreferencesStore instances per injection.
    JQAbilityApplication jQAbilityApplication = (JQAbilityApplication)instance;
    // Each injection receives a freshly built 85-entry injector map.
    jQAbilityApplication.androidInjector = androidInjector();
    jQAbilityApplication.appInitializer = PrimesInitializer.getInstance();
    jQAbilityApplication.eventApi = this.eventApiProvider.b();
    jQAbilityApplication.deviceRepository = this.tagRepositoryProvider.b();
    jQAbilityApplication.sessionManager = this.loggerSinkProvider.b();
    jQAbilityApplication.bluetoothStateHandler = eventBus();
    jQAbilityApplication.preferences = preferencesStore();
    jQAbilityApplication.syncManager = abilityGraph();
    jQAbilityApplication.accountManager = this.resourceProviderProvider.b();
    jQAbilityApplication.statusTracker = jacquardUtils();
    jQAbilityApplication.remoteFunctionClient = remoteFunctionClient();
    jQAbilityApplication.listenerRegistry = this.gestureManagerProvider.b();
    jQAbilityApplication.settingsHelper = this.placesStoreHolderProvider.b();
    jQAbilityApplication.bleDeviceCache = this.speechComponentProvider.b();
  }
  
  /** The methods below are the names under which the injectors call the methods above. */
  public final JacquardUtils createJacquardUtils() {
    return jacquardUtils();
  }

  public final PreferencesStore createSharedPrefs() {
    return preferencesStore();
  }

  /** The ability screens' bus; it posts on the same default bus that eventBus() readies. */
  public final orh createHermesEventBus() {
    eventBus();
    return orh.a();
  }

  public final AbilityManager createTriggerPresenter() {
    return abilityManager();
  }

  public final PermissionGate createPermissionRequester() {
    return permissionGate();
  }

  public final PermissionHelper createJacquardPermissions() {
    return permissionHelper();
  }

  public final AbilityHelper createAbilityUtil() {
    return abilityHelper();
  }

  public final CacheEvictor createJqEventUtils() {
    return eventTracker();
  }

  public final AssistantLauncher createAssistantUtilsProvider() {
    return assistantLauncherProvider.b();
  }

  public final moj<Object> createActivityInjectorMap() {
    return androidInjector();
  }

  /** A new, empty holder for the listener told when an ability is assigned. */
  public static ListenerHolder createJgGearHolder() {
    return new ListenerHolder();
  }

  /** A geocoder lookup on the application, for the presenters that name places. */
  public final GeocodingService createJqGearProvider() {
    return new GeocodingService(this.contextSupplier.application);
  }

  public static JacquardAppComponentBuilder builder() {
    return new JacquardAppComponentBuilder();
  }
}
