/*
 * Application class that builds the dependency component and sets up the default Firebase app and
 * remote-config defaults during onCreate. It then wires logging, settings, analytics, broadcast
 * receivers, gear listeners and the lifecycle service. The component is created before
 * super.onCreate, because injector() hands it out there. Public fields such as preferences,
 * deviceRepository and bluetoothStateHandler are never assigned here and are read only after that
 * call. The static appContext is set early in onCreate and is what getApiKey and showNotification
 * read. Bluetooth state events come through the event bus, which this object joins as the last
 * step of onCreate, and each one asks LifecycleService to update.
 */
package com.google.jacquard.app;

import android.app.Application;
import org.greenrobot.eventbus.Subscribe;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.jacquard.app.account.AccountUpdateListener;
import com.google.jacquard.app.activities.JacquardLauncherActivity;
import com.google.jacquard.app.sync.SyncService;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import unnamed.TaskUtils;
import unnamed.AppContextModule;
import unnamed.BaseModule;
import unnamed.AppBackgroundDetector;
import unnamed.Preconditions;
import unnamed.ParcelReader;
import unnamed.GearEventFilter;
import unnamed.GestureManager;
import unnamed.StateListener;
import unnamed.FileLogger;
import unnamed.JacquardBleManager;
import unnamed.CloudClient;
import unnamed.CloudClientHolder;
import unnamed.GearConnectionListener;
import unnamed.GearManager;
import unnamed.AnalyticsEvent;
import unnamed.SubscriberWrapper;
import unnamed.Observable2;
import unnamed.SettingsManager;
import unnamed.ClientConfig;
import unnamed.SettingsConfiguration;
import unnamed.TileFunctions;
import unnamed.PrimesInitializer;
import unnamed.GmsCoreChecks;
import unnamed.StartupTraceListener;
import unnamed.StartupTraceTask;
import unnamed.StartupActivityCallbacks;
import unnamed.StartupTrace;
import unnamed.Strings;
import unnamed.ImmutableList;
import unnamed.BackgroundStateListener;
import unnamed.FirebaseAppInstance;
import unnamed.FirebaseAppOptions;
import unnamed.SetSettingsTask;
import unnamed.DefaultsContinuation;
import unnamed.RemoteConfig;
import unnamed.RemoteConfigSettingsBuilder;
import unnamed.RemoteConfigSettings;
import unnamed.ConfigContainerBuilder;
import unnamed.ConfigContainer;
import unnamed.RemoteConfigDefaults;
import unnamed.AbilityRegistry;
import unnamed.NotificationControllerFactory;
import unnamed.PlatformAnalytics;
import unnamed.TransportPlatformAnalytics;
import unnamed.AnalyticsManager;
import unnamed.ElapsedTimer;
import unnamed.LocaleChangeReceiver;
import unnamed.AppHolder;
import unnamed.PlayServicesInitTask;
import unnamed.LifecycleBindSubscriber;
import unnamed.AppRef;
import unnamed.GearConnectedSubscriber;
import unnamed.AttachEventSubscriber;
import unnamed.GearUpdateListener;
import unnamed.ActivityCounter;
import unnamed.AbilityCatalogLoader;
import unnamed.BluetoothStateEvent;
import unnamed.ImageViewHelper;
import unnamed.AbilityApplicationComponent;
import unnamed.AppComponents;
import unnamed.JacquardAppComponentBuilder;
import unnamed.JacquardAppComponent;
import unnamed.HermesState;
import unnamed.ResourceProvider;
import unnamed.PackageWhitelist;
import unnamed.ListenerHolder;
import unnamed.PreferencesStore;
import unnamed.JacquardStateReceiver;
import unnamed.JacquardUtils;
import unnamed.EventApi;
import unnamed.RemoteFunctionClient;
import unnamed.RequestState;
import unnamed.RemoteConfigSegments;
import unnamed.SpeechComponent;
import unnamed.GearConfigManager;
import unnamed.AuditSink;
import unnamed.ThemeDelegate;
import unnamed.MembersInjector;
import unnamed.InjectingApplication;
import unnamed.ExtrasModule;
import unnamed.ComponentRegistry;
import unnamed.CommonModule;
import unnamed.ToolsModule;
import unnamed.DebugFlags;
import unnamed.DebugSettings;
import unnamed.DeveloperTools;
import unnamed.EventsTrackerModule;
import unnamed.EventSubscriber;
import unnamed.EventBus2;

