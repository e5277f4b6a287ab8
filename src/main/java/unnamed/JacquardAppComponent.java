/*
 * Holds the application's dependency graph. The constructor stores the ContextSupplier and
 * HermesState, calls initialize() and then builds a long chain of providers, each handed the
 * providers it needs, so later get() calls create objects on demand. initialize() must run first,
 * because the constructor reads fields that only it sets, such as contextProvider,
 * resourceLookupProvider and primaryEventSourceFactoryProvider. Providers wrapped in DoubleCheck
 * or SingleCheck keep one value for the life of the component, while public factory methods such
 * as abilityManager() and preferencesStore() build new objects on every call from
 * contextSupplier.application and those cached providers. The inject(...) overloads fill the
 * fields of ability and executor objects, androidInjector() maps class names to the injector
 * providers set in initialize(), and a() fills the application object with the event API, the
 * injector map and the other app-wide services.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.common.collect.ImmutableMap;
import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;
import dagger.internal.DelegateFactory;
import dagger.internal.SingleCheck;
import javax.inject.Provider;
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
import com.google.common.base.Supplier;
import com.google.jacquard.app.JQAbilityApplication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class JacquardAppComponent implements AbilityApplicationComponent {
  /**
   * Static, so one instance is shared by every component in the process. Every field set to it,
   * directly or through a chain of double casts, is this one object, so all of them hand out the
   * same value from get().
   */
  private static final Provider ABSENT_PROVIDER = InstanceFactory.create(Absent.INSTANCE);
  
  /**
   * The injector provider fields, the ones with Injector in their names, are set in initialize()
   * and within this class are read only by androidInjector(), which puts each under one class
   * name. Their declared types differ, but many are assigned through a cast to raw Provider, so
   * the declared type is not checked when they are set.
   */
  private Provider<ComponentInjectorFactory> viewModelInjector18;
  
  private Provider<ActivityInjectorFactory> viewModelInjector19;
  
  private Provider<ActivityInjectorFactory> viewModelInjector20;
  
  private Provider<ComponentInjectorFactory> repositoryInjector0;
  
  private Provider<ComponentInjectorFactory> repositoryInjector2;
  
  private Provider<ComponentInjectorFactory> repositoryInjector3;
  
  private Provider<InjectorFactory2> repositoryInjector4;
  
  private Provider<ActivityInjectorFactory> repositoryInjector5;
  
  private Provider<ActivityInjectorFactory> repositoryInjector6;
  
  private Provider<ActivityInjectorFactory> repositoryInjector7;
  
  private Provider<ActivityInjectorFactory> repositoryInjector8;
  
  private Provider<ComponentInjectorFactory> repositoryInjector9;
  
  private Provider<InjectorFactory2> repositoryInjector10;
  
  private Provider<ComponentInjectorFactory> repositoryInjector12;
  
  private Provider<ComponentInjectorFactory> repositoryInjector13;
  
  private Provider<ComponentInjectorFactory> repositoryInjector14;
  
  private Provider<InjectorFactory2> repositoryInjector15;
  
  private Provider<InjectorFactory> repositoryInjector16;
  
  private Provider<InjectorFactory> cameraDetailFragmentInjector;
  
  private Provider<InjectorFactory> repositoryInjector18;
  
  private Provider<ComponentInjectorFactory> repositoryInjector19;
  
  private Provider<InjectorFactory2> repositoryInjector20;
  
  private Provider<InjectorFactory2> useCaseInjector1;
  
  private Provider<InjectorFactory> useCaseInjector2;
  
  private Provider<InjectorFactory2> useCaseInjector3;
  
  private Provider<InjectorFactory2> useCaseInjector4;
  
  private Provider<ActivityInjectorFactory> viewModelInjector10;
  
  private Provider<ActivityInjectorFactory> repositoryInjector1;
  
  private Provider<ActivityInjectorFactory> repositoryInjector11;
  
  private Provider<ActivityInjectorFactory> useCaseInjector0;
  
  private Provider<ActivityInjectorFactory> useCaseInjector12;
  
  private Provider<ActivityInjectorFactory> switchingInjector2;
  
  private Provider<ActivityInjectorFactory> switchingInjector13;
  
  private Provider<ComponentInjectorFactory> switchingInjector20;
  
  private Provider<InjectorFactory2> providerFactoryInjector;
  
  private Provider<InjectorFactory> viewModelInjector1;
  
  private Provider<InjectorFactory> viewModelInjector0;
  
  private Provider<InjectorFactory> viewModelInjector2;
  
  private Provider<ComponentInjectorFactory> viewModelInjector3;
  
  private Provider<ComponentInjectorFactory> viewModelInjector4;
  
  private Provider<InjectorFactory2> viewModelInjector5;
  
  private Provider<ActivityInjectorFactory> viewModelInjector6;
  
  private Provider<ActivityInjectorFactory> viewModelInjector7;
  
  private Provider<ActivityInjectorFactory> viewModelInjector8;
  
  private Provider<ActivityInjectorFactory> viewModelInjector9;
  
  private Provider<ActivityInjectorFactory> viewModelInjector11;
  
  private Provider<InjectorFactory> viewModelInjector12;
  
  private Provider<ComponentInjectorFactory> viewModelInjector13;
  
  private Provider<ComponentInjectorFactory> viewModelInjector14;
  
  private Provider<ActivityInjectorFactory> viewModelInjector15;
  
  private Provider<ActivityInjectorFactory> viewModelInjector16;
  
  private Provider<InjectorFactory2> viewModelInjector17;
  
  private Provider<InjectorFactory2> systemMenuActivityInjector;
  
  private Provider<InjectorFactory> dayZeroProductPageActivityInjector;
  
  private Provider<InjectorFactory> assistantViewActivityInjector;
  
  private Provider<InjectorFactory> feedbackActivityInjector;
  
  private Provider<ComponentInjectorFactory> lifecycleServiceInjector;
  
  private Provider<InjectorFactory2> syncServiceInjector;
  
  private Provider<ComponentInjectorFactory> notificationReceiverInjector;
  
  /**
   * This field and the fields down to primaryEventSourceFactoryProvider are not final because
   * initialize() sets them. The constructor reads several of them after initialize() returns; read
   * any earlier, they would still be null.
   */
  private Provider<flf<ExecutorHolderValue>> optionalExecutorHolderProvider;
  
  private Provider<ExecutorHolderValue> executorHolderProvider;
  
  private Provider<ResourceLookup> resourceLookupProvider;
  
  private Provider<EventSourceValue> eventSourceValueProvider;
  
  private Provider<flf<Boolean>> optionalFlagProvider;
  
  private Provider<flf<ConfigValue>> optionalConfigValueProvider;
  
  private Provider<flf<ConfigValue2>> optionalConfigValue2Provider;
  
  private Provider<flf<Boolean>> optionalFlag2Provider;
  
  /**
   * Raw Provider type, so initialize() can store the EventSourceConfig here and pass the same
   * object on both as a provider and as an EventSourceConfig.
   */
  private Provider eventSourceConfigProvider;
  
  private Provider<Set<EventSourceItem>> eventSourceItemsProvider;
  
  private Provider<Set<EventSourceItem>> eventSourceItemSetProvider;
  
  private Provider<Set<EventSourceItem2>> eventSourceItem2sProvider;
  
  private Provider<Set<EventSourceItem2>> eventSourceItem2SetProvider;
  
  private Provider primaryEventSourceFactoryProvider;
  
  private Provider<InjectorFactory2> useCaseInjector5;
  
  private Provider<InjectorFactory> useCaseInjector6;
  
  private Provider<InjectorFactory> useCaseInjector7;
  
  private Provider<InjectorFactory2> useCaseInjector8;
  
  private Provider<InjectorFactory2> useCaseInjector9;
  
  private Provider<InjectorFactory> useCaseInjector10;
  
  private Provider<InjectorFactory> useCaseInjector11;
  
  private Provider<InjectorFactory> useCaseInjector13;
  
  private Provider<InjectorFactory> useCaseInjector14;
  
  private Provider<InjectorFactory> useCaseInjector15;
  
  private Provider<ComponentInjectorFactory> useCaseInjector16;
  
  private Provider<InjectorFactory> useCaseInjector17;
  
  private Provider<InjectorFactory2> useCaseInjector18;
  
  private Provider<InjectorFactory2> useCaseInjector19;
  
  private Provider<ActivityInjectorFactory> onboardingActivityInjector;
  
  private Provider<ComponentInjectorFactory> mainActivityInjector;
  
  private Provider<ComponentInjectorFactory> launcherActivityInjector;
  
  private Provider<InjectorFactory> cameraActivityInjector;
  
  private Provider<InjectorFactory2> settingsActivityInjector;
  
  private Provider<WhatsNewFactory> whatsNewUpdatesActivityInjector;
  
  private Provider<InjectorFactory2> webviewActivityInjector;
  
  private Provider<InjectorFactory2> tutorialActivityInjector;
  
  private Provider<ComponentInjectorFactory> dialogActivityInjector;
  
  private Provider<ComponentInjectorFactory> legalActivityInjector;
  
  private Provider<InjectorFactory> aboutDetailActivityInjector;
  
  private Provider<InjectorFactory2> tagRegulatoryActivityInjector;
  
  /**
   * Public and not final: initialize() sets it to a ContextSupplierProvider. The constructor
   * copies it into a fresh local before each factory that needs the Context, so every factory
   * receives this same provider object.
   */
  public Provider<Context> contextProvider;
  
  /**
   * Always the same object as this. Field initializers run before the constructor body, so it is
   * already set when initialize() starts.
   */
  public final JacquardAppComponent component = this;
  
  /**
   * Passed by the constructor to EventBus2Factory and by eventBus() to EventBus2Factory.create;
   * nothing else in this class reads it.
   */
  public final HermesState hermesState;
  
  /**
   * Its application field is the Context source for the factory methods and the inject(...)
   * overloads, and initialize() wraps this same object in contextProvider.
   */
  public final ContextSupplier contextSupplier;

  /** The same module as contextSupplier, under the name that the injectors read. */
  public final ContextSupplier appModule;
  
  /**
   * The final providers of the event pipeline follow. The constructor assigns them in dependency
   * order, since each factory receives the provider objects that exist at the moment it is built;
   * a provider assigned later cannot be handed to an earlier factory.
   */
  private final Provider<EventConfigHolder> eventConfigHolderProvider;
  
  private final Provider<Set<EventSourceFactory>> eventSourceFactorySetProvider;
  
  private final Provider eventSourceSetWrapperProvider;
  
  private final Provider<flf<Provider<ConfigRouter>>> optionalConfigRouterProviderProvider;
  
  private final Provider<flf<ConfigRouter>> optionalConfigRouterProvider;
  
  private final Provider<String> contextStringProvider;
  
  private final Provider routedConfigProvider;
  
  private final Provider contextHolderProvider;
  
  private final Provider contextHolderDerivedProvider;
  
  private final Provider<EventSource> eventSourceProvider;
  
  private final Provider<EventTransport> eventTransportProvider;
  
  private final Provider<EventRecorder> eventRecorderProvider;
  
  private final Provider<Executor> executorProvider;
  
  private final Provider<ClockSource> clockSourceProvider;
  
  private final Provider<flf<ClockSource>> optionalClockSourceProvider;
  
  private final Provider<ClockSource> resolvedClockSourceProvider;
  
  private final Provider<Random> randomProvider;
  
  private final Provider<EventSampler> eventSamplerProvider;
  
  private final Provider samplingProvider;
  
  private final Provider<EventBatcher> eventBatcherProvider;
  
  private final Provider<EventQueue> eventQueueProvider;
  
  private final Provider<EventUploader> eventUploaderProvider;
  
  private final Provider contextEventProvider;
  
  private final Provider<flf<SharedPreferences>> optionalSharedPreferencesProvider;
  
  private final Provider<flf<Supplier<SharedPreferences>>> optionalPreferencesSupplierProvider;
  
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  
  private final Provider<flf<Provider<EventStore>>> optionalEventStoreProvider;
  
  private final Provider<EventStore> eventStoreProvider;
  
  private final Provider<Boolean> storeEnabledProvider;
  
  private final Provider<EventFlags> eventFlagsProvider;
  
  private final Provider storeListenerProvider;
  
  private final Provider<Set<EventListener>> storeListenerSetProvider;
  
  private final Provider<EventDispatcher> defaultEventDispatcherProvider;
  
  private final Provider<flf<Provider<EventDispatcher>>> optionalEventDispatcherProvider;
  
  private final Provider<EventDispatcher> eventDispatcherProvider;
  
  private final Provider<EventHandler> eventHandlerProvider;
  
  private final Provider wrappedEventHandlerProvider;
  
  private final Provider contextWrapperProvider;
  
  private final Provider dispatchConfigProvider;
  
  private final Provider<EventMetrics> dispatchMetricsProvider;
  
  private final Provider dispatchListenerProvider;
  
  private final Provider<Set<EventListener>> dispatchListenerSetProvider;
  
  private final Provider<flf<Provider<EventReporter>>> optionalEventReporterProvider;
  
  private final Provider<EventReporter> eventReporterProvider;
  
  private final Provider<EventPolicy> eventPolicyProvider;
  
  private final Provider<Boolean> policyEnabledProvider;
  
  private final Provider<flf<Provider<Boolean>>> optionalPolicyFlagProvider;
  
  private final Provider policyStateProvider;
  
  private final Provider<EventWriter> eventWriterProvider;
  
  private final Provider<EventMetrics> policyMetricsProvider;
  
  private final Provider<Boolean> policyFlagProvider;
  
  private final Provider<ConfigHolder> configHolderProvider;
  
  private final Provider<EventChecker> eventCheckerProvider;
  
  private final Provider<EventAggregator> eventAggregatorProvider;
  
  private final Provider<flf<Boolean>> optionalPolicyEnabledProvider;
  
  private final Provider<Boolean> policyDefaultEnabledProvider;
  
  private final Provider<Boolean> policyEnabledResolvedProvider;
  
  private final Provider<Set<EventListener>> policyListenerSetProvider;
  
  private final Provider<EventScheduler> defaultEventSchedulerProvider;
  
  private final Provider<flf<Provider<EventScheduler>>> optionalEventSchedulerProvider;
  
  private final Provider<EventScheduler> eventSchedulerProvider;
  
  private final Provider optionalSchedulerFlagProvider;
  
  private final Provider<EventIdentifier> eventIdentifierProvider;
  
  private final Provider<flf<Boolean>> optionalSchedulerEnabledProvider;
  
  private final Provider<Boolean> schedulerEnabledProvider;
  
  private final Provider schedulerListenerProvider;
  
  private final Provider<Set<EventListener>> schedulerListenerSetProvider;
  
  private final Provider<EventCounter> defaultEventCounterProvider;
  
  private final Provider<flf<Provider<EventCounter>>> optionalEventCounterProvider;
  
  private final Provider<EventCounter> eventCounterProvider;
  
  private final Provider counterConfigProvider;
  
  private final Provider<EventMetrics> counterMetricsProvider;
  
  private final Provider counterListenerProvider;
  
  private final Provider<Set<EventListener>> counterListenerSetProvider;
  
  private final Provider<flf<Provider<EventTimer>>> optionalEventTimerProvider;
  
  private final Provider<EventTimer> eventTimerProvider;
  
  private final Provider<EventMetrics> timerMetricsProvider;
  
  private final Provider timerHelperProvider;
  
  private final Provider timerListenerProvider;
  
  private final Provider<Set<EventListener>> timerListenerSetProvider;
  
  private final Provider<EventLogger> defaultEventLoggerProvider;
  
  private final Provider<flf<Provider<EventLogger>>> optionalEventLoggerProvider;
  
  private final Provider<EventLogger> eventLoggerProvider;
  
  private final Provider<EventHelper> eventHelperProvider;
  
  private final Provider<EventMetrics> loggerMetricsProvider;
  
  private final Provider loggerListenerProvider;
  
  private final Provider<Set<EventListener>> loggerListenerSetProvider;
  
  private final Provider<EventSession> defaultEventSessionProvider;
  
  private final Provider<flf<Provider<EventSession>>> optionalEventSessionProvider;
  
  private final Provider<flf<Provider<EventRecord>>> optionalEventRecordProvider;
  
  private final Provider<flf<Provider<EventBuffer>>> optionalEventBufferProvider;
  
  private final Provider<EventBuffer> eventBufferProvider;
  
  private final Provider<EventRecord> eventRecordProvider;
  
  private final Provider<EventMetrics> recordMetricsProvider;
  
  private final Provider recordListenerProvider;
  
  private final Provider<flf<Provider<EventBundle>>> optionalEventBundleProvider;
  
  private final Provider<EventSession> eventSessionProvider;
  
  private final Provider<EventMetrics> sessionMetricsProvider;
  
  private final Provider sessionListenerProvider;
  
  private final Provider sessionBundleProvider;
  
  private final Provider<Set<EventListener>> sessionListenerSetProvider;
  
  private final Provider<Set<EventListener>> recordListenerSetProvider;
  
  private final Provider transportLookupProvider;
  
  private final Provider<EventQueueItem> defaultEventQueueItemProvider;
  
  private final Provider<flf<Provider<EventQueueItem>>> optionalEventQueueItemProvider;
  
  private final Provider<EventQueueItem> eventQueueItemProvider;
  
  private final Provider queueItemContextProvider;
  
  private final Provider<EventMetrics> queueMetricsProvider;
  
  private final Provider queueListenerProvider;
  
  private final Provider<flf<EventRouter>> optionalEventRouterProvider;
  
  private final Provider<EventRouter> eventRouterProvider;
  
  private final Provider<EventMetrics> routerMetricsProvider;
  
  private final Provider routerListenerProvider;
  
  private final Provider<Boolean> routerEnabledProvider;
  
  private final Provider<Boolean> routerSecondaryEnabledProvider;
  
  private final Provider routerModuleProvider;
  
  private final Provider<Set<EventListener>> eventListenerSetProvider;
  
  private final Provider<EventFormatter> eventFormatterProvider;
  
  private final Provider<flf<Provider<EventFormatter2>>> optionalEventFormatter2Provider;
  
  private final Provider<EventLogFormatter> eventLogFormatterProvider;
  
  private final Provider eventApiDependenciesProvider;
  
  private final Provider eventApiBuilderProvider;
  
  private final Provider<EventApi> eventApiFactoryProvider;
  
  private final Provider<EventApi> eventApiProvider;
  
  /**
   * App-wide services start here. The public ones can be read from outside this class; the private
   * ones feed only other factories and the methods below.
   */
  public final Provider<JacquardBleManager> tagRepositoryProvider;
  
  public final Provider<AuditSink> loggerSinkProvider;
  
  public final Provider<AbilityEngine> abilityEngineProvider;
  
  public final Provider<GearConfigManager> placesStoreHolderProvider;
  
  public final Provider<ResourceProvider> resourceProviderProvider;
  
  public final Provider<GearManager> gearManagerProvider;
  
  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;
  
  private final Provider<AbilityRepository> abilityRepositoryProvider;
  
  public final Provider<AbilityConfigSource> abilityConfigSourceProvider;
  
  public final Provider<GestureManager> gestureManagerProvider;
  
  public final Provider<SpeechComponent> speechComponentProvider;
  
  private final Provider<LocationSettingsUtils> networkConfigurationsProvider;
  
  public final Provider<NotificationHelper> phoneNotifierProvider;
  
  private final Provider<LocationHelper> locationHelperProvider;
  
  private final Provider<DirectionsHelper> directionsHelperProvider;
  
  private final Provider<SpannableHelper> spannableHelperProvider;
  
  private final Provider<LocationManager2> locationManagerProvider;
  
  public final Provider<AnalyticsCallbacks> analyticsCallbacksProvider;
  
  public final Provider<AssistantLauncher> assistantLauncherProvider;
  
  public final Provider<PreferencesStore> preferencesStoreProvider;
  
  public final Provider<AnalyticsReporter> analyticsReporterProvider;
  
  public final Provider<JacketRepository> jacketRepositoryProvider;
  
  public final Provider<EventLogger2> eventLogger2Provider;
  
  private final Provider<TimeSource> timersConfigHolderProvider;
  
  public final Provider<EventTimers> eventTimersProvider;
  
  private final Provider<AccessibilityManager> accessibilityManagerProvider;
  
  public final Provider<ConnectivityMonitor> connectivityMonitorProvider;
  
  public final Provider<ContextHolder2> contextHolder2Provider;
  
  private final Provider deviceIdProviderProvider;
  
  public final Provider serviceHostValueProvider;
  
  public final Provider<CloudDataAccess> legacyDataAccessProvider;
  
  private final Provider<GestureMapper> componentSourceProvider;
  
  public final Provider<AbilityManager> abilityManagerProvider;
  
  private final Provider<ActivityManager> activityManagerProvider;
  
  private final Provider<String> packageNameProvider;
  
  public final Provider<PermissionGate> permissionGateProvider;
  
  public final Provider<JacquardUtils> jacquardUtilsProvider;
  
  public final Provider<MediaCounterHelper> mediaCounterHelperProvider;
  
  private final Provider<ContextHolder3> contextHolder3Provider;
  
  public final Provider<PermissionHelper> permissionHelperProvider;
  
  public final Provider<EventBus2> eventBusProvider;
  
  private final Provider<UpdateQueue> updateQueueProvider;
  
  public final Provider<DatabaseManager> localDatabaseManagerProvider;
  
  public final Provider<UpdateApi> updateApiProvider;
  
  public final Provider<FirmwareUpdateManager> firmwareUpdateManagerProvider;
  
  public final Provider<MediaDeleteRequester> mediaDeleteRequesterProvider;
  
  public final Provider<UpgradeDialogView> upgradeDialogViewProvider;
  
  public final Provider<UberAuthClient> uberAuthClientProvider;
  
  public final Provider<AccessibilityAnnouncer3> accessibilityAnnouncerProvider;
  
  public final Provider<AbilityRegistry> abilityRegistryProvider;
  
  public final Provider<AppInfo> accountHelperProvider;
  
  public final Provider<TagUtils> tagUtilsProvider;

  /** The terms screens' country and consent rules; one per component. */
  public final Provider<TosRepository> repositoryProvider = DoubleCheck.provider(new Provider<TosRepository>() {
    @Override
    public TosRepository get() {
      return new TosRepository();
    }
  });
  
  public final Provider<UpdateHelper> updateHelperProvider;
  
  private final Provider<TileRepository> deviceEventRepositoryProvider;
  
  private final Provider<ServiceApi> serviceApiProvider;
  
  private final Provider<TileSyncManager> tileSyncManagerProvider;
  
  public final Provider<BleScanner> bleScannerProvider;
  
  public final Provider<HashMap<String, FileUploadManager>> fileUploadManagersProvider;
  
  public final Provider<AbilityHelper> abilityHelperProvider;
  
  public final Provider<CurrentUser> authCacheProvider;
  
  private final Provider<Context> accountMenuContextProvider;
  
  private final Provider<AccountConverter> accountMenuDependencyProvider;
  
  private final Provider<AccountUpdateState<DeviceOwner>> accountMenuDispatcherProvider;
  
  private final Provider<flf<ExecutorService>> optionalExecutorServiceProvider;
  
  private final Provider<AccountMenuRenderer> accountMenuRendererProvider;
  
  private final Provider<flf<AccountMenuSettings>> optionalAccountMenuSettingsProvider;
  
  private final Provider<flf<AccountMenuConfiguration<DeviceOwner>>> optionalAccountMenuConfigurationProvider;
  
  private final Provider<AccountStateProvider> accountStateProviderProvider;
  
  private final Provider<flf<AccountIdentity>> optionalDeviceIdentityProvider;
  
  private final Provider<IdentityResolver> deviceIdentityResolverProvider;
  
  private final Provider<Set<IdentityResolver>> identityResolverSetProvider;
  
  private final Provider<flf<Identity>> optionalIdentityProvider;
  
  private final Provider<IdentityResolver> identityResolverProvider;
  
  private final Provider<MetricsModuleProvider> metricsModuleProviderProvider;
  
  private final Provider<Map<String, MetricsModuleProvider>> metricsModuleMapProvider;
  
  private final Provider<MetricsModuleRegistry> metricsModuleRegistryProvider;
  
  private final Provider<DataSourceHolder> dataSourceHolderProvider;
  
  private final Provider<Map<Integer, Provider<ExtensionParser<ClientExtension, ?>>>> extensionParserMapProvider;
  
  private final Provider<ExtensionRegistry<ClientExtension>> extensionRegistryProvider;
  
  private final Provider<ProviderHolder> providerHolderProvider;
  
  private final Provider<MetricsModule<?>> primaryMetricsModuleProvider;
  
  private final Provider<flf<Boolean>> optionalMetricsFlagProvider;
  
  private final Provider<Map<Integer, Provider<ExtensionParser<ClientExtension, ?>>>> secondaryExtensionParserMapProvider;
  
  private final Provider<ExtensionRegistry<ClientExtension>> secondaryExtensionRegistryProvider;
  
  private final Provider<ExtensionRegistry<ClientExtension>> emptyExtensionRegistryProvider;
  
  private final Provider<TripleProviderHolder> tripleProviderHolderProvider;
  
  private final Provider<MetricsModule<?>> secondaryMetricsModuleProvider;
  
  private final Provider<Set<MetricsModule<?>>> metricsModuleSetProvider;
  
  private final Provider<Set<SingletonHolder>> singletonHolderSetProvider;
  
  private final Provider<DependencyProvider> dependencyProviderProvider;
  
  private final Provider<flf<DependencyGroup>> optionalDependencyGroupProvider;
  
  private final Provider<flf<Integer>> optionalIntegerProvider;
  
  private final Provider<flf<Boolean>> optionalBooleanProvider;
  
  private final Provider<flf<Set<Integer>>> optionalIntegerSetProvider;
  
  private final Provider<flf<Integer>> optionalCountProvider;
  
  private final Provider<ActivityRegistry> activityRegistryProvider;
  
  private final Provider<ListenerList<ElementModel>> elementFactoryProvider;
  
  private final Provider<ElementSource> elementSourceProvider;
  
  private final Provider<ElementFactory2> elementFactory2Provider;
  
  private final Provider<ElementFactory3> elementFactory3Provider;
  
  private final Provider<ResourceLookupHelper> resourceLookupHelperProvider;
  
  public final Provider<AccountMenuComponent<DeviceOwner>> accountMenuComponentProvider;
  
  private final Provider<flf<DialogSource>> optionalDialogSourceProvider;
  
  public final Provider<GmsheadAccountsModelUpdater> accountsModelUpdaterProvider;
  
  private final Provider networkPoolProvider;
  
  private final Provider<SingleConfigHolder> launchHelperProvider;
  
  public final Provider<Authenticator2> loginManagerProvider;
  
  public final Provider<PreferencesHolder> preferencesHolderProvider;
  
  private final Provider<FeedbackAction2> stateSourceProvider;
  
  public final Provider<FeedbackHolder> stateHolderProvider;
  

  // The injectors read these providers under the names below; each is the provider named beside it.
  public final Provider<AnalyticsCallbacks> analyticsProvider;

  public final Provider<AnalyticsCallbacks> analyticsCallbacks;

  public final Provider<FirmwareUpdateManager> updateManagerProvider;

  public final Provider<FirmwareUpdateManager> firmwareManager;

  public final Provider<FirmwareUpdateManager> firmwareManagerProvider;

  public final Provider<MediaCounterHelper> mediaCounterHelper;

  public final Provider<MediaCounterHelper> mediaCounterProvider;

  public final Provider<ConnectivityMonitor> connectivityProvider;

  public final Provider<ConnectivityMonitor> connectivityMonitor;

  public final Provider<MediaDeleteRequester> mediaDeleteProvider;

  public final Provider<AbilityConfigSource> abilityConfigProvider;

  public final Provider<TagUtils> tagUtils;

  public final Provider<EventTimers> eventTimers;

  public final Provider<EventLogger2> eventLogger;

  public final Provider<AccessibilityAnnouncer3> accessibilityAnnouncer;

  public final Provider<UberAuthClient> uberClientProvider;

  public final Provider<PreferencesStore> prefsProvider;

  public final Provider<ResourceProvider> appProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<AbilityManager> abilityManager;

  public final Provider<JacquardUtils> jacquardUtils;

  public final Provider<EventBus2> eventBus;

  public final Provider<PreferencesStore> preferencesStore;

  public final Provider<PermissionGate> permissionGate;

  public final Provider<AccountMenuComponent<DeviceOwner>> eventSubjectProvider;

  public final Provider<GmsheadAccountsModelUpdater> deviceManagerProvider;

  public final Provider<AuditSink> auditSinkProvider;

  public final Provider<UpgradeDialogView> bluetoothServiceProvider;

  public final Provider<NotificationHelper> notificationHelperProvider;

  public final Provider<Authenticator2> deviceStatusProvider;

  /**
   * The order matters: both arguments are stored first, then initialize() sets the non-final
   * providers, and only then does the body build the final providers that read them.
   */
  public JacquardAppComponent(ContextSupplier contextSupplier, HermesState hermesState) {
    this.hermesState = hermesState;
    this.contextSupplier = contextSupplier;
    this.appModule = contextSupplier;
    // Every this.contextProvider read below depends on this call; without it each factory would be
    // handed null.
    initialize(contextSupplier);
    Provider<Context> contextProvider = this.contextProvider;
    Provider<flf<Boolean>> optionalFlag = this.optionalFlagProvider;
    Provider sourceConfig = this.eventSourceConfigProvider;
    // Built after initialize() because it takes optionalFlagProvider and
    // eventSourceConfigProvider, both set there. DoubleCheck keeps one EventConfigHolder for the
    // life of the component.
    eventConfigHolderProvider = DoubleCheck.provider(new ModuleFactory(contextProvider, optionalFlag, sourceConfig, 11));
    Factory<Set<Object>> emptySetFactory = SetFactory.EMPTY;
    // Two single providers and no sets, matching presizedList(2) and presizedList(0).
    List providers = DaggerCollections.presizedList(2);
    List collections = DaggerCollections.presizedList(0);
    // primaryEventSourceFactoryProvider comes from initialize(). This set joins it with
    // eventConfigHolderProvider, so the set is built from exactly two single providers and no
    // collection providers.
    SetFactories.addProvider(primaryEventSourceFactoryProvider, providers);
    SetFactories.addProvider(eventConfigHolderProvider, providers);
    eventSourceFactorySetProvider = SetFactories.create(providers, collections);
    // The factory set is wrapped once more. This wrapper and routedConfigProvider become the first
    // two inputs of eventUploaderProvider.
    eventSourceSetWrapperProvider = new MetricsModuleProvider(eventSourceFactorySetProvider, 4);
    // The config router is absent: this field is ABSENT_PROVIDER, and optionalConfigRouterProvider
    // wraps it and is handed to both routedConfigProvider and the uploader.
    optionalConfigRouterProviderProvider = ABSENT_PROVIDER;
    optionalConfigRouterProvider = new ConfigRouterOptionalFactory(optionalConfigRouterProviderProvider);
    Provider<Context> contextProvider1 = this.contextProvider;
    contextStringProvider = DoubleCheck.provider(new MetricsModuleProvider(contextProvider1, 5));
    Provider<Context> contextProvider2 = this.contextProvider;
    routedConfigProvider = DoubleCheck.provider(new ModuleFactory(contextProvider2, optionalConfigRouterProvider, contextStringProvider, 4));
    Provider<Context> contextProvider3 = this.contextProvider;
    // SingleCheck caches without locking, so two threads calling get() for the first time may each
    // run the factory, though later calls see one value. DoubleCheck, used for most providers
    // here, locks so its factory runs once.
    this.contextHolderProvider = SingleCheck.provider(new SwitchingProvider(contextProvider3, 20));
    // Chain: contextHolderProvider feeds contextHolderDerivedProvider, which feeds
    // eventSourceProvider, which eventTransportProvider needs. Each link is cached, so the
    // component has one transport.
    contextHolderDerivedProvider = DoubleCheck.provider(new MetricsModuleProvider(this.contextHolderProvider, 2));
    eventSourceProvider = DoubleCheck.provider(new MetricsModuleProvider(contextHolderDerivedProvider, 3));
    Provider<Context> contextProvider4 = this.contextProvider;
    this.eventTransportProvider = DoubleCheck.provider(new PairedProviderFactory(contextProvider4, eventSourceProvider, 6));
    Provider<ResourceLookup> resourceLookup = this.resourceLookupProvider;
    // The recorder takes the transport, and the executor below takes the recorder, so the executor
    // depends on the recorder and through it on the transport and the resource lookup.
    eventRecorderProvider = DoubleCheck.provider(new PairedProviderFactory(resourceLookup, this.eventTransportProvider, 5));
    Provider<ResourceLookup> resourceLookup1 = this.resourceLookupProvider;
    Provider<ExecutorHolderValue> executorHolder = this.executorHolderProvider;
    this.executorProvider = DoubleCheck.provider(new ModuleFactory(eventRecorderProvider, resourceLookup1, executorHolder, 3));
    // Clock chain: ClockSourceFactory.INSTANCE is cached, wrapped by SwitchingProvider3, then
    // resolved through ScopedProvider, and randomProvider is derived from the resolved clock. Most
    // later clock users take resolvedClockSourceProvider, but the dependency provider and activity
    // registry take the clockSource local, which is the unresolved clockSourceProvider.
    this.clockSourceProvider = SingleCheck.provider(ClockSourceFactory.INSTANCE);
    optionalClockSourceProvider = new SwitchingProvider3<>(this.clockSourceProvider, 1);
    this.resolvedClockSourceProvider = SingleCheck.provider(new ScopedProvider(optionalClockSourceProvider, 2));
    this.randomProvider = SingleCheck.provider(new ScopedProvider(this.resolvedClockSourceProvider, 1));
    eventSamplerProvider = DoubleCheck.provider(new MetricsModuleProvider(this.randomProvider, 10));
    // There is no caching wrapper here or around eventBatcherProvider, so this class keeps no
    // single sampling or batcher value; each get() goes straight to ModuleFactory.
    samplingProvider = new ModuleFactory(this.randomProvider, eventSamplerProvider, this.resolvedClockSourceProvider, 9, (int[]) null);
    Provider<Context> contextProvider5 = this.contextProvider;
    // The double cast through raw Provider changes only the static type. Generic arguments are not
    // checked at run time, so a factory yielding something other than EventBatcher surfaces only
    // as a ClassCastException where the value is used as one.
    eventBatcherProvider = (Provider<EventBatcher>) (Provider) new ModuleFactory(contextProvider5, this.executorProvider, samplingProvider, 8);
    eventQueueProvider = DoubleCheck.provider(EventQueueFactory.INSTANCE);
    // These locals hold the same provider objects as the fields. Several are used much later:
    // random for eventIdentifierProvider, clockSource for the dependency provider and activity
    // registry, contextHolder for the event API dependencies and eventTransport for the listeners.
    Provider<EventSourceValue> eventSourceValue = this.eventSourceValueProvider;
    Provider<ClockSource> clockSource = this.clockSourceProvider;
    Provider<Random> random = this.randomProvider;
    Provider contextHolder = this.contextHolderProvider;
    Provider<EventTransport> eventTransport = this.eventTransportProvider;
    // The uploader is not cached and takes six providers. It is the first input of every listener
    // factory below, passed either through the uploader local or through the field itself.
    this.eventUploaderProvider = new EventUploaderFactory(eventSourceSetWrapperProvider, routedConfigProvider, eventSourceValue, eventBatcherProvider, optionalConfigRouterProvider, eventQueueProvider);
    Provider<Context> contextProvider6 = this.contextProvider;
    contextEventProvider = new EventStoreContextFactory(contextProvider6);
    // The double cast keeps the same object, so this field is still ABSENT_PROVIDER. The same
    // holds for every optional field below that is set from another optional field by a cast.
    optionalSharedPreferencesProvider = (Provider<flf<SharedPreferences>>) (Provider) optionalConfigRouterProviderProvider;
    Provider<Context> contextProvider7 = this.contextProvider;
    // Shared preferences come from this optional supplier, with the Context as the other input.
    // sharedPreferencesProvider caches the result, and the store listener, the event handler and
    // the event helper all read that one cached provider.
    optionalPreferencesSupplierProvider = new SharedPreferencesOptionalFactory(optionalSharedPreferencesProvider, contextProvider7);
    Provider<Context> contextProvider8 = this.contextProvider;
    this.sharedPreferencesProvider = DoubleCheck.provider(new PairedProviderFactory(contextProvider8, optionalPreferencesSupplierProvider, 4));
    optionalEventStoreProvider = (Provider<flf<Provider<EventStore>>>) (Provider) optionalSharedPreferencesProvider;
    // The store comes from a SwitchingProvider over the absent optional, not from a cached
    // provider, so every get() reaches the SwitchingProvider again.
    eventStoreProvider = (Provider<EventStore>) (Provider) new SwitchingProvider(optionalEventStoreProvider, 10);
    Provider<Context> contextProvider9 = this.contextProvider;
    storeEnabledProvider = DoubleCheck.provider(new ScopedProvider(contextProvider9, 5));
    Provider<Context> contextProvider10 = this.contextProvider;
    eventFlagsProvider = DoubleCheck.provider(new ScopedProvider(contextProvider10, 6));
    Provider<Context> contextProvider11 = this.contextProvider;
    Provider<EventUploader> uploader;
    Provider<EventTransport> transport;
    // The uploader and transport locals are assigned inside this argument list, so their first use
    // is here. The dispatch, policy, counter, timer, logger, record and session listener factories
    // below reuse them.
    storeListenerProvider = DoubleCheck.provider(new EventModuleFactory(uploader = this.eventUploaderProvider, contextProvider11, transport = eventTransport, this.executorProvider, contextEventProvider, this.sharedPreferencesProvider, eventStoreProvider, storeEnabledProvider, eventFlagsProvider, 2, (byte[]) null));
    // The listener becomes a set provider, one of the nine sets joined into
    // eventListenerSetProvider further down.
    this.storeListenerSetProvider = (Provider<Set<EventListener>>) (Provider) new MetricsModuleProvider(storeListenerProvider, 7);
    Provider<Context> contextProvider12 = this.contextProvider;
    // Three steps, repeated below for the scheduler, counter, logger and queue item: a default
    // built from the Context, wrapped by SwitchingProvider3.of, then read through a factory or a
    // SwitchingProvider.
    defaultEventDispatcherProvider = (Provider<EventDispatcher>) (Provider) new MetricsModuleProvider(contextProvider12, 17);
    // The dispatcher, scheduler, counter, logger, session and queue-item optionals wrap a real
    // default through SwitchingProvider3.of. Every other optional in this constructor is an
    // alias of ABSENT_PROVIDER.
    this.optionalEventDispatcherProvider = (Provider) SwitchingProvider3.of(defaultEventDispatcherProvider);
    eventDispatcherProvider = new EventDispatcherFactory(this.optionalEventDispatcherProvider);
    Provider<Context> contextProvider13 = this.contextProvider;
    // Handler chain: the handler takes the Context and the cached preferences, the wrapper wraps
    // it, and only the wrapper reaches the dispatch listener.
    eventHandlerProvider = new EventHandlerFactory(contextProvider13, this.sharedPreferencesProvider);
    wrappedEventHandlerProvider = new EventHandlerWrapperFactory(eventHandlerProvider);
    Provider<Context> contextProvider14 = this.contextProvider;
    contextWrapperProvider = new ContextWrapperFactory(contextProvider14);
    // The dispatch config takes the cached context string, the context wrapper, the resolved clock
    // and the dispatcher.
    dispatchConfigProvider = new EventDispatchConfigFactory(contextStringProvider, contextWrapperProvider, this.resolvedClockSourceProvider, eventDispatcherProvider);
    Provider<Context> contextProvider15 = this.contextProvider;
    dispatchMetricsProvider = DoubleCheck.provider(new ScopedProvider(contextProvider15, 7));
    Provider<Context> contextProvider16 = this.contextProvider;
    Provider<ResourceLookup> resourceLookup2 = this.resourceLookupProvider;
    // The dispatch listener is cached, and the same cached provider feeds both its set below and
    // eventFormatterProvider, through the dispatchListener local.
    this.dispatchListenerProvider = DoubleCheck.provider(new EventModuleFactory(uploader, contextProvider16, transport, resourceLookup2, eventDispatcherProvider, wrappedEventHandlerProvider, dispatchConfigProvider, dispatchMetricsProvider, this.executorProvider, 1));
    this.dispatchListenerSetProvider = (Provider<Set<EventListener>>) (Provider) new PairedProviderFactory(this.optionalEventDispatcherProvider, this.dispatchListenerProvider, 7, (short[]) null);
    optionalEventReporterProvider = (Provider<flf<Provider<EventReporter>>>) (Provider) optionalEventStoreProvider;
    // The reporter also comes from the absent optional and is passed only to the policy factory
    // below.
    eventReporterProvider = (Provider<EventReporter>) (Provider) new SwitchingProvider(optionalEventReporterProvider, 14);
    // eventPolicyProvider starts as an empty DelegateFactory and is handed out before setDelegate
    // fills it.
    // policyStateProvider receives it, and EventPolicyFactory receives policyStateProvider, so the
    // two depend on each other. policyStateProvider, policyListenerSetProvider and the eventPolicy
    // local all receive this one DelegateFactory reference, so filling it later reaches every holder.
    this.eventPolicyProvider = new DelegateFactory<>();
    Provider<Context> contextProvider17 = this.contextProvider;
    policyEnabledProvider = DoubleCheck.provider(new ScopedProvider(contextProvider17, 9));
    optionalPolicyFlagProvider = (Provider<flf<Provider<Boolean>>>) (Provider) optionalEventReporterProvider;
    // Takes eventPolicyProvider while it is still empty. DelegateFactory throws
    // IllegalStateException if get() is called before its delegate is set, so nothing may call
    // get() on the policy chain until the setDelegate line below has run.
    policyStateProvider = DoubleCheck.provider(new FourDependencyFactory(this.eventPolicyProvider, policyEnabledProvider, optionalPolicyFlagProvider, this.executorProvider));
    eventWriterProvider = new EventWriterFactory(this.resolvedClockSourceProvider);
    Provider<Context> contextProvider18 = this.contextProvider;
    // These locals capture providers at this point. The dispatch listener set and store listener
    // set join the combined set, optionalDispatcher and dispatchListener feed the formatter,
    // sharedPreferences feeds the event helper, and resolvedClock feeds the timer helper and the
    // queue listener.
    Provider<Set<EventListener>> dispatchListenerSet = this.dispatchListenerSetProvider;
    Provider<flf<Provider<EventDispatcher>>> optionalDispatcher = this.optionalEventDispatcherProvider;
    policyMetricsProvider = DoubleCheck.provider(new ScopedProvider(contextProvider18, 15));
    Provider<Context> contextProvider19 = this.contextProvider;
    Provider dispatchListener = this.dispatchListenerProvider;
    policyFlagProvider = DoubleCheck.provider(new ScopedProvider(contextProvider19, 11));
    configHolderProvider = SingleCheck.provider(new ScopedProvider(this.resolvedClockSourceProvider, 3));
    Provider<Set<EventListener>> storeListenerSet = this.storeListenerSetProvider;
    eventCheckerProvider = DoubleCheck.provider(new MetricsModuleProvider(configHolderProvider, 6));
    Provider<Context> contextProvider20 = this.contextProvider;
    Provider<SharedPreferences> sharedPreferences = this.sharedPreferencesProvider;
    eventAggregatorProvider = DoubleCheck.provider(new ScopedProvider(contextProvider20, 14));
    optionalPolicyEnabledProvider = (Provider<flf<Boolean>>) (Provider) optionalPolicyFlagProvider;
    Provider<Context> contextProvider21 = this.contextProvider;
    Provider<ClockSource> resolvedClock = this.resolvedClockSourceProvider;
    policyDefaultEnabledProvider = DoubleCheck.provider(new ScopedProvider(contextProvider21, 18));
    // The resolved policy flag combines the absent optional with a cached default built from the
    // Context; it is the last provider handed to the policy factory.
    policyEnabledResolvedProvider = new BooleanOptionalFactory(optionalPolicyEnabledProvider, policyDefaultEnabledProvider, 1);
    Provider<Context> contextProvider22 = this.contextProvider;
    // Declared here, assigned inside the call below, then reused for the counter listener.
    Provider<Executor> executor;
    // the policy provider is created first as a delegate so that it can depend on itself
    DelegateFactory.setDelegate(this.eventPolicyProvider, DoubleCheck.provider(new EventPolicyFactory(uploader, contextProvider22, transport, eventReporterProvider, policyStateProvider, eventWriterProvider, policyMetricsProvider, executor = this.executorProvider, policyFlagProvider, eventCheckerProvider, eventAggregatorProvider, policyEnabledResolvedProvider, 1)));
    // The policy listener set pairs the absent policy flag with the delegate, so it holds the
    // delegate rather than a copy of the policy.
    policyListenerSetProvider = (Provider<Set<EventListener>>) (Provider) new PairedProviderFactory(optionalPolicyEnabledProvider, this.eventPolicyProvider, 10, (float[]) null);
    Provider<Context> contextProvider23 = this.contextProvider;
    defaultEventSchedulerProvider = (Provider<EventScheduler>) (Provider) new MetricsModuleProvider(contextProvider23, 18);
    // Same default, SwitchingProvider3.of and SwitchingProvider steps as the dispatcher.
    optionalEventSchedulerProvider = (Provider) SwitchingProvider3.of(defaultEventSchedulerProvider);
    eventSchedulerProvider = (Provider<EventScheduler>) (Provider) new SwitchingProvider(optionalEventSchedulerProvider, 12);
    // Both scheduler flags are the optionalPolicyEnabledProvider object, so they end at
    // ABSENT_PROVIDER. The scheduler listener receives that one object twice, once through a raw
    // cast.
    optionalSchedulerFlagProvider = optionalPolicyEnabledProvider;
    this.eventIdentifierProvider = new EventIdentifierFactory(random);
    optionalSchedulerEnabledProvider = optionalSchedulerFlagProvider;
    Provider<Context> contextProvider24 = this.contextProvider;
    schedulerEnabledProvider = DoubleCheck.provider(new ScopedProvider(contextProvider24, 10));
    Provider<Context> contextProvider25 = this.contextProvider;
    Provider<EventPolicy> eventPolicy = this.eventPolicyProvider;
    Provider<EventIdentifier> identifier;
    // The identifier local is assigned inside this call and reused by the record and session
    // listeners.
    this.schedulerListenerProvider = DoubleCheck.provider(new EventModuleFactory(this.eventUploaderProvider, contextProvider25, this.executorProvider, eventSchedulerProvider, (Provider) optionalSchedulerEnabledProvider, eventTransport, identifier = this.eventIdentifierProvider, optionalSchedulerEnabledProvider, schedulerEnabledProvider));
    this.schedulerListenerSetProvider = (Provider<Set<EventListener>>) (Provider) new PairedProviderFactory(optionalEventSchedulerProvider, this.schedulerListenerProvider, 9, (boolean[]) null);
    Provider<Context> contextProvider26 = this.contextProvider;
    defaultEventCounterProvider = (Provider<EventCounter>) (Provider) new MetricsModuleProvider(contextProvider26, 19);
    optionalEventCounterProvider = (Provider) SwitchingProvider3.of(defaultEventCounterProvider);
    // The counter factory reads the optional, counterConfigProvider wraps the counter without
    // caching, and the cached listener takes both.
    eventCounterProvider = new EventCounterFactory(optionalEventCounterProvider);
    counterConfigProvider = new MetricsModuleProvider(eventCounterProvider, 8);
    Provider<Context> contextProvider27 = this.contextProvider;
    counterMetricsProvider = DoubleCheck.provider(new ScopedProvider(contextProvider27, 17));
    Provider<Context> contextProvider28 = this.contextProvider;
    Provider<ResourceLookup> resourceLookup3 = this.resourceLookupProvider;
    counterListenerProvider = DoubleCheck.provider(new EightDependencyFactory(uploader, contextProvider28, transport, resourceLookup3, eventCounterProvider, counterConfigProvider, counterMetricsProvider, executor));
    this.counterListenerSetProvider = (Provider<Set<EventListener>>) (Provider) new PairedProviderFactory(optionalEventCounterProvider, counterListenerProvider, 13, (char[][]) null);
    // The timer optional is the scheduler flag again, so the timer also comes from the absent
    // optional.
    optionalEventTimerProvider = (Provider<flf<Provider<EventTimer>>>) (Provider) optionalSchedulerEnabledProvider;
    eventTimerProvider = (Provider<EventTimer>) (Provider) new SwitchingProvider(optionalEventTimerProvider, 11);
    Provider<Context> contextProvider29 = this.contextProvider;
    timerMetricsProvider = DoubleCheck.provider(new ScopedProvider(contextProvider29, 8));
    Provider<Context> contextProvider30 = this.contextProvider;
    Provider<Set<EventListener>> schedulerListenerSet = this.schedulerListenerSetProvider;
    Provider<ClockSource> clock;
    // The clock local is assigned here from resolvedClock and reused by the timer listener and the
    // event helper.
    timerHelperProvider = new EventTimerHelperFactory(clock = resolvedClock, eventTimerProvider, contextProvider30);
    Provider<Context> contextProvider31 = this.contextProvider;
    Provider<ResourceLookup> resourceLookup4 = this.resourceLookupProvider;
    timerListenerProvider = DoubleCheck.provider(new SevenDependencyFactory(uploader, contextProvider31, resourceLookup4, eventTimerProvider, timerMetricsProvider, clock, timerHelperProvider, 1));
    this.timerListenerSetProvider = (Provider<Set<EventListener>>) (Provider) new PairedProviderFactory(optionalEventTimerProvider, timerListenerProvider, 8, (int[]) null);
    Provider<Context> contextProvider32 = this.contextProvider;
    // Same pattern as the dispatcher. The logger optional and the logger listener are also
    // captured as locals for eventLogFormatterProvider.
    defaultEventLoggerProvider = (Provider<EventLogger>) (Provider) new MetricsModuleProvider(contextProvider32, 20);
    this.optionalEventLoggerProvider = (Provider) SwitchingProvider3.of(defaultEventLoggerProvider);
    eventLoggerProvider = (Provider<EventLogger>) (Provider) new SwitchingProvider(this.optionalEventLoggerProvider, 15);
    Provider<Context> contextProvider33 = this.contextProvider;
    eventHelperProvider = new EventHelperFactory(contextProvider33, clock, sharedPreferences);
    Provider<Context> contextProvider34 = this.contextProvider;
    Provider<Set<EventListener>> timerListenerSet = this.timerListenerSetProvider;
    loggerMetricsProvider = DoubleCheck.provider(new ScopedProvider(contextProvider34, 20));
    Provider<Context> contextProvider35 = this.contextProvider;
    this.loggerListenerProvider = DoubleCheck.provider(new SevenDependencyFactory(uploader, contextProvider35, eventTransport, this.executorProvider, eventLoggerProvider, eventHelperProvider, loggerMetricsProvider));
    this.loggerListenerSetProvider = (Provider<Set<EventListener>>) (Provider) new PairedProviderFactory(this.optionalEventLoggerProvider, this.loggerListenerProvider, 14, (short[][]) null);
    Provider<Context> contextProvider36 = this.contextProvider;
    // The session default comes from ServiceProvider instead of MetricsModuleProvider, but is
    // wrapped by SwitchingProvider3.of the same way.
    defaultEventSessionProvider = (Provider<EventSession>) (Provider) new ServiceProvider(contextProvider36, 1);
    this.optionalEventSessionProvider = (Provider) SwitchingProvider3.of(defaultEventSessionProvider);
    // The record and buffer optionals extend the cast chain from the timer optional, so both are
    // ABSENT_PROVIDER. The buffer and record providers are two SwitchingProviders over that same
    // object.
    optionalEventRecordProvider = (Provider<flf<Provider<EventRecord>>>) (Provider) optionalEventTimerProvider;
    optionalEventBufferProvider = (Provider<flf<Provider<EventBuffer>>>) (Provider) optionalEventRecordProvider;
    eventBufferProvider = (Provider<EventBuffer>) (Provider) new SwitchingProvider(optionalEventBufferProvider, 17);
    eventRecordProvider = (Provider<EventRecord>) (Provider) new SwitchingProvider(optionalEventBufferProvider, 19);
    Provider<Context> contextProvider37 = this.contextProvider;
    Provider<Set<EventListener>> loggerListenerSet = this.loggerListenerSetProvider;
    recordMetricsProvider = DoubleCheck.provider(new MetricsModuleProvider(contextProvider37));
    Provider<ResourceLookup> resourceLookup5 = this.resourceLookupProvider;
    this.recordListenerProvider = DoubleCheck.provider(new SixDependencyFactory(uploader, resourceLookup5, eventBufferProvider, eventRecordProvider, recordMetricsProvider, identifier));
    // The bundle optional is built rather than aliased: EventBundleFactory takes the buffer
    // optional twice and the cached record listener. The session bundle and the session listener
    // set both take it.
    this.optionalEventBundleProvider = new EventBundleFactory((Provider) optionalEventBufferProvider, optionalEventBufferProvider, this.recordListenerProvider);
    this.eventSessionProvider = (Provider<EventSession>) (Provider) new SwitchingProvider(this.optionalEventSessionProvider, 18);
    Provider<Context> contextProvider38 = this.contextProvider;
    Provider<Set<EventListener>> counterListenerSet = this.counterListenerSetProvider;
    Provider schedulerListener = this.schedulerListenerProvider;
    sessionMetricsProvider = DoubleCheck.provider(new MetricsModuleProvider(contextProvider38, 1));
    // The session listener is cached and takes five providers. The session bundle pairs it with
    // the bundle optional, and the session listener set takes both together with the optional
    // session.
    this.sessionListenerProvider = DoubleCheck.provider(new FiveDependencyFactory(uploader, this.executorProvider, this.eventSessionProvider, sessionMetricsProvider, identifier));
    this.sessionBundleProvider = DoubleCheck.provider(new PairedProviderFactory(this.sessionListenerProvider, this.optionalEventBundleProvider, 15));
    this.sessionListenerSetProvider = (Provider<Set<EventListener>>) (Provider) new FourDependencyFactory(this.optionalEventSessionProvider, this.optionalEventBundleProvider, this.sessionListenerProvider, this.sessionBundleProvider, 5, (int[]) null);
    Provider<flf<Provider<EventLogger>>> optionalLogger = this.optionalEventLoggerProvider;
    Provider<flf<Provider<EventSession>>> optionalSession = this.optionalEventSessionProvider;
    Provider<EventSession> eventSession = this.eventSessionProvider;
    Provider loggerListener = this.loggerListenerProvider;
    Provider<flf<Provider<EventBundle>>> optionalBundle = this.optionalEventBundleProvider;
    Provider<Set<EventListener>> sessionListenerSet = this.sessionListenerSetProvider;
    Provider sessionListener = this.sessionListenerProvider;
    Provider recordListener = this.recordListenerProvider;
    // The record listener set takes the buffer optional twice and the record listener, the same
    // inputs EventBundleFactory takes.
    this.recordListenerSetProvider = (Provider<Set<EventListener>>) (Provider) new ModuleFactory(optionalEventBufferProvider, optionalEventBufferProvider, this.recordListenerProvider, 7, (short[]) null);
    Provider<ResourceLookup> resourceLookup6 = this.resourceLookupProvider;
    // A cached pairing of the transport and the resource lookup, used only by the queue listener.
    transportLookupProvider = DoubleCheck.provider(new PairedProviderFactory(eventTransport, resourceLookup6, 12));
    Provider<Context> contextProvider39 = this.contextProvider;
    defaultEventQueueItemProvider = (Provider<EventQueueItem>) (Provider) new MetricsModuleProvider(contextProvider39, 16);
    optionalEventQueueItemProvider = (Provider) SwitchingProvider3.of(defaultEventQueueItemProvider);
    // The queue item factory reads the optional, and the context factory pairs the item with the
    // Context for the queue listener.
    eventQueueItemProvider = new EventQueueItemFactory(optionalEventQueueItemProvider);
    Provider<Context> contextProvider40 = this.contextProvider;
    queueItemContextProvider = new EventQueueItemContextFactory(eventQueueItemProvider, contextProvider40);
    Provider<Context> contextProvider41 = this.contextProvider;
    queueMetricsProvider = DoubleCheck.provider(new ScopedProvider(contextProvider41, 16));
    Provider<Context> contextProvider42 = this.contextProvider;
    Provider<ResourceLookup> resourceLookup7 = this.resourceLookupProvider;
    Provider<Set<EventListener>> recordListenerSet = this.recordListenerSetProvider;
    Provider<EventSourceValue> eventSourceValue1 = this.eventSourceValueProvider;
    Provider sessionBundle = this.sessionBundleProvider;
    // The queue listener takes eleven providers and is cached. It is both a single entry of the
    // combined listener set and an input of the event API dependencies.
    queueListenerProvider = DoubleCheck.provider(new ManyDependencyFactory(this.eventUploaderProvider, resolvedClock, contextProvider42, transportLookupProvider, resourceLookup7, eventQueueItemProvider, queueItemContextProvider, eventSourceValue1, queueMetricsProvider, this.executorProvider, optionalEventBufferProvider, 1));
    optionalEventRouterProvider = (Provider<flf<EventRouter>>) (Provider) optionalEventBufferProvider;
    // The router comes from the absent optional through MetricsModuleProvider rather than a
    // SwitchingProvider.
    eventRouterProvider = (Provider<EventRouter>) (Provider) new MetricsModuleProvider(optionalEventRouterProvider, 9);
    Provider<Context> contextProvider43 = this.contextProvider;
    routerMetricsProvider = DoubleCheck.provider(new ScopedProvider(contextProvider43, 19));
    Provider<ResourceLookup> resourceLookup8 = this.resourceLookupProvider;
    // The router listener reads the eventSession local, the SwitchingProvider over the optional
    // session, not the session listener.
    routerListenerProvider = DoubleCheck.provider(new SixDependencyFactory(this.eventUploaderProvider, resourceLookup8, this.executorProvider, eventRouterProvider, routerMetricsProvider, eventSession, 1));
    Provider<Context> contextProvider44 = this.contextProvider;
    routerEnabledProvider = DoubleCheck.provider(new ScopedProvider(contextProvider44, 13));
    Provider<Context> contextProvider45 = this.contextProvider;
    routerSecondaryEnabledProvider = DoubleCheck.provider(new ScopedProvider(contextProvider45, 12));
    // routerModuleProvider pairs the transport and the router listener with two cached flags from
    // the Context; it has no caching wrapper of its own.
    routerModuleProvider = new FourDependencyFactory(eventTransport, routerListenerProvider, routerEnabledProvider, routerSecondaryEnabledProvider, 2, (byte[]) null);
    // The 2 and 9 given to DaggerCollections.presizedList match what is added below. SetFactories.addProvider adds two single providers,
    // queueListenerProvider and routerModuleProvider, and SetFactories.addCollectionProvider adds nine listener sets. Every set
    // built in this class pairs its sizes with its entries the same way.
    List providers2 = DaggerCollections.presizedList(2);
    List collections2 = DaggerCollections.presizedList(9);
    SetFactories.addCollectionProvider(storeListenerSet, collections2);
    SetFactories.addCollectionProvider(dispatchListenerSet, collections2);
    SetFactories.addCollectionProvider(policyListenerSetProvider, collections2);
    SetFactories.addCollectionProvider(schedulerListenerSet, collections2);
    SetFactories.addCollectionProvider(counterListenerSet, collections2);
    SetFactories.addCollectionProvider(timerListenerSet, collections2);
    SetFactories.addCollectionProvider(loggerListenerSet, collections2);
    SetFactories.addCollectionProvider(sessionListenerSet, collections2);
    SetFactories.addCollectionProvider(recordListenerSet, collections2);
    SetFactories.addProvider(queueListenerProvider, providers2);
    SetFactories.addProvider(routerModuleProvider, providers2);
    // The combined set becomes one of the inputs of EventApiDependenciesFactory below.
    eventListenerSetProvider = SetFactories.create(providers2, collections2);
    // Uses the dispatcher optional and dispatch listener captured as locals before the policy was
    // wired.
    eventFormatterProvider = new EventFormatterFactory(optionalDispatcher, dispatchListener);
    new PairedProviderFactory(optionalEventRouterProvider, eventPolicy, 11, (byte[][]) null);
    this.optionalEventFormatter2Provider = (Provider<flf<Provider<EventFormatter2>>>) (Provider) optionalEventRouterProvider;
    new SwitchingProvider(this.optionalEventFormatter2Provider, 13);
    DoubleCheck.provider(new ModuleFactory(this.executorProvider, queueListenerProvider, resolvedClock, 5, (byte[]) null));
    // The log formatter is built from the logger optional and logger listener locals.
    eventLogFormatterProvider = new EventLogFormatterFactory(optionalLogger, loggerListener);
    Provider<flf<Provider<EventSession>>> sessionArg;
    Provider<flf<Provider<EventBundle>>> bundleArg;
    Provider sessionBundleArg;
    Provider sessionListenerArg;
    new FourDependencyFactory(sessionArg = optionalSession, bundleArg = optionalBundle, sessionBundleArg = sessionBundle, sessionListenerArg = sessionListener, 3, (char[]) null);
    new ModuleFactory(this.optionalEventFormatter2Provider, this.optionalEventFormatter2Provider, recordListener, 6, (char[]) null);
    new FourDependencyFactory(sessionArg, bundleArg, sessionBundleArg, sessionListenerArg, 4, (short[]) null);
    Provider<Context> contextProvider46 = this.contextProvider;
    Provider<EventSourceValue> eventSourceValue2 = this.eventSourceValueProvider;
    // Nine providers: Context, event source value, the combined listener set, the event formatter,
    // the scheduler listener, the queue listener, the log formatter, the second formatter optional
    // and the context holder.
    eventApiDependenciesProvider = new EventApiDependenciesFactory(contextProvider46, eventSourceValue2, eventListenerSetProvider, eventFormatterProvider, schedulerListener, queueListenerProvider, eventLogFormatterProvider, (Provider) this.optionalEventFormatter2Provider, contextHolder);
    eventApiBuilderProvider = new EventApiBuilderFactory(eventApiDependenciesProvider);
    eventApiFactoryProvider = new EventApiFactory(eventApiBuilderProvider);
    // Builder, factory and cached scope, in that order. Within this class only a() calls get() on
    // eventApiProvider, and DoubleCheck keeps one EventApi after that call.
    eventApiProvider = DoubleCheck.provider(new ScopedProvider(eventApiFactoryProvider));
    Provider<Context> contextProvider47 = this.contextProvider;
    // The tag repository is cached and feeds the ability engine, gesture manager, firmware update
    // manager, update helper and tile sync manager; a() also stores it in deviceRepository.
    tagRepositoryProvider = DoubleCheck.provider(new MetricsModuleProvider(contextProvider47, 15));
    Provider<Context> contextProvider48 = this.contextProvider;
    loggerSinkProvider = DoubleCheck.provider(new LoggerSinkFactory(contextProvider48));
    Provider<Context> contextProvider49 = this.contextProvider;
    abilityEngineProvider = DoubleCheck.provider(new PairedProviderFactory(contextProvider49, tagRepositoryProvider, 17));
    Provider<Context> contextProvider50 = this.contextProvider;
    placesStoreHolderProvider = DoubleCheck.provider(new MetricsModuleProvider(contextProvider50, 14));
    Provider<Context> contextProvider51 = this.contextProvider;
    // The resource provider is cached and read by the speech, notifier, location, spannable,
    // update, firmware, tile sync, ability helper and utils factories, and by componentSource().
    resourceProviderProvider = DoubleCheck.provider(new ServiceProvider(contextProvider51, 12));
    // Gear manager, ability config source, upgrade dialog view and ability registry come from
    // NoDependencyFactory and take nothing from the graph; each is cached.
    gearManagerProvider = DoubleCheck.provider(new NoDependencyFactory(19));
    // AppProviders takes no provider inputs. The ones wrapped in DoubleCheck keep one value, while
    // the legacy data access, database manager, service API, auth cache and launch helper have no
    // caching wrapper.
    bluetoothAdapterProvider = DoubleCheck.provider(new AppProviders(2));
    // The ability repository derives from the cached ability engine, so both are one per
    // component; abilityManager() reads this repository directly.
    abilityRepositoryProvider = DoubleCheck.provider(new MetricsModuleProvider(abilityEngineProvider, 13));
    abilityConfigSourceProvider = DoubleCheck.provider(new NoDependencyFactory(17));
    Provider<Context> contextProvider52 = this.contextProvider;
    gestureManagerProvider = DoubleCheck.provider(new AppTwoDependencyFactory(contextProvider52, tagRepositoryProvider, 1));
    Provider<Context> contextProvider53 = this.contextProvider;
    // Speech is built from the cached resource provider, not the Context; every inject(...)
    // overload reads it.
    speechComponentProvider = DoubleCheck.provider(new ServiceProvider(resourceProviderProvider, 11));
    networkConfigurationsProvider = DoubleCheck.provider(NetworkConfigurationsFactory.INSTANCE);
    Provider<Context> contextProvider54 = this.contextProvider;
    // Notifier, location helper and directions helper form a chain: the location helper takes the
    // notifier and speech, and directions takes the location helper and the notifier.
    phoneNotifierProvider = DoubleCheck.provider(new PairedProviderFactory(contextProvider54, resourceProviderProvider, 18));
    Provider<Context> contextProvider55 = this.contextProvider;
    locationHelperProvider = DoubleCheck.provider(new FourDependencyFactory(contextProvider55, resourceProviderProvider, phoneNotifierProvider, speechComponentProvider, 7, (float[]) null));
    directionsHelperProvider = DoubleCheck.provider(new AppTwoDependencyFactory(locationHelperProvider, phoneNotifierProvider, 3));
    spannableHelperProvider = DoubleCheck.provider(new MetricsModuleProvider(resourceProviderProvider, 12));
    locationManagerProvider = DoubleCheck.provider(new AppProviders(9));
    Provider<Context> contextProvider56 = this.contextProvider;
    analyticsCallbacksProvider = DoubleCheck.provider(new ServiceProvider(contextProvider56, 4));
    assistantLauncherProvider = DoubleCheck.provider(AssistantLauncherFactory.INSTANCE);
    Provider<Context> contextProvider57 = this.contextProvider;
    // This provider has no caching wrapper. preferencesStore() below builds a new PreferencesStore
    // on every call, and the inject(...) overloads use that method rather than this provider.
    this.preferencesStoreProvider = new PreferencesStoreProvider(contextProvider57);
    analyticsReporterProvider = DoubleCheck.provider(new ModuleFactory(analyticsCallbacksProvider, gearManagerProvider, this.preferencesStoreProvider, 13));
    jacketRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this.contextProvider, 15));
    eventLogger2Provider = DoubleCheck.provider(new AppTwoDependencyFactory(gearManagerProvider, analyticsCallbacksProvider, 2, (byte[]) null));
    timersConfigHolderProvider = DoubleCheck.provider(new AppProviders(11));
    // Timers are built from the cached timers config holder, so both are one per component.
    eventTimersProvider = DoubleCheck.provider(new ServiceProvider(timersConfigHolderProvider, 16));
    Provider<Context> contextProvider58 = this.contextProvider;
    accessibilityManagerProvider = new AccessibilityManagerFactory(contextProvider58);
    // The connectivity monitor is cached but takes the uncached AccessibilityManager factory,
    // which only this monitor uses.
    connectivityMonitorProvider = DoubleCheck.provider(new ServiceProvider(accessibilityManagerProvider, 18));
    Provider<Context> contextProvider59 = this.contextProvider;
    contextHolder2Provider = DoubleCheck.provider(new ServiceProvider(contextProvider59, 8));
    Provider<Context> contextProvider60 = this.contextProvider;
    deviceIdProviderProvider = DoubleCheck.provider(new SwitchingProvider(contextProvider60, 1));
    // The service host value derives from the cached device id provider, itself a
    // SwitchingProvider over the Context.
    serviceHostValueProvider = DoubleCheck.provider(new ServiceProvider(deviceIdProviderProvider, 10));
    legacyDataAccessProvider = (Provider<CloudDataAccess>) (Provider) new AppProviders(3);
    componentSourceProvider = new InstanceFactoryHelper(resourceProviderProvider);
    Provider<flf<Provider<EventFormatter2>>> optionalFormatter = this.optionalEventFormatter2Provider;
    Provider<PreferencesStore> prefsStore = this.preferencesStoreProvider;
    AbilityManagerFactory abilityManagerFactory;
    // An uncached factory over the same five sources abilityManager() passes by hand: component
    // source, preferences store, ability repository, ability config source and gear manager.
    abilityManagerFactory = new AbilityManagerFactory(componentSourceProvider, this.preferencesStoreProvider, abilityRepositoryProvider, abilityConfigSourceProvider, gearManagerProvider);
    abilityManagerProvider = abilityManagerFactory;
    Provider<Context> contextProvider61 = this.contextProvider;
    activityManagerProvider = new DataBindingHelper(contextProvider61);
    Provider<Context> contextProvider62 = this.contextProvider;
    packageNameProvider = new PackageNameFactory(contextProvider62);
    Provider<Context> contextProvider63 = this.contextProvider;
    // The permission gate factory and FindPhoneFactory both take abilityManagerProvider, and the
    // media counter helper takes both of them; none of these is cached until the media counter's
    // DoubleCheck.
    permissionGateProvider = new PermissionGateFactory(contextProvider63, abilityManagerProvider);
    Provider<Context> contextProvider64 = this.contextProvider;
    // Nine providers, in the order jacquardUtils() passes its values, except that the method adds
    // a value from AppProviders as its second argument.
    jacquardUtilsProvider = new FindPhoneFactory(contextProvider64, activityManagerProvider, prefsStore, gearManagerProvider, packageNameProvider, bluetoothAdapterProvider, resourceProviderProvider, abilityManagerProvider, permissionGateProvider);
    Provider<Context> contextProvider65 = this.contextProvider;
    mediaCounterHelperProvider = DoubleCheck.provider(new FiveDependencyFactory(contextProvider65, abilityEngineProvider, abilityManagerProvider, prefsStore, jacquardUtilsProvider, 2, null));
    Provider<Context> contextProvider66 = this.contextProvider;
    // The cast needs the object initialize() stored, a ContextSupplierProvider, to also be a
    // Factory; otherwise ClassCastException stops construction here.
    contextHolder3Provider = new ContextHolderFactory((Factory<Context>) contextProvider66);
    Provider<Context> contextProvider67 = this.contextProvider;
    permissionHelperProvider = new PermissionHelperFactory(contextProvider67, contextHolder3Provider);
    Provider<Context> contextProvider68 = this.contextProvider;
    // Not cached. eventBus() builds the same kind of object through EventBus2Factory.create on
    // each call.
    eventBusProvider = new EventBus2Factory(hermesState, contextProvider68);
    updateQueueProvider = DoubleCheck.provider(UpdateQueueFactory.INSTANCE);
    localDatabaseManagerProvider = (Provider<DatabaseManager>) (Provider) new AppProviders(13);
    Provider<Context> contextProvider69 = this.contextProvider;
    updateApiProvider = DoubleCheck.provider(new PairedProviderFactory(contextProvider69, resourceProviderProvider, 19));
    // Takes eleven providers and is cached; updateManagerProvider, firmwareManager and
    // firmwareManagerProvider below are this same object.
    firmwareUpdateManagerProvider = DoubleCheck.provider(new DependencyProvider(phoneNotifierProvider, resourceProviderProvider, eventBusProvider, connectivityMonitorProvider, prefsStore, gearManagerProvider, jacquardUtilsProvider, updateQueueProvider, updateApiProvider, tagRepositoryProvider, analyticsCallbacksProvider));
    Provider<Context> contextProvider70 = this.contextProvider;
    mediaDeleteRequesterProvider = DoubleCheck.provider(new ServiceProvider(contextProvider70, 6));
    upgradeDialogViewProvider = DoubleCheck.provider(new NoDependencyFactory(18));
    Provider<Context> contextProvider71 = this.contextProvider;
    uberAuthClientProvider = DoubleCheck.provider(new ServiceProvider(contextProvider71));
    Provider<Context> contextProvider72 = this.contextProvider;
    accessibilityAnnouncerProvider = DoubleCheck.provider(new ServiceProvider(contextProvider72, 17));
    abilityRegistryProvider = DoubleCheck.provider(new NoDependencyFactory(20));
    Provider<Context> contextProvider73 = this.contextProvider;
    accountHelperProvider = DoubleCheck.provider(new ServiceProvider(contextProvider73, 3));
    Provider<Context> contextProvider74 = this.contextProvider;
    tagUtilsProvider = DoubleCheck.provider(new ServiceProvider(contextProvider74, 14));
    // The update helper pairs the cached update API with the tag repository.
    updateHelperProvider = DoubleCheck.provider(new PairedProviderFactory(updateApiProvider, tagRepositoryProvider, 20));
    deviceEventRepositoryProvider = DoubleCheck.provider(new ServiceFactory());
    serviceApiProvider = (Provider<ServiceApi>) (Provider) new AppProviders(10);
    // Tile sync takes the tag repository, gear manager, cached device event repository, uncached
    // service API and resource provider. The BLE scanner derives from it, so both are one per
    // component.
    tileSyncManagerProvider = DoubleCheck.provider(new FiveDependencyFactory(tagRepositoryProvider, gearManagerProvider, deviceEventRepositoryProvider, serviceApiProvider, resourceProviderProvider, 6, (boolean[]) null));
    bleScannerProvider = DoubleCheck.provider(new ServiceProvider(tileSyncManagerProvider, 2));
    // One HashMap per component: every get() returns the same mutable map, so entries put by one
    // caller are visible to all the others.
    fileUploadManagersProvider = DoubleCheck.provider(new AppProviders(12));
    abilityHelperProvider = new AbilityHelperFactory(resourceProviderProvider);
    authCacheProvider = (Provider<CurrentUser>) (Provider) new AppProviders(4);
    Provider<Context> contextProvider75 = this.contextProvider;
    // The account menu chain starts here: the menu Context wraps the app Context, and the
    // dispatcher is a cached SwitchingProvider over the cached dependency.
    accountMenuContextProvider = new ContextFactory(contextProvider75);
    accountMenuDependencyProvider = DoubleCheck.provider(AccountMenuDependencyFactory.INSTANCE);
    accountMenuDispatcherProvider = DoubleCheck.provider(new SwitchingProvider(accountMenuDependencyProvider, 8));
    // The executor service, menu settings, menu configuration and device identity optionals
    // continue the absent cast chain through optionalFormatter.
    optionalExecutorServiceProvider = (Provider<flf<ExecutorService>>) (Provider) optionalFormatter;
    accountMenuRendererProvider = DoubleCheck.provider(new PairedProviderFactory(accountMenuContextProvider, optionalExecutorServiceProvider, 3, (char[]) null));
    optionalAccountMenuSettingsProvider = (Provider<flf<AccountMenuSettings>>) (Provider) optionalExecutorServiceProvider;
    optionalAccountMenuConfigurationProvider = (Provider<flf<AccountMenuConfiguration<DeviceOwner>>>) (Provider) optionalAccountMenuSettingsProvider;
    accountStateProviderProvider = DoubleCheck.provider(AccountStateProviderFactory.INSTANCE);
    optionalDeviceIdentityProvider = (Provider<flf<AccountIdentity>>) (Provider) optionalAccountMenuConfigurationProvider;
    // A single-entry set for the identity resolver factory, which also takes the account state
    // provider and the absent identity optional.
    deviceIdentityResolverProvider = new SwitchingProvider(optionalDeviceIdentityProvider);
    List providers3 = DaggerCollections.presizedList(1);
    List collections3 = DaggerCollections.presizedList(0);
    SetFactories.addProvider(deviceIdentityResolverProvider, providers3);
    identityResolverSetProvider = SetFactories.create(providers3, collections3);
    optionalIdentityProvider = (Provider<flf<Identity>>) (Provider) optionalDeviceIdentityProvider;
    identityResolverProvider = new IdentityResolverFactory(accountStateProviderProvider, identityResolverSetProvider, optionalIdentityProvider);
    Provider<Context> contextProvider76 = this.contextProvider;
    metricsModuleProviderProvider = (Provider<MetricsModuleProvider>) (Provider) new SwitchingProvider(contextProvider76, 9);
    Provider<Map<Object, Object>> emptyMapFactory = MapFactory.EMPTY;
    // One entry, matching the builder size 1; the key is a fixed string and the value is the
    // SwitchingProvider over the Context.
    ProviderMapBuilder moduleMapBuilder = new ProviderMapBuilder<>(1);
    moduleMapBuilder.put("onegoogle-android", metricsModuleProviderProvider);
    metricsModuleMapProvider = new MapFactory<>(moduleMapBuilder.map);
    // The registry is cached with SingleCheck, as are the three extension registries below.
    metricsModuleRegistryProvider = SingleCheck.provider(new SwitchingProvider(metricsModuleMapProvider, 4));
    Provider<Context> contextProvider77 = this.contextProvider;
    dataSourceHolderProvider = DoubleCheck.provider(new PairedProviderFactory(contextProvider77, accountStateProviderProvider, 1));
    // Five integer keys, matching the size 5, each mapped to the INSTANCE of its parser factory;
    // the number in each factory's name is the key it is stored under.
    ProviderMapBuilder parserMapBuilder = new ProviderMapBuilder<>(5);
    parserMapBuilder.put(200000050, Extension200000050ParserFactory.INSTANCE);
    parserMapBuilder.put(200000013, Extension200000013ParserFactory.INSTANCE);
    parserMapBuilder.put(200000017, Extension200000017ParserFactory.INSTANCE);
    parserMapBuilder.put(200000028, Extension200000028ParserFactory.INSTANCE);
    parserMapBuilder.put(200000043, Extension200000043ParserFactory.INSTANCE);
    extensionParserMapProvider = MapProviderFactory.of(parserMapBuilder);
    extensionRegistryProvider = SingleCheck.provider(new SwitchingProvider(extensionParserMapProvider, 6));
    providerHolderProvider = new ProviderHolderFactory(extensionRegistryProvider);
    // The primary metrics module takes the registry, the data source holder and the provider
    // holder over the primary extension registry; it is not cached.
    primaryMetricsModuleProvider = (Provider<MetricsModule<?>>) (Provider) new ModuleFactory(metricsModuleRegistryProvider, dataSourceHolderProvider, providerHolderProvider, 1);
    optionalMetricsFlagProvider = (Provider<flf<Boolean>>) (Provider) optionalIdentityProvider;
    ProviderMapBuilder secondaryParserMapBuilder = new ProviderMapBuilder<>(1);
    secondaryParserMapBuilder.put(100000012, Extension100000012ParserFactory.INSTANCE);
    secondaryExtensionParserMapProvider = MapProviderFactory.of(secondaryParserMapBuilder);
    secondaryExtensionRegistryProvider = SingleCheck.provider(new SwitchingProvider(secondaryExtensionParserMapProvider, 5));
    Provider<Map<Object, Object>> emptyMapFactory1 = MapFactory.EMPTY;
    // Built from MapFactory.EMPTY, the same value as emptyMapFactory, instead of a filled parser
    // map like the other two registries.
    emptyExtensionRegistryProvider = SingleCheck.provider(new SwitchingProvider(emptyMapFactory1, 7));
    // The triple holder takes the three extension registries in order: primary, secondary and
    // empty.
    tripleProviderHolderProvider = new TripleProviderHolderFactory(extensionRegistryProvider, secondaryExtensionRegistryProvider, emptyExtensionRegistryProvider);
    // The secondary module takes the same registry and data source holder as the primary, plus the
    // absent metrics flag and the triple holder; the two modules form the two-entry set below.
    secondaryMetricsModuleProvider = (Provider<MetricsModule<?>>) (Provider) new FourDependencyFactory(metricsModuleRegistryProvider, dataSourceHolderProvider, optionalMetricsFlagProvider, tripleProviderHolderProvider, 1);
    List providers4 = DaggerCollections.presizedList(2);
    List collections4 = DaggerCollections.presizedList(0);
    SetFactories.addProvider(primaryMetricsModuleProvider, providers4);
    SetFactories.addProvider(secondaryMetricsModuleProvider, providers4);
    metricsModuleSetProvider = SetFactories.create(providers4, collections4);
    List providers5 = DaggerCollections.presizedList(1);
    List collections5 = DaggerCollections.presizedList(0);
    SetFactories.addProvider(SingletonHolderFactory.INSTANCE, providers5);
    singletonHolderSetProvider = SetFactories.create(providers5, collections5);
    // The dependency provider is cached and takes the identity resolver, the account state, both
    // sets and the clockSource local, which is the unresolved clockSourceProvider.
    dependencyProviderProvider = DoubleCheck.provider(new FiveDependencyFactory(identityResolverProvider, accountStateProviderProvider, metricsModuleSetProvider, singletonHolderSetProvider, clockSource, 1));
    // Five more optional fields extend the cast chain; optionalCountProvider, the last of them, is
    // still ABSENT_PROVIDER.
    optionalDependencyGroupProvider = (Provider<flf<DependencyGroup>>) (Provider) optionalMetricsFlagProvider;
    optionalIntegerProvider = (Provider<flf<Integer>>) (Provider) optionalDependencyGroupProvider;
    optionalBooleanProvider = (Provider<flf<Boolean>>) (Provider) optionalIntegerProvider;
    optionalIntegerSetProvider = (Provider<flf<Set<Integer>>>) (Provider) optionalBooleanProvider;
    this.optionalCountProvider = (Provider<flf<Integer>>) (Provider) optionalIntegerSetProvider;
    Provider count1;
    Provider count2;
    Provider count3;
    // optionalCountProvider fills five of the eight provider arguments; three of those are also
    // captured as count1, count2 and count3 for the account menu component.
    activityRegistryProvider = DoubleCheck.provider(new EightDependencyFactory(dependencyProviderProvider, this.optionalCountProvider, identityResolverProvider, clockSource, count1 = this.optionalCountProvider, count2 = this.optionalCountProvider, count3 = this.optionalCountProvider, this.optionalCountProvider, 1));
    Factory<Set<Object>> emptySetFactory2 = SetFactory.EMPTY;
    // SetFactory.EMPTY is passed as the first provider, so the element factory gets an empty set
    // alongside the activity registry.
    elementFactoryProvider = DoubleCheck.provider(new PairedProviderFactory((Provider) emptySetFactory2, activityRegistryProvider, 2, (byte[]) null));
    // The element source and the second element factory are cached SwitchingProviders stacked on
    // the element factory, and the resource lookup helper takes all three element providers.
    elementSourceProvider = DoubleCheck.provider(new SwitchingProvider(elementFactoryProvider, 3));
    elementFactory2Provider = DoubleCheck.provider(new SwitchingProvider(elementSourceProvider, 2));
    Provider<ClockSource> clockSourceArg;
    elementFactory3Provider = new ElementFactory3Factory(dependencyProviderProvider, clockSourceArg = clockSource);
    new PairedProviderFactory(dependencyProviderProvider, clockSourceArg);
    resourceLookupHelperProvider = DoubleCheck.provider(new ModuleFactory(elementSourceProvider, elementFactory2Provider, elementFactory3Provider));
    // Eight providers: the menu Context, dependency, dispatcher, renderer, the three absent count
    // locals and the resource lookup helper. It is cached, and eventSubjectProvider below is the
    // same object.
    accountMenuComponentProvider = DoubleCheck.provider(new AccountMenuComponentFactory(accountMenuContextProvider, accountMenuDependencyProvider, accountMenuDispatcherProvider, accountMenuRendererProvider, count1, count2, count3, resourceLookupHelperProvider));
    optionalDialogSourceProvider = (Provider<flf<DialogSource>>) (Provider) this.optionalCountProvider;
    // The accounts model updater takes the menu component, the absent dialog source and the
    // renderer; deviceManagerProvider below is this same object.
    accountsModelUpdaterProvider = DoubleCheck.provider(new ModuleFactory(accountMenuComponentProvider, optionalDialogSourceProvider, accountMenuRendererProvider, 2));
    Provider<Context> contextProvider78 = this.contextProvider;
    // The network pool is cached but reached only through loginManager2(), which wraps it in
    // DoubleCheck.lazy.
    networkPoolProvider = DoubleCheck.provider(new ServiceProvider(contextProvider78, 13));
    launchHelperProvider = new AppProviders();
    loginManagerProvider = DoubleCheck.provider(new AppProviders(5));
    Provider<Context> contextProvider79 = this.contextProvider;
    preferencesHolderProvider = DoubleCheck.provider(new ServiceProvider(contextProvider79, 5));
    Provider<Context> contextProvider80 = this.contextProvider;
    stateSourceProvider = DoubleCheck.provider(new ServiceProvider(contextProvider80, 9));
    // The state holder derives from the cached state source, so both are one per component.
    stateHolderProvider = DoubleCheck.provider(new ServiceProvider(stateSourceProvider, 7));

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
   * Static, so it needs no component. Each call fetches a ServiceApi from
   * AppProviders.remoteFunction() and wraps it in a new client; a() stores one in
   * remoteFunctionClient.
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
    // abilityHelper() reads the cached resource provider, so only the helper object is new, not
    // the resource provider inside it.
    AbilityHelper abilityHelper = abilityHelper();
    return new AlwaysTogetherController(tagSource, abilityHelper);
  }
  
  /**
   * Each call builds a new DeviceAbilityFinder around a new AbilityManager from abilityManager(),
   * so two callers never share a finder.
   */
  private final DeviceAbilityFinder abilityManagerInternal() {
    return new DeviceAbilityFinder(abilityManager());
  }
  
  /**
   * Two parts: first the injector providers, each given this component, then contextProvider and
   * the event source providers that the constructor reads after this method returns.
   */
  private final void initialize(ContextSupplier contextSupplier) {
    // The four provider classes here each appear 21 times, once with no number and twenty times
    // numbered 1 to 20, plus one ProviderFactory: 85 providers, one for each entry
    // androidInjector() builds. Within each class no number repeats.
    this.viewModelInjector10 = (Provider<ActivityInjectorFactory>) (Provider) new ViewModelProvider(this, 10);
    this.repositoryInjector1 = (Provider<ActivityInjectorFactory>) (Provider) new RepositoryProvider(this, 1);
    this.repositoryInjector11 = (Provider<ActivityInjectorFactory>) (Provider) new RepositoryProvider(this, 11);
    this.useCaseInjector0 = new UseCaseProvider(this);
    this.useCaseInjector12 = new UseCaseProvider(this, 12);
    this.switchingInjector2 = (Provider<ActivityInjectorFactory>) (Provider) new SwitchingProvider2(this, 2);
    this.switchingInjector13 = (Provider<ActivityInjectorFactory>) (Provider) new SwitchingProvider2(this, 13);
    this.switchingInjector20 = new SwitchingProvider2(this, 20);
    this.providerFactoryInjector = new ProviderFactory(this);
    this.viewModelInjector1 = new ViewModelProvider(this, 1);
    this.viewModelInjector0 = new ViewModelProvider(this);
    this.viewModelInjector2 = new ViewModelProvider(this, 2);
    this.viewModelInjector3 = (Provider<ComponentInjectorFactory>) (Provider) new ViewModelProvider(this, 3);
    this.viewModelInjector4 = (Provider<ComponentInjectorFactory>) (Provider) new ViewModelProvider(this, 4);
    this.viewModelInjector5 = (Provider<InjectorFactory2>) (Provider) new ViewModelProvider(this, 5);
    this.viewModelInjector6 = (Provider<ActivityInjectorFactory>) (Provider) new ViewModelProvider(this, 6);
    this.viewModelInjector7 = (Provider<ActivityInjectorFactory>) (Provider) new ViewModelProvider(this, 7);
    this.viewModelInjector8 = (Provider<ActivityInjectorFactory>) (Provider) new ViewModelProvider(this, 8);
    this.viewModelInjector9 = (Provider<ActivityInjectorFactory>) (Provider) new ViewModelProvider(this, 9);
    this.viewModelInjector11 = (Provider<ActivityInjectorFactory>) (Provider) new ViewModelProvider(this, 11);
    this.viewModelInjector12 = new ViewModelProvider(this, 12);
    this.viewModelInjector13 = (Provider<ComponentInjectorFactory>) (Provider) new ViewModelProvider(this, 13);
    this.viewModelInjector14 = (Provider<ComponentInjectorFactory>) (Provider) new ViewModelProvider(this, 14);
    this.viewModelInjector15 = (Provider<ActivityInjectorFactory>) (Provider) new ViewModelProvider(this, 15);
    this.viewModelInjector16 = (Provider<ActivityInjectorFactory>) (Provider) new ViewModelProvider(this, 16);
    this.viewModelInjector17 = (Provider<InjectorFactory2>) (Provider) new ViewModelProvider(this, 17);
    this.viewModelInjector18 = (Provider<ComponentInjectorFactory>) (Provider) new ViewModelProvider(this, 18);
    this.viewModelInjector19 = (Provider<ActivityInjectorFactory>) (Provider) new ViewModelProvider(this, 19);
    this.viewModelInjector20 = (Provider<ActivityInjectorFactory>) (Provider) new ViewModelProvider(this, 20);
    this.repositoryInjector0 = new RepositoryProvider(this);
    this.repositoryInjector2 = new RepositoryProvider(this, 2);
    this.repositoryInjector3 = new RepositoryProvider(this, 3);
    this.repositoryInjector4 = (Provider<InjectorFactory2>) (Provider) new RepositoryProvider(this, 4);
    this.repositoryInjector5 = (Provider<ActivityInjectorFactory>) (Provider) new RepositoryProvider(this, 5);
    this.repositoryInjector6 = (Provider<ActivityInjectorFactory>) (Provider) new RepositoryProvider(this, 6);
    this.repositoryInjector7 = (Provider<ActivityInjectorFactory>) (Provider) new RepositoryProvider(this, 7);
    this.repositoryInjector8 = (Provider<ActivityInjectorFactory>) (Provider) new RepositoryProvider(this, 8);
    this.repositoryInjector9 = new RepositoryProvider(this, 9);
    this.repositoryInjector10 = (Provider<InjectorFactory2>) (Provider) new RepositoryProvider(this, 10);
    this.repositoryInjector12 = new RepositoryProvider(this, 12);
    this.repositoryInjector13 = new RepositoryProvider(this, 13);
    this.repositoryInjector14 = new RepositoryProvider(this, 14);
    this.repositoryInjector15 = (Provider<InjectorFactory2>) (Provider) new RepositoryProvider(this, 15);
    this.repositoryInjector16 = (Provider<InjectorFactory>) (Provider) new RepositoryProvider(this, 16);
    this.cameraDetailFragmentInjector = (Provider<InjectorFactory>) (Provider) new RepositoryProvider(this, 17);
    this.repositoryInjector18 = (Provider<InjectorFactory>) (Provider) new RepositoryProvider(this, 18);
    this.repositoryInjector19 = new RepositoryProvider(this, 19);
    this.repositoryInjector20 = (Provider<InjectorFactory2>) (Provider) new RepositoryProvider(this, 20);
    this.useCaseInjector1 = (Provider<InjectorFactory2>) (Provider) new UseCaseProvider(this, 1);
    this.useCaseInjector2 = (Provider<InjectorFactory>) (Provider) new UseCaseProvider(this, 2);
    this.useCaseInjector3 = (Provider<InjectorFactory2>) (Provider) new UseCaseProvider(this, 3);
    this.useCaseInjector4 = (Provider<InjectorFactory2>) (Provider) new UseCaseProvider(this, 4);
    this.useCaseInjector5 = (Provider<InjectorFactory2>) (Provider) new UseCaseProvider(this, 5);
    this.useCaseInjector6 = (Provider<InjectorFactory>) (Provider) new UseCaseProvider(this, 6);
    this.useCaseInjector7 = (Provider<InjectorFactory>) (Provider) new UseCaseProvider(this, 7);
    this.useCaseInjector8 = (Provider<InjectorFactory2>) (Provider) new UseCaseProvider(this, 8);
    this.useCaseInjector9 = (Provider<InjectorFactory2>) (Provider) new UseCaseProvider(this, 9);
    this.useCaseInjector10 = (Provider<InjectorFactory>) (Provider) new UseCaseProvider(this, 10);
    this.useCaseInjector11 = (Provider<InjectorFactory>) (Provider) new UseCaseProvider(this, 11);
    this.useCaseInjector13 = (Provider<InjectorFactory>) (Provider) new UseCaseProvider(this, 13);
    this.useCaseInjector14 = (Provider<InjectorFactory>) (Provider) new UseCaseProvider(this, 14);
    this.useCaseInjector15 = (Provider<InjectorFactory>) (Provider) new UseCaseProvider(this, 15);
    this.useCaseInjector16 = (Provider<ComponentInjectorFactory>) (Provider) new UseCaseProvider(this, 16);
    this.useCaseInjector17 = (Provider<InjectorFactory>) (Provider) new UseCaseProvider(this, 17);
    this.useCaseInjector18 = (Provider<InjectorFactory2>) (Provider) new UseCaseProvider(this, 18);
    this.useCaseInjector19 = (Provider<InjectorFactory2>) (Provider) new UseCaseProvider(this, 19);
    this.onboardingActivityInjector = new UseCaseProvider(this, 20);
    this.mainActivityInjector = new SwitchingProvider2(this, 1);
    this.launcherActivityInjector = new SwitchingProvider2(this);
    this.cameraActivityInjector = (Provider<InjectorFactory>) (Provider) new SwitchingProvider2(this, 3);
    this.settingsActivityInjector = (Provider<InjectorFactory2>) (Provider) new SwitchingProvider2(this, 4);
    this.whatsNewUpdatesActivityInjector = (Provider<WhatsNewFactory>) (Provider) new SwitchingProvider2(this, 5);
    this.webviewActivityInjector = (Provider<InjectorFactory2>) (Provider) new SwitchingProvider2(this, 6);
    this.tutorialActivityInjector = (Provider<InjectorFactory2>) (Provider) new SwitchingProvider2(this, 7);
    this.dialogActivityInjector = new SwitchingProvider2(this, 8);
    this.legalActivityInjector = new SwitchingProvider2(this, 9);
    this.aboutDetailActivityInjector = (Provider<InjectorFactory>) (Provider) new SwitchingProvider2(this, 10);
    this.tagRegulatoryActivityInjector = (Provider<InjectorFactory2>) (Provider) new SwitchingProvider2(this, 11);
    this.systemMenuActivityInjector = (Provider<InjectorFactory2>) (Provider) new SwitchingProvider2(this, 12);
    this.dayZeroProductPageActivityInjector = (Provider<InjectorFactory>) (Provider) new SwitchingProvider2(this, 14);
    this.assistantViewActivityInjector = (Provider<InjectorFactory>) (Provider) new SwitchingProvider2(this, 15);
    this.feedbackActivityInjector = (Provider<InjectorFactory>) (Provider) new SwitchingProvider2(this, 16);
    this.lifecycleServiceInjector = new SwitchingProvider2(this, 17);
    this.syncServiceInjector = (Provider<InjectorFactory2>) (Provider) new SwitchingProvider2(this, 18);
    this.notificationReceiverInjector = new SwitchingProvider2(this, 19);
    // Set only after the injector providers, and none of the injector lines reads it; everything
    // below that needs a Context takes this provider.
    this.contextProvider = new ContextSupplierProvider(contextSupplier);
    // The executor holder optional and the four flag and config optionals below all start as
    // ABSENT_PROVIDER.
    Provider absentProvider = ABSENT_PROVIDER;
    this.optionalExecutorHolderProvider = absentProvider;
    // The executor holder is a cached SwitchingProvider over the absent optional, and the resource
    // lookup is cached on top of it; the constructor reads both fields.
    Provider executorHolder = this.executorHolderProvider = DoubleCheck.provider(new SwitchingProvider(absentProvider, 16));
    this.resourceLookupProvider = DoubleCheck.provider(new ScopedProvider(executorHolder, 4));
    // A cached singleton factory; the uploader, the queue listener and the event API dependencies
    // read this field.
    this.eventSourceValueProvider = DoubleCheck.provider(EventSourceValueFactory.INSTANCE);
    this.optionalFlagProvider = absentProvider;
    this.optionalConfigValueProvider = absentProvider;
    this.optionalConfigValue2Provider = absentProvider;
    this.optionalFlag2Provider = absentProvider;
    Provider<Context> contextProvider = this.contextProvider;
    // The field is assigned and the same object is cast to EventSourceConfig in one step. The cast
    // holds because the object assigned is an EventSourceConfig, and the raw Provider field type lets
    // the constructor pass it on as a provider. All three of its optional arguments are
    // ABSENT_PROVIDER.
    EventSourceConfig sourceConfig = (EventSourceConfig) (this.eventSourceConfigProvider = new EventSourceConfig(contextProvider, absentProvider, absentProvider, absentProvider));
    Provider<flf<Boolean>> optionalFlag = this.optionalFlagProvider;
    // The event source items pair the absent flag with the EventSourceConfig, passed as a provider
    // through the raw cast.
    this.eventSourceItemsProvider = (Provider<Set<EventSourceItem>>) (Provider) new PairedProviderFactory(optionalFlag, (Provider) sourceConfig, 16, (int[][]) null);
    Factory<Set<Object>> emptySetFactory = SetFactory.EMPTY;
    // Sizes 0 and 1 match one collection provider and no single providers; the second item set
    // below follows the same shape.
    List providers = DaggerCollections.presizedList(0);
    List collections = DaggerCollections.presizedList(1);
    SetFactories.addCollectionProvider(this.eventSourceItemsProvider, collections);
    this.eventSourceItemSetProvider = SetFactories.create(providers, collections);
    Provider<flf<Boolean>> optionalFlag1 = this.optionalFlagProvider;
    this.eventSourceItem2sProvider = (Provider<Set<EventSourceItem2>>) (Provider) new MetricsModuleProvider(optionalFlag1, 11);
    List providers1 = DaggerCollections.presizedList(0);
    List collections1 = DaggerCollections.presizedList(1);
    SetFactories.addCollectionProvider(this.eventSourceItem2sProvider, collections1);
    // The cast to SetFactory holds only if SetFactories.create returns a SetFactory for these arguments. Any other type throws
    // ClassCastException while the component is being built.
    SetFactory eventSourceItem2Set = (SetFactory) (this.eventSourceItem2SetProvider = SetFactories.create(providers1, collections1));
    Provider<Context> contextProvider1 = this.contextProvider;
    Provider<Set<EventSourceItem>> eventSourceItemSet = this.eventSourceItemSetProvider;
    // The primary event source factory takes the Context and both item sets; the constructor adds
    // it as the first entry of eventSourceFactorySetProvider.
    this.primaryEventSourceFactoryProvider = new ModuleFactory(contextProvider1, eventSourceItemSet, eventSourceItem2Set, 10);
  }
  
  /**
   * Reads the cached ResourceProvider, so every result is given the same resource provider;
   * getPermissionsChecker() returns this method's result.
   */
  public final GestureMapper componentSource() {
    return InstanceFactoryHelper.create(this.resourceProviderProvider.get());
  }
  
  /**
   * Builds a new ContextHolder3 and PermissionHelper on each call, both on the same application;
   * the assignment inside the argument list reuses the application for the second argument.
   */
  public final PermissionHelper permissionHelper() {
    Application application;
    return new PermissionHelper(application = this.contextSupplier.application, new ContextHolder3(application));
  }
  
  /**
   * Calls abilityManager(), so each gate holds its own AbilityManager; jacquardUtils() calls both
   * this and abilityManager(), building two.
   */
  public final PermissionGate permissionGate() {
    return PermissionGateFactory.create(this.contextSupplier.application, abilityManager());
  }
  
  /**
   * A new AbilityManager on each call. componentSource() and preferencesStore() also build new
   * values, while the repository, config source and gear manager come from cached providers and
   * are shared by every AbilityManager from this component.
   */
  public final AbilityManager abilityManager() {
    return new AbilityManager(
        componentSource(), 
        preferencesStore(), 
        this.abilityRepositoryProvider.get(), 
        this.abilityConfigSourceProvider.get(), 
        this.gearManagerProvider.get());
  }
  
  /**
   * A new DependencyStoreImpl on the application for each call; no field keeps it.
   */
  public final DependencyStore dependencyStore() {
    Application application = this.contextSupplier.application;
    return new DependencyStoreImpl(application);
  }
  
  /**
   * New on each call, so the inject(...) overloads and a() each get their own PreferencesStore
   * over the same application.
   */
  public final PreferencesStore preferencesStore() {
    return new PreferencesStore(this.contextSupplier.application);
  }
  
  /**
   * The pool provider goes through DoubleCheck.lazy, unlike the get() calls used elsewhere in this
   * class.
   */
  public final LoginManager2 loginManager2() {
    // The pool is not built when the login manager is; it is built on the Lazy's first get(), and
    // since networkPoolProvider is itself cached, every LoginManager2 reaches the same pool.
    return new LoginManager2(this.contextSupplier.application, DoubleCheck.lazy(this.networkPoolProvider));
  }
  
  /**
   * Wraps a new DeviceAbilityFinder, which in turn holds a new AbilityManager.
   */
  public final CacheEvictor eventTracker() {
    return new CacheEvictor(abilityManagerInternal());
  }
  
  /**
   * Builds every argument on each call. DataBindingHelper.create and PackageNameFactory.create
   * read the application, and abilityManager() and permissionGate() each make a new
   * AbilityManager, so one call yields two; gear manager, bluetooth adapter and resource provider
   * come from cached providers.
   */
  public final JacquardUtils jacquardUtils() {
    return new JacquardUtils(this.contextSupplier.application, AppProviders.fireBaseManager(), 
        DataBindingHelper.create(this.contextSupplier.application), 
        preferencesStore(), 
        this.gearManagerProvider.get(), 
        PackageNameFactory.create(this.contextSupplier.application), 
        this.bluetoothAdapterProvider.get(), 
        this.resourceProviderProvider.get(), 
        abilityManager(), 
        permissionGate());
  }
  
  /**
   * The map is built anew on every call; nothing here keeps it. 85 is passed both to CollectPreconditions.checkNonnegative and to
   * the builder, and exactly 85 entries follow, all with distinct keys. Adding or removing an
   * entry changes that count, so both 85s no longer equal it.
   */
  public final DispatchingAndroidInjector<Object> androidInjector() {
    // ImmutableMap.of() is the empty immutable map, passed as the first map while every injector
    // goes into the second.
    ImmutableMap emptyMap = ImmutableMap.of();
    CollectPreconditions.checkNonnegative(85, "expectedSize");
    // buildOrThrow below throws IllegalArgumentException on a repeated key, so a duplicate here
    // fails on the first androidInjector() call, which a() makes. The expected size only presizes
    // the builder and does not cap it.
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
    // Every key is the fully qualified name of the class its injector casts to, as
    // DispatchingAndroidInjector reads it from getClass().getName().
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
    // Each call builds a new map and a new injector; a() and createActivityInjectorMap() are the
    // callers in this class.
    ImmutableMap injectorMap = builder.buildOrThrow();
    return new DispatchingAndroidInjector<>(emptyMap, injectorMap);
  }
  
  public final EventBus2 eventBus() {
    // Each call goes through EventBus2Factory.create again; this class does not keep the result.
    return EventBus2Factory.create(this.hermesState, this.contextSupplier.application);
  }
  
  @Override
  public final void inject(AskMeAbility screen) {
    screen.jqGearManager = this.gearManagerProvider.get();
    screen.speechComponent = this.speechComponentProvider.get();
    screen.abilityConfigurationPresenter = this.abilityConfigSourceProvider.get();
    // The assistant launcher is cached, so AskMeAbility, AssistantPoweredAbility,
    // MusicPlaylistExecutor and MyDayExecutor get the same launcher.
    screen.assistantUtils = this.assistantLauncherProvider.get();
  }
  
  @Override
  public final void inject(AssistantPoweredAbility screen) {
    screen.jqGearManager = this.gearManagerProvider.get();
    screen.speechComponent = this.speechComponentProvider.get();
    screen.abilityConfigurationPresenter = this.abilityConfigSourceProvider.get();
    screen.assistantUtils = this.assistantLauncherProvider.get();
    // The only difference from the AskMeAbility overload: a new AbilityHelper is added.
    screen.abilityUtil = abilityHelper();
  }
  
  @Override
  public final void inject(PhoneSmsAbility screen) {
    screen.jqGearManager = this.gearManagerProvider.get();
    screen.speechComponent = this.speechComponentProvider.get();
    screen.abilityConfigurationPresenter = this.abilityConfigSourceProvider.get();
    // gearPresenter and jqEventUtils each get their own DeviceAbilityFinder from separate calls,
    // so the two fields do not share one.
    screen.gearPresenter = abilityManagerInternal();
    screen.jqEventUtils = eventTracker();
  }
  
  @Override
  public final void inject(CountAbility ability) {
    ability.jqGearManager = this.gearManagerProvider.get();
    ability.speechComponent = this.speechComponentProvider.get();
    ability.abilityConfigurationPresenter = this.abilityConfigSourceProvider.get();
    ability.resourceProvider = this.resourceProviderProvider.get();
  }
  
  @Override
  public final void inject(EtaAbility ability) {
    ability.jqGearManager = this.gearManagerProvider.get();
    ability.speechComponent = this.speechComponentProvider.get();
    ability.abilityConfigurationPresenter = this.abilityConfigSourceProvider.get();
    ability.networkUtil = this.networkConfigurationsProvider.get();
    // The navigation, ETA, location and notification helpers are cached, so this ability shares
    // them with NextDirectionExecutor and PlacesAbility, which read the same providers.
    ability.navigationUtils = this.directionsHelperProvider.get();
    ability.etaUtility = this.spannableHelperProvider.get();
    ability.locationManager = this.locationManagerProvider.get();
    Application application = this.contextSupplier.application;
    // placesDataAccess comes from the local database of the static GearConfigManager.instance, not
    // from placesStoreHolderProvider, and goes through Preconditions.checkNotNullFromProvides before it is stored.
    PlacesStore placesStore = GearConfigManager.instance.getLocalDatabase().placesStore;
    Preconditions.checkNotNullFromProvides(placesStore);
    ability.placesDataAccess = placesStore;
    ability.context = this.contextSupplier.application;
    ability.analyticsApi = this.analyticsCallbacksProvider.get();
    // jacquardUtils() builds a fresh utils object, with two new AbilityManager instances, for this
    // ability alone.
    ability.jacquardUtils = jacquardUtils();
    ability.resourceProvider = this.resourceProviderProvider.get();
    ability.locationUtils = this.locationHelperProvider.get();
    ability.notificationManager = this.phoneNotifierProvider.get();
  }
  
  @Override
  public final void inject(RemoteCameraAbility ability) {
    ability.jqGearManager = this.gearManagerProvider.get();
    ability.speechComponent = this.speechComponentProvider.get();
    ability.abilityConfigurationPresenter = this.abilityConfigSourceProvider.get();
  }
  
  @Override
  public final void inject(FindMyPhoneAbility ability) {
    ability.jqGearManager = this.gearManagerProvider.get();
    ability.speechComponent = this.speechComponentProvider.get();
    ability.abilityConfigurationPresenter = this.abilityConfigSourceProvider.get();
  }
  
  @Override
  public final void inject(IlluminateAbility ability) {
    ability.jqGearManager = this.gearManagerProvider.get();
    ability.speechComponent = this.speechComponentProvider.get();
    ability.abilityConfigurationPresenter = this.abilityConfigSourceProvider.get();
  }
  
  @Override
  public final void inject(MediaControlAbility ability) {
    ability.jqGearManager = this.gearManagerProvider.get();
    ability.speechComponent = this.speechComponentProvider.get();
    ability.abilityConfigurationPresenter = this.abilityConfigSourceProvider.get();
  }
  
  @Override
  public final void inject(MusicPlaylistExecutor executor) {
    executor.jqGearManager = this.gearManagerProvider.get();
    executor.speechComponent = this.speechComponentProvider.get();
    executor.abilityConfigurationPresenter = this.abilityConfigSourceProvider.get();
    // jqSharedPrefs is a new PreferencesStore from preferencesStore(), not the object behind
    // preferencesStoreProvider.
    executor.jqSharedPrefs = preferencesStore();
    executor.assistantUtils = this.assistantLauncherProvider.get();
  }
  
  @Override
  public final void inject(MyDayExecutor executor) {
    executor.jqGearManager = this.gearManagerProvider.get();
    executor.speechComponent = this.speechComponentProvider.get();
    executor.abilityConfigurationPresenter = this.abilityConfigSourceProvider.get();
    executor.assistantUtils = this.assistantLauncherProvider.get();
  }
  
  @Override
  public final void inject(NextDirectionExecutor executor) {
    executor.jqGearManager = this.gearManagerProvider.get();
    executor.speechComponent = this.speechComponentProvider.get();
    executor.abilityConfigurationPresenter = this.abilityConfigSourceProvider.get();
    executor.resourceProvider = this.resourceProviderProvider.get();
    executor.locationUtils = this.locationHelperProvider.get();
    executor.notificationManager = this.phoneNotifierProvider.get();
    executor.navigationUtils = this.directionsHelperProvider.get();
  }
  
  @Override
  public final void inject(CncToggleExecutor executor) {
    executor.jqGearManager = this.gearManagerProvider.get();
    executor.speechComponent = this.speechComponentProvider.get();
    executor.abilityConfigurationPresenter = this.abilityConfigSourceProvider.get();
  }
  
  @Override
  public final void inject(PhoneCallAbility ability) {
    ability.jqGearManager = this.gearManagerProvider.get();
    ability.speechComponent = this.speechComponentProvider.get();
    ability.abilityConfigurationPresenter = this.abilityConfigSourceProvider.get();
    // "audio" and "phone" are the values of Context.AUDIO_SERVICE and Context.TELEPHONY_SERVICE.
    // getSystemService returns null for a name the platform does not serve, and the cast throws
    // ClassCastException if the name yields another service type. Each result goes through Preconditions.checkNotNullFromProvides
    // before it is stored.
    AudioManager systemService = (AudioManager)this.contextSupplier.application.getSystemService("audio");
    Preconditions.checkNotNullFromProvides(systemService);
    ability.audioManager = systemService;
    // PhoneUtilsImpl, PermissionHelper, PermissionGate, PreferencesStore and the utils are built
    // new for this ability, while the data storage manager and the current user come from static
    // AppProviders calls.
    ability.phoneUtils = new PhoneUtilsImpl(this.contextSupplier.application);
    ability.jacquardPermissions = permissionHelper();
    ability.resourceProvider = this.resourceProviderProvider.get();
    ability.dataStorageManager = AppProviders.dataStorageManager();
    ability.firebaseUser = AppProviders.currentUser();
    ability.permissionRequester = permissionGate();
    ability.sharedPrefs = preferencesStore();
    TelephonyManager systemService1 = (TelephonyManager)this.contextSupplier.application.getSystemService("phone");
    Preconditions.checkNotNullFromProvides(systemService1);
    ability.telephonyManager = systemService1;
    ability.notificationManager = this.phoneNotifierProvider.get();
    ability.jacquardUtils = jacquardUtils();
    // The analytics reporter is cached and built from the analytics callbacks, the gear manager
    // and the preferences store provider.
    ability.analyticsEventSender = this.analyticsReporterProvider.get();
  }
  
  @Override
  public final void inject(VipPingAbility ability) {
    ability.jqGearManager = this.gearManagerProvider.get();
    ability.speechComponent = this.speechComponentProvider.get();
    ability.abilityConfigurationPresenter = this.abilityConfigSourceProvider.get();
    // As with PhoneSmsAbility, this builds two AbilityManager instances, plus a new
    // PermissionHelper.
    ability.gearPresenter = abilityManagerInternal();
    ability.jqEventUtils = eventTracker();
    ability.jacquardPermissions = permissionHelper();
  }
  
  @Override
  public final void inject(PlacesAbility ability) {
    ability.jqGearManager = this.gearManagerProvider.get();
    ability.speechComponent = this.speechComponentProvider.get();
    ability.abilityConfigurationPresenter = this.abilityConfigSourceProvider.get();
    ability.locationUtils = this.locationHelperProvider.get();
    ability.notificationManager = this.phoneNotifierProvider.get();
    ability.navigationUtils = this.directionsHelperProvider.get();
  }
  
  @Override
  public final void inject(ShortcutAbility holder) {
    holder.jqGearManager = this.gearManagerProvider.get();
    holder.speechComponent = this.speechComponentProvider.get();
    holder.abilityConfigurationPresenter = this.abilityConfigSourceProvider.get();
  }
  
  @Override
  public final void inject(RideShareAbility ability) {
    ability.jqGearManager = this.gearManagerProvider.get();
    ability.speechComponent = this.speechComponentProvider.get();
    ability.abilityConfigurationPresenter = this.abilityConfigSourceProvider.get();
    ability.gearPresenter = abilityManagerInternal();
    ability.jqEventUtils = eventTracker();
  }
  
  @Override
  public final void inject(TimeAbility ability) {
    ability.jqGearManager = this.gearManagerProvider.get();
    ability.speechComponent = this.speechComponentProvider.get();
    ability.abilityConfigurationPresenter = this.abilityConfigSourceProvider.get();
    // context is the Application itself, the same object contextSupplier hands to every factory
    // method.
    ability.context = this.contextSupplier.application;
    ability.resourceProvider = this.resourceProviderProvider.get();
    ability.analyticsApi = this.analyticsCallbacksProvider.get();
  }
  
  @Override
  public final void inject(MusicPlayingExecutor executor) {
    executor.jqGearManager = this.gearManagerProvider.get();
    executor.speechComponent = this.speechComponentProvider.get();
    executor.abilityConfigurationPresenter = this.abilityConfigSourceProvider.get();
  }
  
  @Override
  public final void inject(AlwaysTogetherAbility ability) {
    ability.jqGearManager = this.gearManagerProvider.get();
    // the superclass and the subclass each declare their own speechComponent field
    ((BaseAbility) ability).speechComponent = this.speechComponentProvider.get();
    ability.abilityConfigurationPresenter = this.abilityConfigSourceProvider.get();
    ability.resourceProvider = this.resourceProviderProvider.get();
    // hermesStore() builds a new PatternSender and AbilityHelper. gearPresenter,
    // permissionRequester and triggerPresenter below each build their own AbilityManager, three in
    // all for this ability.
    ability.utils = hermesStore();
    ability.gearPresenter = abilityManagerInternal();
    ability.notificationUtil = this.phoneNotifierProvider.get();
    ability.permissionRequester = permissionGate();
    ability.jacquardPermissions = permissionHelper();
    ability.triggerPresenter = abilityManager();
    // This assigns the subclass's own field, after the cast above filled the superclass's. Each
    // field gets its own get() call.
    ability.speechComponent = this.speechComponentProvider.get();
    // DialogHelper is built directly with no arguments, not through a provider.
    DialogHelper abilityStorePresenter = new DialogHelper();
    ability.abilityStorePresenter = abilityStorePresenter;
  }
  
  @Override
  public final void inject(FindMyGarmentAbility ability) {
    ability.jqGearManager = this.gearManagerProvider.get();
    ability.speechComponent = this.speechComponentProvider.get();
    ability.abilityConfigurationPresenter = this.abilityConfigSourceProvider.get();
    // Static AppProviders calls supply the manager, the current user and the remote function; this
    // component does not store them.
    ability.fireBaseManager = AppProviders.fireBaseManager();
    ability.gearPresenter = abilityManagerInternal();
    ability.resourceProvider = this.resourceProviderProvider.get();
    ability.sharedPrefs = preferencesStore();
    ability.utils = hermesStore();
    // eventBus() goes through EventBus2Factory.create, so this ability's bus is obtained anew
    // rather than from eventBusProvider.
    ability.hermesEventBus = eventBus();
    ability.analyticsApi = this.analyticsCallbacksProvider.get();
    // dataServices reads the cached placesStoreHolderProvider, the same object a() stores in
    // settingsHelper.
    ability.dataServices = this.placesStoreHolderProvider.get();
    // gearManager and jqGearManager are both set from gearManagerProvider, through two separate
    // get() calls.
    ability.gearManager = this.gearManagerProvider.get();
    ability.currentUser = AppProviders.currentUser();
    ability.locationManager = this.locationManagerProvider.get();
    ability.remoteFunction = AppProviders.remoteFunction();
  }
  
  /**
   * The resolver goes through Preconditions.checkNotNullFromProvides before it is returned; packageManager() follows the same
   * pattern.
   */
  public final ContentResolver contentResolver() {
    ContentResolver contentResolver = this.contextSupplier.application.getContentResolver();
    Preconditions.checkNotNullFromProvides(contentResolver);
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
    Preconditions.checkNotNullFromProvides(packageManager);
    return packageManager;
  }
  
  /**
   * The graph receives the static GearConfigManager.instance and AbilityRegistry.getInstance() together
   * with the application.
   */
  public final AbilityCatalogLoader abilityGraph() {
    Application application = this.contextSupplier.application;
    AbilityEngine abilityEngine = this.abilityEngineProvider.get();
    GearConfigManager placesStoreHolder = this.placesStoreHolderProvider.get();
    GearConfigManager sharedHolder = GearConfigManager.instance;
    AbilityRepository abilityRepository = AbilityEngine.instance.abilityStorage;
    AbilityRegistry abilityRegistry = AbilityRegistry.getInstance();
    return new AbilityCatalogLoader(sharedHolder, abilityRegistry, application);
  }
  
  public final AbilityHelper abilityHelper() {
    // A new helper on each call, pairing a ServiceApi from AppProviders.remoteFunction() with the
    // cached resource provider; createAbilityUtil(), hermesStore() and the AssistantPoweredAbility
    // overload use it.
    return new AbilityHelper(AppProviders.remoteFunction(), this.resourceProviderProvider.get());
  }
  
  @Override
  public final void a(Object instance) {
    // The cast throws ClassCastException if the instance is not a JQAbilityApplication; after it,
    // the fields are filled in the order below.
    JQAbilityApplication jQAbilityApplication = (JQAbilityApplication)instance;
    // Builds the 85-entry injector map now, so a repeated key would make this line throw, and none
    // of the fields below would be set.
    jQAbilityApplication.androidInjector = androidInjector();
    jQAbilityApplication.appInitializer = PrimesInitializer.getInstance();
    // The constructor has already finished, so the policy DelegateFactory has its delegate before
    // this get() reaches the event pipeline.
    jQAbilityApplication.eventApi = this.eventApiProvider.get();
    jQAbilityApplication.deviceRepository = this.tagRepositoryProvider.get();
    jQAbilityApplication.sessionManager = this.loggerSinkProvider.get();
    // bluetoothStateHandler, preferences, syncManager, statusTracker and remoteFunctionClient are
    // built by their methods on this call; the fields read through get() come from cached
    // providers and are shared with the rest of the component.
    jQAbilityApplication.bluetoothStateHandler = eventBus();
    jQAbilityApplication.preferences = preferencesStore();
    jQAbilityApplication.syncManager = abilityGraph();
    jQAbilityApplication.accountManager = this.resourceProviderProvider.get();
    jQAbilityApplication.statusTracker = jacquardUtils();
    jQAbilityApplication.remoteFunctionClient = remoteFunctionClient();
    jQAbilityApplication.listenerRegistry = this.gestureManagerProvider.get();
    jQAbilityApplication.settingsHelper = this.placesStoreHolderProvider.get();
    jQAbilityApplication.bleDeviceCache = this.speechComponentProvider.get();
  }
  
  /** The methods below are the names under which the injectors call the methods above. */
  public final JacquardUtils createJacquardUtils() {
    return jacquardUtils();
  }

  public final PreferencesStore createSharedPrefs() {
    return preferencesStore();
  }

  /** The ability screens' bus; it posts on the same default bus that eventBus() readies. */
  public final HermesEventBus createHermesEventBus() {
    eventBus();
    return HermesEventBus.getDefault();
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
    // The same cached launcher that the ability overloads receive.
    return assistantLauncherProvider.get();
  }

  public final DispatchingAndroidInjector<Object> createActivityInjectorMap() {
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

  /**
   * Static entry point; each call returns a new builder.
   */
  public static JacquardAppComponentBuilder builder() {
    return new JacquardAppComponentBuilder();
  }
}
