/*
 * Fills the injectable fields of one of eleven screen or service types, chosen by an integer fixed
 * when the injector is built. inject casts its argument to the type that index names, then assigns
 * collaborators from the shared JacquardAppComponent, either through its providers' get() or
 * through its create methods and AppProviders factories. Fragment branches set four common fields
 * and, in some cases, a view model assembled right here. Activity branches set a common block of
 * twelve fields, and two of them set extra fields. InjectorFactory2 builds these injectors with
 * indices 0 to 9.
 */
package unnamed;

import com.google.jacquard.app.activities.SystemMenuActivity;
import com.google.jacquard.app.activities.TagRegulatoryActivity;
import com.google.jacquard.app.activities.WebviewActivity;
import com.google.jacquard.app.activities.WhatsNewUpdatesActivity;
import com.google.jacquard.app.settings.SettingsActivity;
import com.google.jacquard.app.sync.SyncService;
import com.google.jacquard.app.tutorial.TutorialActivity;

/**
 * One class serves every target type by switching on index, so the index chosen at construction
 * must match the runtime type of whatever is later handed to inject.
 */
final class ActivityInjector implements AndroidInjector {
  private final JacquardAppComponent component;
  /**
   * Selects the branch of inject. The one-argument constructor leaves it at 0, which makes a
   * WhatsPlayingFragment injector. Nothing in this class changes it after construction.
   */
  private int index;

  /**
   * Index stays 0. InjectorFactory2 uses this form for its case 4.
   */
  public ActivityInjector(JacquardAppComponent component) {
    this.component = component;
  }

  /**
   * Index mapping: 0 WhatsPlayingFragment, 1 AlwaysTogetherDetailFragment, 2
   * RideShareConnectFragment, 3 SettingsActivity, 4 StoriesDetailFragment, 5 SyncService, 6
   * SystemMenuActivity, 7 TagRegulatoryActivity, 8 TutorialActivity, 9 WebviewActivity, anything
   * else WhatsNewUpdatesActivity.
   */
  public ActivityInjector(JacquardAppComponent component, int index) {
    this.index = index;
    this.component = component;
  }