public class JQAbilityApplication extends InjectingApplication {

  public final static String logTag = JQAbilityApplication.class.getSimpleName();
  public static Context appContext;
  /**
   * isAllowedValue accepts only 10, 5 and 2; any other int, including 0 or a negative, is
   * rejected.
   */
  public static final ImmutableList<Integer> allowedValues = ImmutableList.of(10, 5, 2);
  public PrimesInitializer appInitializer;
  public AbilityApplicationComponent appComponent;
  public JacquardBleManager deviceRepository;
  public AuditSink sessionManager;
  public EventBus2 bluetoothStateHandler;
  public PreferencesStore preferences;
  public AbilityCatalogLoader syncManager;
  public ResourceProvider accountManager;
  public JacquardUtils statusTracker;
  public EventApi eventApi;
  public RemoteFunctionClient remoteFunctionClient;
  public GestureManager listenerRegistry;
  public GearConfigManager settingsHelper;
  public SpeechComponent bleDeviceCache;
  public ListenerHolder deviceStateStore;
  public DeveloperTools featureToggle;

  /**
   * Process-wide request state, reached from any context through getStateHolder; onCreate gives it
   * a fresh ElapsedTimer as its pending request.
   */
  private RequestState stateHolder = new RequestState();

  /**
   * The receivers are held as fields so that onTerminate can unregister the same instances that
   * onCreate registered.
   */
  private final JacquardStateReceiver bluetoothStateReceiver = new JacquardStateReceiver();
  private final NetworkChangeReceiver networkReceiver = new NetworkChangeReceiver();
  private final StateListener appStateListener = new LocaleChangeReceiver(this);

  static {
    // Records the time at which the application class was first loaded.
    StartupTrace startupTrace = StartupTrace.instance;
    // Only the first load is recorded; a nonzero time is kept. Later, onCreate records its own
    // startup time only if this value is positive.
    if (startupTrace.classLoadTime == 0L) {
      startupTrace.classLoadTime = SystemClock.elapsedRealtime();
      startupTrace.markers.classLoadRecorded = true;
    }
  }

  /**
   * Added to GearManager in onCreate, so gear updates reach this application.
   */
  GearConnectionListener eventSubscriber = new GearUpdateListener(this);

  /**
   * Casts the application context, so it throws ClassCastException if the running application is
   * not this class.
   */
  public static RequestState getStateHolder(Context context) {
    return ((JQAbilityApplication) context.getApplicationContext()).stateHolder;
  }

  /**
   * Reads the static appContext, so a call before onCreate assigns it throws NullPointerException.
   * onCreate uses the returned string both as the cloud client key and as the settings client id.
   */
  @Deprecated
  public static String getApiKey() {
    return appContext.getResources().getString(R.string.ga_trackingId);
  }

  /**
   * Uses the list's contains check, so order and repeats in allowedValues do not matter.
   */
  public static boolean isAllowedValue(int value) {
    return allowedValues.contains(value);
  }

  /**
   * Loads the ability catalog for the remote-config segment abilities in the account's language,
   * with the last argument passed as null. onCreate calls it only once onboarding is completed.
   */
  public final void startSync() {
    syncManager.loadAbilityCatalog(
        RemoteConfigSegments.getSegmentAbilities(), accountManager.getLanguage(), null);
  }

