package unnamed;

import com.google.jacquard.app.activities.SystemMenuActivity;
import com.google.jacquard.app.activities.TagRegulatoryActivity;
import com.google.jacquard.app.activities.WebviewActivity;
import com.google.jacquard.app.activities.WhatsNewUpdatesActivity;
import com.google.jacquard.app.settings.SettingsActivity;
import com.google.jacquard.app.sync.SyncService;
import com.google.jacquard.app.tutorial.TutorialActivity;

/**
 * One injector for eleven screen types, chosen by index: 0 WhatsPlayingFragment, 1
 * AlwaysTogetherDetailFragment, 2 RideShareConnectFragment, 3 SettingsActivity, 4
 * StoriesDetailFragment, 5 SyncService, 6 SystemMenuActivity, 7 TagRegulatoryActivity, 8
 * TutorialActivity, 9 WebviewActivity, and any other value WhatsNewUpdatesActivity.
 */
final class ActivityInjector implements AndroidInjector {
  private final JacquardAppComponent component;
  private int index;

  /**
   * Index defaults to 0, which selects WhatsPlayingFragment.
   */
  public ActivityInjector(JacquardAppComponent component) {
    this.component = component;
  }

  public ActivityInjector(JacquardAppComponent component, int index) {
    this.index = index;
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void inject(Object instance) {
    // Each case casts instance to its own type, so an instance that doesn't match the index throws
    // ClassCastException. InjectorFactory2 fixes the index at construction.
    switch (index){
      case 0:
        // Fragment cases always start with the same four base fields: navigator, package checker,
        // package manager and string resolver.
        WhatsPlayingFragment whatsplayingfragment = (WhatsPlayingFragment) instance;
        whatsplayingfragment.storeNavigator = AppProviders.newContextHelper(component.appModule.application);
        whatsplayingfragment.packageChecker = component.createJacquardUtils();
        whatsplayingfragment.packageManager = component.getPackageManager();
        whatsplayingfragment.stringResolver = component.resourceProvider.get();
        break;
      case 1:
        AlwaysTogetherDetailFragment alwaysTogetherDetailFragment = (AlwaysTogetherDetailFragment) instance;
        alwaysTogetherDetailFragment.storeNavigator = AppProviders.newContextHelper(component.appModule.application);
        alwaysTogetherDetailFragment.packageChecker = component.createJacquardUtils();
        alwaysTogetherDetailFragment.packageManager = component.getPackageManager();
        alwaysTogetherDetailFragment.stringResolver = component.resourceProvider.get();
        alwaysTogetherDetailFragment.binding = component.createJacquardUtils();
        // These collaborators are fetched in AlwaysTogetherViewModel constructor order and passed
        // positionally.
        AnalyticsCallbacks callbacks = component.analyticsCallbacks.get();
        PreferencesStore preferencesStore = component.createSharedPrefs();
        CurrentUser currentUser = AppProviders.getAuthCache();
        DatabaseManager database = AppProviders.getSnapshots();
        GeocodingService geocodingService = component.createInfoDialogTest();
        ResourceProvider resProvider = component.resourceProvider.get();
        GearManager gearManager = component.gearManager.get();
        EventBus2 eventBus = component.createHermesEventBus();
        // A new DateFormatter is built per injection from the application and current resources,
        // not from a provider.
        DateFormatter dateFormatter =new DateFormatter(component.appModule.application, component.resourceProvider.get());
        JacquardUtils jacquardUtils = component.createJacquardUtils();
        PermissionGate permissionGate = component.createPermissionRequester();
        AlwaysTogetherViewModel model = new AlwaysTogetherViewModel(callbacks, preferencesStore,currentUser,database,
                geocodingService,resProvider,gearManager, eventBus,dateFormatter,jacquardUtils,permissionGate);
        alwaysTogetherDetailFragment.viewModel = model;
        break;
      case 2:
        RideShareConnectFragment rideShareConnectFragment = (RideShareConnectFragment) instance;
        rideShareConnectFragment.storeNavigator = AppProviders.newContextHelper(component.appModule.application);
        rideShareConnectFragment.packageChecker = component.createJacquardUtils();
        rideShareConnectFragment.packageManager = component.getPackageManager();
        rideShareConnectFragment.stringResolver =  component.resourceProvider.get();
        rideShareConnectFragment.rideUtils = component.createJacquardUtils();
        break;
      case 3:
        // Activity cases share one base block: injector map, notifications, device, audit,
        // assistant, firmware, gear, network pool, helpers and permissions. Cases 3, 6, 7, 8, 9
        // and the default each repeat it, so a new base field must be added to all six.
        SettingsActivity settingsActivity = (SettingsActivity) instance;
        settingsActivity.activityInjectors = component.createActivityInjectorMap();
        settingsActivity.notificationManager = component.notificationManager.get();
        settingsActivity.deviceManager = component.deviceManager.get();
        settingsActivity.auditSink = component.auditSink.get();
        settingsActivity.assistantUtilsProvider = component.createAssistantUtilsProvider();
        settingsActivity.firmwareManager = component.firmwareManager.get();
        settingsActivity.gearManager = component.gearManager.get();
        // The network pool is created anew on each injection from the current gear manager and
        // resources.
        settingsActivity.networkPool = AppProviders.newNetworkPool(component.gearManager.get(), component.resourceProvider.get());
        settingsActivity.deviceHelper = component.deviceHelper.get();
        settingsActivity.jacquardUtils = component.createJacquardUtils();
        settingsActivity.resourceProvider = component.resourceProvider.get();
        NotificationHelper notificationHelper = component.notifier.get();
        settingsActivity.jacquardPermissions = component.createJacquardPermissions();
        Object tag = SettingsViewModel.TAG16;
        AppProviders.getDeviceStore();
        // Arguments are positional and must follow the SettingsViewModel constructor order.
        // Several are created fresh here, including the NotificationControllerFactory and the
        // AbilityManager2.
        SettingsViewModel settingsViewModel = new SettingsViewModel(component.appModule.application,
                component.createSharedPrefs(), component.resourceProvider.get(),
                AppProviders.getSnapshots(), AppProviders.getDeviceStore(),
                component.gearManager.get(), component.createHermesEventBus(),
                component.createJacquardUtils(),
                component.connectivityMonitor.get(), component.auditSink.get(),
                component.analyticsCallbacks.get(),
                component.gearConfigManager.get(),
                new NotificationControllerFactory(component.appModule.application),
                AppProviders.getAuthCache(),
                AppProviders.newCallbackHolder(), new AbilityManager2(component.analyticsCallbacks.get(), component.createTriggerPresenter()), component.createJacquardPermissions(), component.mediaCounterHelper.get(), component.firmwareManager.get(),
                component.getContentResolver());
        settingsActivity.viewModel = settingsViewModel;
        // registry and settingsHelper draw on the same component sources as firmwareManager and
        // deviceHelper.
        settingsActivity.registry = component.firmwareManager.get();
        settingsActivity.settingsHelper = component.deviceHelper.get();
        break;
      case 4:
        StoriesDetailFragment storiesDetailFragment = (StoriesDetailFragment) instance;
        storiesDetailFragment.storeNavigator = AppProviders.newContextHelper(component.appModule.application);
        storiesDetailFragment.packageChecker = component.createJacquardUtils();
        storiesDetailFragment.packageManager = component.getPackageManager();
        storiesDetailFragment.stringResolver = component.resourceProvider.get();
        ResourceProvider resourceProvider = component.resourceProvider.get();
        GearConfigManager gearConfigManager = component.gearConfigManager.get();
        PreferencesStore prefStore = component.createSharedPrefs();
        GearManager manager = component.gearManager.get();
        // Built with the no-argument constructor. dataSource is set by field assignment before the
        // updater reaches the view model.
        SurveyDataUpdater surveyDataUpdater = new SurveyDataUpdater();
        surveyDataUpdater.dataSource = AppProviders.getDeviceStore();
        ConnectivityMonitor connectivityMonitor = component.connectivityMonitor.get();
        GearStoriesViewModel gearStoriesViewModel = new GearStoriesViewModel(resourceProvider,gearConfigManager,prefStore,
                manager,surveyDataUpdater);
        storiesDetailFragment.viewModel = gearStoriesViewModel;
        // The adapter receives the application context.
        storiesDetailFragment.adapterSource = new ArticleAdapter(component.appModule.application);
        break;
      case 5:
        // For SyncService the cast still rejects an instance of any other type, though no field is
        // assigned.
        SyncService syncService = (SyncService) instance;
        ResourceProvider syncResources = component.resourceProvider.get();
        break;
      case 6:
        SystemMenuActivity systemMenuActivity = (SystemMenuActivity) instance;
        systemMenuActivity.activityInjectors = component.createActivityInjectorMap();
        systemMenuActivity.notificationManager = component.notificationManager.get();
        systemMenuActivity.deviceManager = component.deviceManager.get();
        systemMenuActivity.auditSink = component.auditSink.get();
        systemMenuActivity.assistantUtilsProvider = component.createAssistantUtilsProvider();
        systemMenuActivity.firmwareManager = component.firmwareManager.get();
        systemMenuActivity.gearManager = component.gearManager.get();
        systemMenuActivity.networkPool = AppProviders.newNetworkPool(component.gearManager.get(), component.resourceProvider.get());
        systemMenuActivity.deviceHelper = component.deviceHelper.get();
        systemMenuActivity.jacquardUtils = component.createJacquardUtils();
        systemMenuActivity.resourceProvider = component.resourceProvider.get();
        NotificationHelper notificationHelper1 = component.notifier.get();
        systemMenuActivity.jacquardPermissions = component.createJacquardPermissions();
        break;
      case 7:
        TagRegulatoryActivity tagRegulatoryActivity = (TagRegulatoryActivity) instance;
        tagRegulatoryActivity.activityInjectors = component.createActivityInjectorMap();
        tagRegulatoryActivity.notificationManager = component.notificationManager.get();
        tagRegulatoryActivity.deviceManager = component.deviceManager.get();
        tagRegulatoryActivity.auditSink = component.auditSink.get();
        tagRegulatoryActivity.assistantUtilsProvider = component.createAssistantUtilsProvider();
        tagRegulatoryActivity.firmwareManager = component.firmwareManager.get();
        tagRegulatoryActivity.gearManager = component.gearManager.get();
        tagRegulatoryActivity.networkPool = AppProviders.newNetworkPool(component.gearManager.get(), component.resourceProvider.get());
        tagRegulatoryActivity.deviceHelper = component.deviceHelper.get();
        tagRegulatoryActivity.jacquardUtils = component.createJacquardUtils();
        tagRegulatoryActivity.resourceProvider = component.resourceProvider.get();
        NotificationHelper notificationHelper2 = component.notifier.get();
        tagRegulatoryActivity.jacquardPermissions = component.createJacquardPermissions();
        break;
      case 8:
        TutorialActivity tutorialActivity = (TutorialActivity) instance;
        tutorialActivity.activityInjectors = component.createActivityInjectorMap();
        tutorialActivity.notificationManager = component.notificationManager.get();
        tutorialActivity.deviceManager = component.deviceManager.get();
        tutorialActivity.auditSink = component.auditSink.get();
        tutorialActivity.assistantUtilsProvider = component.createAssistantUtilsProvider();
        tutorialActivity.firmwareManager = component.firmwareManager.get();
        tutorialActivity.gearManager = component.gearManager.get();
        tutorialActivity.networkPool = AppProviders.newNetworkPool(component.gearManager.get(), component.resourceProvider.get());
        tutorialActivity.deviceHelper = component.deviceHelper.get();
        tutorialActivity.jacquardUtils = component.createJacquardUtils();
        tutorialActivity.resourceProvider = component.resourceProvider.get();
        NotificationHelper notificationHelper3 = component.notifier.get();
        tutorialActivity.jacquardPermissions = component.createJacquardPermissions();
        break;
      case 9:
        WebviewActivity webviewActivity = (WebviewActivity) instance;
        webviewActivity.activityInjectors = component.createActivityInjectorMap();
        webviewActivity.notificationManager = component.notificationManager.get();
        webviewActivity.deviceManager = component.deviceManager.get();
        webviewActivity.auditSink = component.auditSink.get();
        webviewActivity.assistantUtilsProvider = component.createAssistantUtilsProvider();
        webviewActivity.firmwareManager = component.firmwareManager.get();
        webviewActivity.gearManager = component.gearManager.get();
        webviewActivity.networkPool = AppProviders.newNetworkPool(component.gearManager.get(), component.resourceProvider.get());
        webviewActivity.deviceHelper = component.deviceHelper.get();
        webviewActivity.jacquardUtils = component.createJacquardUtils();
        webviewActivity.resourceProvider = component.resourceProvider.get();
        NotificationHelper notificationHelper4 = component.notifier.get();
        webviewActivity.jacquardPermissions = component.createJacquardPermissions();
        break;
      default:
        // Also covers every index above 9 and negative indices. Besides the shared block, it sets
        // cloudConfigClient and configProvider.
        WhatsNewUpdatesActivity whatsNewUpdatesActivity = (WhatsNewUpdatesActivity) instance;
        whatsNewUpdatesActivity.activityInjectors = component.createActivityInjectorMap();
        whatsNewUpdatesActivity.notificationManager = component.notificationManager.get();
        whatsNewUpdatesActivity.deviceManager = component.deviceManager.get();
        whatsNewUpdatesActivity.auditSink = component.auditSink.get();
        whatsNewUpdatesActivity.assistantUtilsProvider = component.createAssistantUtilsProvider();
        whatsNewUpdatesActivity.firmwareManager = component.firmwareManager.get();
        whatsNewUpdatesActivity.gearManager = component.gearManager.get();
        whatsNewUpdatesActivity.networkPool = AppProviders.newNetworkPool(component.gearManager.get(), component.resourceProvider.get());
        whatsNewUpdatesActivity.deviceHelper = component.deviceHelper.get();
        whatsNewUpdatesActivity.jacquardUtils = component.createJacquardUtils();
        whatsNewUpdatesActivity.resourceProvider = component.resourceProvider.get();
        NotificationHelper notificationHelper5 = component.notifier.get();
        whatsNewUpdatesActivity.jacquardPermissions = component.createJacquardPermissions();
        whatsNewUpdatesActivity.cloudConfigClient = AppProviders.getDeviceLinks();
        whatsNewUpdatesActivity.configProvider = component.resourceProvider.get();
        break;
    }
  }

}