  /**
   * The cast at the top of each branch runs before any assignment, so a mismatched pair such as
   * index 3 with a fragment throws ClassCastException and leaves the target untouched. Objects
   * made with new, or by AppProviders.newContextHelper and newNetworkPool, are built again on
   * every call, so injecting the same target twice replaces them. Whether provider get() values
   * repeat depends on how those providers are scoped.
   */
  @Override
  @SuppressWarnings("unchecked")
  public final void inject(Object instance) {
    switch (index){
      case 0:
        WhatsPlayingFragment whatsplayingfragment = (WhatsPlayingFragment) instance;
        // These four assignments are the base set shared by fragment branches 0, 1, 2 and 4: a
        // context helper over the application, a JacquardUtils, the package manager and the
        // resource provider.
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
        alwaysTogetherDetailFragment.utils = component.createJacquardUtils();
        // The view model is assembled inline from eleven collaborators collected into locals in
        // the AlwaysTogetherViewModel constructor's parameter order. The resource provider is
        // fetched once for the model and again inside the DateFormatter.
        AnalyticsCallbacks callbacks = component.analyticsCallbacks.get();
        PreferencesStore preferencesStore = component.createSharedPrefs();
        CurrentUser currentUser = AppProviders.getAuthCache();
        DatabaseManager database = AppProviders.getSnapshots();
        GeocodingService geocodingService = component.createJqGearProvider();
        ResourceProvider resProvider = component.resourceProvider.get();
        GearManager gearManager = component.gearManagerProvider.get();
        EventBus2 eventBus = component.createHermesEventBus();
        // The DateFormatter is constructed here from the application and resources rather than
        // taken from the component, so each injection gets a new formatter.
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
        // rideUtils is the one field this fragment gets beyond the common fragment set.
        rideShareConnectFragment.rideUtils = component.createJacquardUtils();
        break;
      case 3:
        SettingsActivity settingsActivity = (SettingsActivity) instance;
        // Cases 3, 6, 7, 8, 9 and default open with the same twelve activity assignments. A change
        // to that shared block has to be repeated in all six branches to keep the activities
        // consistent.
        settingsActivity.activityInjectorMap = component.createActivityInjectorMap();
        settingsActivity.eventSubject = component.eventSubjectProvider.get();
        settingsActivity.accountsModelUpdater = component.deviceManagerProvider.get();
        settingsActivity.accountsUpdater = component.auditSinkProvider.get();
        settingsActivity.deviceStore = component.createAssistantUtilsProvider();
        settingsActivity.notificationManager = component.firmwareManager.get();
        settingsActivity.deviceManager = component.gearManagerProvider.get();
        // connectionSource is made anew by AppProviders.newNetworkPool from the gear manager and
        // resources, not pulled from a single provider.
        settingsActivity.connectionSource = AppProviders.newNetworkPool(component.gearManagerProvider.get(), component.resourceProvider.get());
        settingsActivity.upgradeDialogView = component.bluetoothServiceProvider.get();
        settingsActivity.deviceUtils = component.createJacquardUtils();
        settingsActivity.settingsSource = component.resourceProvider.get();
        NotificationHelper notificationHelper = component.notificationHelperProvider.get();
        settingsActivity.statusBarStyler = component.createJacquardPermissions();
        Object tag = SettingsViewModel.TAG;
        AppProviders.getDeviceStore();
        // SettingsViewModel takes twenty arguments. Several of them are built in place on every
        // injection: NotificationControllerFactory over the application, AbilityManager2 over the
        // analytics callbacks and trigger presenter, and AppProviders.newCallbackHolder. Argument
        // order must follow the constructor.
        SettingsViewModel settingsViewModel = new SettingsViewModel(component.appModule.application,
                component.createSharedPrefs(), component.resourceProvider.get(),
                AppProviders.getSnapshots(), AppProviders.getDeviceStore(),
                component.gearManagerProvider.get(), component.createHermesEventBus(),
                component.createJacquardUtils(),
                component.connectivityMonitor.get(), component.auditSinkProvider.get(),
                component.analyticsCallbacks.get(),
                component.placesStoreHolderProvider.get(),
                new NotificationControllerFactory(component.appModule.application),
                AppProviders.getAuthCache(),
                AppProviders.newCallbackHolder(), new AbilityManager2(component.analyticsCallbacks.get(), component.createTriggerPresenter()), component.createJacquardPermissions(), component.mediaCounterHelper.get(), component.firmwareManager.get(),
                component.contentResolver());
        settingsActivity.viewModel = settingsViewModel;
        // registry and settingsHelper come from the same providers as notificationManager and
        // upgradeDialogView, firmwareManager and bluetoothServiceProvider.
        settingsActivity.registry = component.firmwareManager.get();
        settingsActivity.settingsHelper = component.bluetoothServiceProvider.get();
        break;
      case 4:
        StoriesDetailFragment storiesDetailFragment = (StoriesDetailFragment) instance;
        storiesDetailFragment.storeNavigator = AppProviders.newContextHelper(component.appModule.application);
        storiesDetailFragment.packageChecker = component.createJacquardUtils();
        storiesDetailFragment.packageManager = component.getPackageManager();
        storiesDetailFragment.stringResolver = component.resourceProvider.get();
        ResourceProvider resourceProvider = component.resourceProvider.get();
        GearConfigManager gearConfigManager = component.placesStoreHolderProvider.get();
        PreferencesStore prefStore = component.createSharedPrefs();
        GearManager manager = component.gearManagerProvider.get();
        // SurveyDataUpdater is created with no arguments and its dataSource is set before the view
        // model constructor runs, so that constructor receives an updater whose source is already
        // filled in.
        SurveyDataUpdater surveyDataUpdater = new SurveyDataUpdater();
        surveyDataUpdater.dataSource = AppProviders.getDeviceStore();
        ConnectivityMonitor connectivityMonitor = component.connectivityMonitor.get();
        // Constructor order is resources, gear config manager, gear manager, preferences, survey
        // updater. It differs from the order in which the locals were fetched.
        GearStoriesViewModel gearStoriesViewModel = new GearStoriesViewModel(resourceProvider,gearConfigManager,manager,
                prefStore,surveyDataUpdater);
        storiesDetailFragment.viewModel = gearStoriesViewModel;
        // The article adapter receives only the application context.
        storiesDetailFragment.adapter = new ArticleAdapter(component.appModule.application);
        break;
      case 5:
        // The service is cast but none of its fields are assigned in this branch. A wrong type
        // passed with index 5 still fails at the cast.
        SyncService syncService = (SyncService) instance;
        ResourceProvider syncResources = component.resourceProvider.get();
        break;
      case 6:
        SystemMenuActivity systemMenuActivity = (SystemMenuActivity) instance;
        systemMenuActivity.activityInjectorMap = component.createActivityInjectorMap();
        systemMenuActivity.eventSubject = component.eventSubjectProvider.get();
        systemMenuActivity.accountsModelUpdater = component.deviceManagerProvider.get();
        systemMenuActivity.accountsUpdater = component.auditSinkProvider.get();
        systemMenuActivity.deviceStore = component.createAssistantUtilsProvider();
        systemMenuActivity.notificationManager = component.firmwareManager.get();
        systemMenuActivity.deviceManager = component.gearManagerProvider.get();
        systemMenuActivity.connectionSource = AppProviders.newNetworkPool(component.gearManagerProvider.get(), component.resourceProvider.get());
        systemMenuActivity.upgradeDialogView = component.bluetoothServiceProvider.get();
        systemMenuActivity.deviceUtils = component.createJacquardUtils();
        systemMenuActivity.settingsSource = component.resourceProvider.get();
        NotificationHelper notificationHelper1 = component.notificationHelperProvider.get();
        systemMenuActivity.statusBarStyler = component.createJacquardPermissions();
        break;
      case 7:
        TagRegulatoryActivity tagRegulatoryActivity = (TagRegulatoryActivity) instance;
        tagRegulatoryActivity.activityInjectorMap = component.createActivityInjectorMap();
        tagRegulatoryActivity.eventSubject = component.eventSubjectProvider.get();
        tagRegulatoryActivity.accountsModelUpdater = component.deviceManagerProvider.get();
        tagRegulatoryActivity.accountsUpdater = component.auditSinkProvider.get();
        tagRegulatoryActivity.deviceStore = component.createAssistantUtilsProvider();
        tagRegulatoryActivity.notificationManager = component.firmwareManager.get();
        tagRegulatoryActivity.deviceManager = component.gearManagerProvider.get();
        tagRegulatoryActivity.connectionSource = AppProviders.newNetworkPool(component.gearManagerProvider.get(), component.resourceProvider.get());
        tagRegulatoryActivity.upgradeDialogView = component.bluetoothServiceProvider.get();
        tagRegulatoryActivity.deviceUtils = component.createJacquardUtils();
        tagRegulatoryActivity.settingsSource = component.resourceProvider.get();
        NotificationHelper notificationHelper2 = component.notificationHelperProvider.get();
        tagRegulatoryActivity.statusBarStyler = component.createJacquardPermissions();
        break;
      case 8:
        TutorialActivity tutorialActivity = (TutorialActivity) instance;
        tutorialActivity.activityInjectorMap = component.createActivityInjectorMap();
        tutorialActivity.eventSubject = component.eventSubjectProvider.get();
        tutorialActivity.accountsModelUpdater = component.deviceManagerProvider.get();
        tutorialActivity.accountsUpdater = component.auditSinkProvider.get();
        tutorialActivity.deviceStore = component.createAssistantUtilsProvider();
        tutorialActivity.notificationManager = component.firmwareManager.get();
        tutorialActivity.deviceManager = component.gearManagerProvider.get();
        tutorialActivity.connectionSource = AppProviders.newNetworkPool(component.gearManagerProvider.get(), component.resourceProvider.get());
        tutorialActivity.upgradeDialogView = component.bluetoothServiceProvider.get();
        tutorialActivity.deviceUtils = component.createJacquardUtils();
        tutorialActivity.settingsSource = component.resourceProvider.get();
        NotificationHelper notificationHelper3 = component.notificationHelperProvider.get();
        tutorialActivity.statusBarStyler = component.createJacquardPermissions();
        break;
      case 9:
        // Index 9 is also what InjectorFactory2's default case produces, so unlisted factory
        // indices end up in this branch.
        WebviewActivity webviewActivity = (WebviewActivity) instance;
        webviewActivity.activityInjectorMap = component.createActivityInjectorMap();
        webviewActivity.eventSubject = component.eventSubjectProvider.get();
        webviewActivity.accountsModelUpdater = component.deviceManagerProvider.get();
        webviewActivity.accountsUpdater = component.auditSinkProvider.get();
        webviewActivity.deviceStore = component.createAssistantUtilsProvider();
        webviewActivity.notificationManager = component.firmwareManager.get();
        webviewActivity.deviceManager = component.gearManagerProvider.get();
        webviewActivity.connectionSource = AppProviders.newNetworkPool(component.gearManagerProvider.get(), component.resourceProvider.get());
        webviewActivity.upgradeDialogView = component.bluetoothServiceProvider.get();
        webviewActivity.deviceUtils = component.createJacquardUtils();
        webviewActivity.settingsSource = component.resourceProvider.get();
        NotificationHelper notificationHelper4 = component.notificationHelperProvider.get();
        webviewActivity.statusBarStyler = component.createJacquardPermissions();
        break;
      default:
        // Reached by any index outside 0 to 9, and none of InjectorFactory2's cases passes such an
        // index. Besides the shared activity block, it sets cloudConfigClient from
        // AppProviders.getDeviceLinks and configProvider from the resource provider.
        WhatsNewUpdatesActivity whatsNewUpdatesActivity = (WhatsNewUpdatesActivity) instance;
        whatsNewUpdatesActivity.activityInjectorMap = component.createActivityInjectorMap();
        whatsNewUpdatesActivity.eventSubject = component.eventSubjectProvider.get();
        whatsNewUpdatesActivity.accountsModelUpdater = component.deviceManagerProvider.get();
        whatsNewUpdatesActivity.accountsUpdater = component.auditSinkProvider.get();
        whatsNewUpdatesActivity.deviceStore = component.createAssistantUtilsProvider();
        whatsNewUpdatesActivity.notificationManager = component.firmwareManager.get();
        whatsNewUpdatesActivity.deviceManager = component.gearManagerProvider.get();
        whatsNewUpdatesActivity.connectionSource = AppProviders.newNetworkPool(component.gearManagerProvider.get(), component.resourceProvider.get());
        whatsNewUpdatesActivity.upgradeDialogView = component.bluetoothServiceProvider.get();
        whatsNewUpdatesActivity.deviceUtils = component.createJacquardUtils();
        whatsNewUpdatesActivity.settingsSource = component.resourceProvider.get();
        NotificationHelper notificationHelper5 = component.notificationHelperProvider.get();
        whatsNewUpdatesActivity.statusBarStyler = component.createJacquardPermissions();
        whatsNewUpdatesActivity.cloudConfigClient = AppProviders.getDeviceLinks();
        whatsNewUpdatesActivity.configProvider = component.resourceProvider.get();
        break;
    }
  }

}