  /**
   * NEW_TASK is needed because the intent starts from the application context rather than an
   * activity. SINGLE_TOP lets an already-top launcher receive it instead of stacking a copy.
   */
  public final void showNotification(int titleRes, int textRes) {
    Intent intent = new Intent(appContext, JacquardLauncherActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.putExtra("LaunchedFromNotification", true);
    NotificationControllerFactory.create(appContext).showRunningNotification(intent,
        getResources().getColor(R.color.google_blue, null),
        getString(titleRes), getString(textRes));
  }

  /**
   * True only when both keys hold non-empty strings; a missing key gives null, which
   * TextUtils.isEmpty treats as empty. A null bundle throws NullPointerException.
   */
  public final boolean isValidActionBundle(Bundle bundle) {
    String actionValue = bundle.getString("ACTION");
    String garmentSerial = bundle.getString("GARMENT_SERIAL");
    return !TextUtils.isEmpty(actionValue) && !TextUtils.isEmpty(garmentSerial);
  }

  /**
   * Being sticky, this also receives a BluetoothStateEvent posted before register(this) at the end
   * of onCreate. Removing the sticky copy keeps the same event from being delivered again on a
   * later registration.
   */
  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void handleBluetoothStateChangeEvent(BluetoothStateEvent event) {
    bluetoothStateHandler.removeStickyEvent(event);
    LifecycleService.updateService(this);
  }

  /**
   * A configuration change, such as a new locale, makes LifecycleService run its update path
   * again.
   */
  @Override
  public final void onConfigurationChanged(Configuration configuration) {
    super.onConfigurationChanged(configuration);
    LifecycleService.updateService(getApplicationContext());
  }

  @Override
  public final void onCreate() {
    // Builder slots left null are filled with default modules. contextModule is assigned just
    // above, so the requirement check always sees a module.
    JacquardAppComponentBuilder componentBuilder = JacquardAppComponent.builder();
    componentBuilder.contextModule = new AppContextModule(this);
    if (componentBuilder.baseModule == null) {
      componentBuilder.baseModule = new BaseModule();
    }
    ComponentRegistry.checkRequirement(componentBuilder.contextModule, AppContextModule.class);
    if (componentBuilder.hermesState == null) {
      componentBuilder.hermesState = new HermesState();
    }
    if (componentBuilder.componentRegistry == null) {
      componentBuilder.componentRegistry = new ComponentRegistry<>();
    }
    if (componentBuilder.toolsModule == null) {
      componentBuilder.toolsModule = new ToolsModule();
    }
    if (componentBuilder.commonModule == null) {
      componentBuilder.commonModule = new CommonModule();
    }
    if (componentBuilder.extrasModule == null) {
      componentBuilder.extrasModule = new ExtrasModule();
    }
    if (componentBuilder.eventsTrackerModule == null) {
      componentBuilder.eventsTrackerModule = new EventsTrackerModule();
    }
    AppContextModule contextModule = componentBuilder.contextModule;
    HermesState hermesState = componentBuilder.hermesState;
    appComponent = new JacquardAppComponent(contextModule, hermesState);

    // Must be set before getApiKey runs further down in this method, since that static method
    // reads appContext.
    appContext = this.getApplicationContext();

    // Set up the default Firebase app from the string resources.
    synchronized (FirebaseAppInstance.LOCK) {
      // An existing default app is only fetched. Otherwise, options are read from the string
      // resources of the package that owns resource_package_probe.
      if (FirebaseAppInstance.instances.containsKey("[DEFAULT]")) {
        FirebaseAppInstance.getDefault();
      } else {
        Resources resources = getResources();
        String resourcePackageName = resources.getResourcePackageName(R.string.resource_package_probe);
        String appId = ParcelReader.getResourceString("google_app_id", resources, resourcePackageName);
        FirebaseAppOptions options;
        // Without a google_app_id there are no options, so only a warning is logged and startup
        // goes on without a default Firebase app.
        if (TextUtils.isEmpty(appId)) {
          options = null;
        } else {
          String apiKey = ParcelReader.getResourceString("google_api_key", resources, resourcePackageName);
          String databaseUrl =
              ParcelReader.getResourceString("firebase_database_url", resources, resourcePackageName);
          String trackingId = ParcelReader.getResourceString("ga_trackingId", resources, resourcePackageName);
          String senderId =
              ParcelReader.getResourceString("gcm_defaultSenderId", resources, resourcePackageName);
          String storageBucket =
              ParcelReader.getResourceString("google_storage_bucket", resources, resourcePackageName);
          String projectId = ParcelReader.getResourceString("project_id", resources, resourcePackageName);
          options = new FirebaseAppOptions(
              appId, apiKey, databaseUrl, trackingId, senderId, storageBucket, projectId);
        }
        if (options == null) {
          Log.w("FirebaseApp",
              "Default FirebaseApp failed to initialize because no default options were found. This usually means that com.google.gms:google-services was not applied to your gradle project.");
        } else {
          AtomicReference<BackgroundStateListener> listenerRef = BackgroundStateListener.current;
          if (getApplicationContext() instanceof Application) {
            Application application = (Application) getApplicationContext();
            // compareAndSet lets only one thread install the listener, so at most one is added to
            // the background detector.
            if (BackgroundStateListener.current.get() == null) {
              BackgroundStateListener listener = new BackgroundStateListener();
              if (BackgroundStateListener.current.compareAndSet(null, listener)) {
                AppBackgroundDetector.initialize(application);
                AppBackgroundDetector.instance.addListener(listener);
              }
            }
          }
          String name = "[DEFAULT]".trim();
          Context context;
          // Falls back to this object when no application context is available.
          if (getApplicationContext() == null) {
            context = this;
          } else {
            context = getApplicationContext();
          }
          FirebaseAppInstance firebaseApp;
          // Re-entering the lock already held by the outer block is allowed, since Java monitors
          // are reentrant. The outer check already found no default entry.
          synchronized (FirebaseAppInstance.LOCK) {
            Preconditions.checkArgument(!FirebaseAppInstance.instances.containsKey(name),
                "FirebaseApp name " + name + " already exists!");
            Preconditions.checkNotNull(context, "Application context cannot be null.");
            firebaseApp = new FirebaseAppInstance(context, name, options);
            FirebaseAppInstance.instances.put(name, firebaseApp);
          }
          // Initialization runs after the instance is in the map, still under the outer lock.
          firebaseApp.initialize();
        }
      }
    }

    RemoteConfig remoteConfig = RemoteConfig.getInstance();
    RemoteConfigSettingsBuilder settingsBuilder = new RemoteConfigSettingsBuilder();
    // A minimum fetch interval of 0 is set in the remote-config settings.
    settingsBuilder.minimumFetchInterval = 0L;
    RemoteConfigSettings remoteConfigSettings = new RemoteConfigSettings(settingsBuilder);
    // The settings are applied on the remote-config executor; this line does not wait for the
    // task.
    TaskUtils.callAsync(remoteConfig.executor, new SetSettingsTask(remoteConfig, remoteConfigSettings));
    Map<String, String> defaultsMap = RemoteConfigDefaults.load(remoteConfig.context);
    // The labeled block lets a JSON failure skip storing defaults while the rest of onCreate
    // carries on.
    applyDefaults:
    {
      ConfigContainer defaultsContainer;
      try {
        ConfigContainerBuilder containerBuilder = ConfigContainer.newBuilder();
        containerBuilder.replaceConfigsWith(defaultsMap);
        defaultsContainer = containerBuilder.build();
      } catch (JSONException e) {
        Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
        TaskUtils.forResult(null);
        break applyDefaults;
      }
      // Stores the defaults container and chains DefaultsContinuation on success; the task is not
      // awaited.
      remoteConfig.defaultsConfigs.put(defaultsContainer).onSuccessTask(DefaultsContinuation.INSTANCE);
    }

    String clientId = String.valueOf(appContext.getResources().getString(R.string.metrics_client_id));
    FileLogger.logInfo(logTag, "Client Id: " + clientId);
    // appInitializer, preferences, listenerRegistry and the other public fields are first read
    // after this call, so it must stay ahead of them.
    super.onCreate();
    Observable2.empty().subscribe(new SubscriberWrapper(new PlayServicesInitTask(this)));
    FileLogger.logDebug(logTag, "enablePrimeCrashReporting() called.");
    appInitializer.enableCrashReporting();
    appInitializer.crashMonitor.start();
    // The build type is the literal release. Compared by content, this branch matches and the
    // devint branch below does not.
    if (Strings.equal("release", "dogfood") || Strings.equal("release", "release")) {
      StartupTrace startupTrace = StartupTrace.instance;
      // The startup time is recorded once, and only after the static initializer captured the
      // class-load time. The activity callbacks then carry the trace on.
      if (GmsCoreChecks.isSupported() && startupTrace.classLoadTime > 0L
          && startupTrace.onCreateTime == 0L) {
        startupTrace.onCreateTime = SystemClock.elapsedRealtime();
        startupTrace.markers.onCreateRecorded = true;
        GmsCoreChecks.execute(new StartupTraceTask(startupTrace));
        registerActivityLifecycleCallbacks(new StartupActivityCallbacks(startupTrace, this));
        new StartupTraceListener(startupTrace);
      }
      PrimesInitializer.getInstance().startMonitoring();
    }
    if (Strings.equal("release", "devint")) {
      appInitializer.startMonitoring();
      appInitializer.startDebugMonitoring();
    }
    FileLogger.initialize(this);
    // The locale change receiver is registered as a state listener with the injected listener
    // registry.
    listenerRegistry.addStateListener(appStateListener);
    // Developer mode sets the debug flags and decides whether DeveloperTools exists; featureToggle
    // is null otherwise.
    boolean developerMode = preferences.isDeveloperModeEnabled();
    DebugSettings.current = new DebugFlags(developerMode, true, true, true);
    featureToggle = developerMode ? new DeveloperTools() : null;
    CloudClient cloudClient =
        new CloudClient(
            /* context= */ this,
            getApiKey());

    CloudClientHolder cloudClientHolder = new CloudClientHolder(cloudClient);

    ClientConfig clientConfig = new ClientConfig();
    String apiKey = getApiKey();
    // A null tracking-id string stops startup here with NullPointerException.
    if (apiKey == null) {
      throw new NullPointerException("Null apiKey");
    }
    clientConfig.clientId = apiKey;
    clientConfig.instanceId = "https://cloud-settings.example";
    clientConfig.context = this;
    clientConfig.settingsDevice = cloudClientHolder;

    // Every property of the configuration is required.
    if (clientConfig.context == null || clientConfig.clientId == null
        || clientConfig.instanceId == null || clientConfig.settingsDevice == null) {
      // Lists each null property by name. For example, null clientId and instanceId give "Missing
      // required properties: apiKey environment".
      StringBuilder missing = new StringBuilder();
      if (clientConfig.context == null) {
        missing.append(" context");
      }
      if (clientConfig.clientId == null) {
        missing.append(" apiKey");
      }
      if (clientConfig.instanceId == null) {
        missing.append(" environment");
      }
      if (clientConfig.settingsDevice == null) {
        missing.append(" settingsRepository");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    SettingsConfiguration settingsConfiguration = new SettingsConfiguration(
        clientConfig.context, clientConfig.clientId, clientConfig.instanceId,
        clientConfig.settingsDevice);

    // The analytics transport is tagged with the settings manager's instance id. It is then
    // switched on or off from the stored user preference.
    TransportPlatformAnalytics platformAnalytics =
        new TransportPlatformAnalytics(
            this, new SettingsManager(settingsConfiguration).getInstanceId());
    PlatformAnalytics.INSTANCE.api = platformAnalytics;
    PlatformAnalytics.INSTANCE.setEnabled(preferences.isAnalyticsEnabled());

    // Uses the cached LifecycleService, or binds it when none is cached. LifecycleBindSubscriber
    // receives the mapped value.
    LifecycleService.getService2(this)
        .map(TileFunctions.LIFECYCLE_TRUE)
        .subscribe(new LifecycleBindSubscriber());

    stateHolder.pendingRequest = new ElapsedTimer(); // initialize app timer

    // Bluetooth power, bonding, notification-policy access and location-provider changes all go to
    // one JacquardStateReceiver.
    IntentFilter filter = new IntentFilter();
    filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
    filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
    filter.addAction(NotificationManager.ACTION_NOTIFICATION_POLICY_ACCESS_GRANTED_CHANGED);
    filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
    registerReceiver(bluetoothStateReceiver, filter);

    // Connectivity and Wi-Fi state broadcasts go to NetworkChangeReceiver.
    IntentFilter networkIntentFilter = new IntentFilter();
    networkIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
    networkIntentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
    registerReceiver(networkReceiver, networkIntentFilter);

    // The flag is cleared with commit, which writes synchronously, so it is stored before the
    // process is killed. Otherwise the relaunch would loop. The launcher opens in a cleared task,
    // and nothing after this block runs in that case.
    if (preferences.prefs.getBoolean("isAppCrashed", false)) {
      preferences.prefs.edit().putBoolean("isAppCrashed", false).commit();
      Intent intent = new Intent(this, JacquardLauncherActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      startActivity(intent);
      Process.killProcess(Process.myPid());
      System.exit(0);
    }
    // The user data sync jobs run for whoever is signed in when the system starts them.
    SyncService.scheduleJobs(this);
    // Catalog sync starts at launch only after onboarding is completed.
    if (preferences.isOnboardingCompleted()) {
      startSync();
    }
    // getAdapter returns null on devices without Bluetooth; in that case no device-count event is
    // sent.
    BluetoothManager bluetoothManager = getSystemService(BluetoothManager.class);
    BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
    if (bluetoothAdapter != null) {
      Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
      // The event value is the bonded-device count as a string; for example, 3 paired devices give
      // "3", and a null set gives "0".
      AnalyticsEvent event =
          AnalyticsEvent.create(
              null,
              null,
              null,
              "BLUETOOTH_DEVICES_CONNECTED",
              "Bluetooth devices connected",
              pairedDevices != null ? String.valueOf(pairedDevices.size()) : "0");
      AnalyticsManager.getInstance(this).onTagEvent(event);
    }
    PackageWhitelist.initWhitelist(getApplicationContext());
    GearManager.getInstance().addGearUpdateListener (eventSubscriber) ;
    // Each connected-gear emission goes to a GearConnectedSubscriber bound to this application.
    deviceRepository.connectedSubject.subscribe(new GearConnectedSubscriber(this));
    // takeWhile passes status events until the attach filter first rejects one.
    deviceRepository.statusRelay
            .takeWhile(GearEventFilter.attachEventFilter)
            .subscribe(new AttachEventSubscriber());
    // AppRef wraps this application for the account listener.
    AccountUpdateListener.registerAccountListener(appContext, new AppRef(this));
    // ActivityCounter is registered for every activity's lifecycle callbacks.
    registerActivityLifecycleCallbacks(new ActivityCounter());
    // Switch the default night mode to 1 and re-apply it to every live delegate.
    if (ThemeDelegate.defaultNightMode != 1) {
      ThemeDelegate.defaultNightMode = 1;
      // The loop runs under the delegate lock so the list is not changed while it is walked;
      // cleared weak references are skipped.
      synchronized (ThemeDelegate.LOCK) {
        for (WeakReference<ThemeDelegate> reference : ThemeDelegate.activeDelegates) {
          ThemeDelegate delegate = reference.get();
          if (delegate != null) {
            delegate.applyDayNight();
          }
        }
      }
    }
    FileLogger.logDebug(logTag, "BUILD_TYPE ## release");
    // The ability registry gets the same onboarding flag that decided whether sync started above.
    AbilityRegistry.getInstance().updateOnboardingStatus(preferences.isOnboardingCompleted());
    GestureManager gestureManager = GestureManager.getInstance();
    AppHolder appHolder = new AppHolder(this);
    // The contains check keeps the listener list from gaining an equal holder twice.
    if (!gestureManager.pinExpiryListeners.contains(appHolder)) {
      gestureManager.pinExpiryListeners.add(appHolder);
    }
    // Done last, so the sticky Bluetooth handler runs only after all the setup above. A pending
    // sticky event is delivered on this call.
    bluetoothStateHandler.register(this);
  }

  @Override
  public final void onTerminate() {
    super.onTerminate();
    unregisterReceiver(bluetoothStateReceiver);
    unregisterReceiver(networkReceiver);
  }

  @Override
  protected final MembersInjector<? extends InjectingApplication> injector() {
    return appComponent;
  }

  /**
   * For each connectivity or Wi-Fi broadcast, posts a new ImageViewHelper event on the default bus
   * without reading the intent.
   */
  public static class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
      FileLogger.logDebug(logTag, "NetworkChangeReceiver" );
      EventBus2.getDefault().post(new ImageViewHelper());
    }
  }
}
