/*
 * Fills the injectable fields of twenty-one fragment, activity and receiver types from one
 * JacquardAppComponent, choosing the type by the index given at construction. injectMembers casts
 * the instance to the type for that index. It assigns each field from a component provider, a
 * component factory method or an AppProviders helper, and several branches also build a view model
 * on the spot from such values. Every fragment branch starts with the same four fields, and the
 * activity branches share one longer block, so a change to those common fields has to be repeated
 * in each branch. Only the component and the index are kept between calls.
 */
package unnamed;

import com.google.jacquard.app.LifecycleService;
import com.google.jacquard.app.MainActivity;
import com.google.jacquard.app.activities.JacquardLauncherActivity;
import com.google.jacquard.app.activities.LegalActivity;
import com.google.jacquard.app.onboarding.OnboardingActivity;

final class ActivityMembersInjector2 implements MembersInjector {
    private final JacquardAppComponent component;
    /**
     * Chosen at construction. The one-argument constructor leaves it at 0, which injects a
     * TagListFragment. ActivityInjectorFactory passes the values 7 through 19 here.
     */
    private int caseIndex;

    @Override
    public final void injectMembers(Object instance) {
        // Any index outside 0 to 19 reaches the default branch and must be given a
        // CounterListFragment. An instance of another type throws ClassCastException at the cast,
        // before any field is written.
        switch (caseIndex) {
            case 0: {
                TagListFragment fragment = (TagListFragment) instance;
                // These four assignments open every fragment branch. The context helper wraps the
                // application held by the component's app module, not the fragment's own context.
                fragment.storeNavigator = AppProviders.newContextHelper(component.appModule.application);
                fragment.packageChecker = component.createJacquardUtils();
                fragment.packageManager = component.getPackageManager();
                fragment.stringResolver = component.resourceProvider.get();
                component.tagRepositoryProvider.get();
                ResourceProvider resourceProvider = component.resourceProvider.get();
                DatabaseManager database = AppProviders.getSnapshots();
                GestureManager gestureManager = component.gestureManagerProvider.get();
                // The presenter gets its own resourceProvider.get result, fetched separately from
                // the one stored in stringResolver. Whether the two are the same object depends on
                // that provider.
                fragment.viewModel = new TagListPresenter(resourceProvider, database, gestureManager);
                break;
            }
            case 1: {
                JacquardLauncherActivity activity = (JacquardLauncherActivity) instance;
                // Activity base block, repeated in the launcher, legal, main and onboarding
                // branches (1, 3, 4 and 8). A field added to the base has to be added in all four.
                activity.activityInjectorMap = component.createActivityInjectorMap();
                activity.eventSubject = component.eventSubjectProvider.get();
                activity.accountsModelUpdater = component.deviceManagerProvider.get();
                activity.accountsUpdater = component.auditSinkProvider.get();
                activity.deviceStore = component.createAssistantUtilsProvider();
                activity.notificationManager = component.firmwareManagerProvider.get();
                activity.deviceManager = component.gearManagerProvider.get();
                // connectionSource is built from its own gearManagerProvider.get and
                // resourceProvider.get calls rather than reusing the values just stored in
                // deviceManager or settingsSource.
                activity.connectionSource = AppProviders.newNetworkPool(component.gearManagerProvider.get(), component.resourceProvider.get());
                activity.upgradeDialogView = component.bluetoothServiceProvider.get();
                activity.deviceUtils = component.createJacquardUtils();
                activity.settingsSource = component.resourceProvider.get();
                component.notificationHelperProvider.get();
                activity.statusBarStyler = component.createJacquardPermissions();
                // Only the launcher branch sets userStore after the shared block.
                activity.userStore = component.resourceProvider.get();
                break;
            }
            case 2: {
                KeyboardAbilityFragment fragment = (KeyboardAbilityFragment) instance;
                fragment.storeNavigator = AppProviders.newContextHelper(component.appModule.application);
                fragment.packageChecker = component.createJacquardUtils();
                fragment.packageManager = component.getPackageManager();
                fragment.stringResolver = component.resourceProvider.get();
                // A fresh AbilityManager2 is made on each injection from the analytics callbacks
                // and a new trigger presenter. TriggerActionMembersInjector builds one from the
                // same pair.
                fragment.assignmentManager2 = new AbilityManager2(component.analyticsCallbacksProvider.get(), component.createTriggerPresenter());
                break;
            }
            case 3: {
                LegalActivity activity = (LegalActivity) instance;
                activity.activityInjectorMap = component.createActivityInjectorMap();
                activity.eventSubject = component.eventSubjectProvider.get();
                activity.accountsModelUpdater = component.deviceManagerProvider.get();
                activity.accountsUpdater = component.auditSinkProvider.get();
                activity.deviceStore = component.createAssistantUtilsProvider();
                activity.notificationManager = component.firmwareManagerProvider.get();
                activity.deviceManager = component.gearManagerProvider.get();
                activity.connectionSource = AppProviders.newNetworkPool(component.gearManagerProvider.get(), component.resourceProvider.get());
                activity.upgradeDialogView = component.bluetoothServiceProvider.get();
                activity.deviceUtils = component.createJacquardUtils();
                activity.settingsSource = component.resourceProvider.get();
                component.notificationHelperProvider.get();
                activity.statusBarStyler = component.createJacquardPermissions();
                break;
            }
            case 4: {
                MainActivity activity = (MainActivity) instance;
                activity.activityInjectorMap = component.createActivityInjectorMap();
                activity.eventSubject = component.eventSubjectProvider.get();
                activity.accountsModelUpdater = component.deviceManagerProvider.get();
                activity.accountsUpdater = component.auditSinkProvider.get();
                activity.deviceStore = component.createAssistantUtilsProvider();
                activity.notificationManager = component.firmwareManagerProvider.get();
                activity.deviceManager = component.gearManagerProvider.get();
                activity.connectionSource = AppProviders.newNetworkPool(component.gearManagerProvider.get(), component.resourceProvider.get());
                activity.upgradeDialogView = component.bluetoothServiceProvider.get();
                activity.deviceUtils = component.createJacquardUtils();
                activity.settingsSource = component.resourceProvider.get();
                component.notificationHelperProvider.get();
                activity.statusBarStyler = component.createJacquardPermissions();
                // From here MainActivity gets fields beyond the activity base. Several reuse a
                // provider already read above, such as firmwareManagerProvider for both
                // notificationManager and connectionState, each through a separate get call.
                activity.syncManager = AppProviders.getDeviceStore();
                activity.database = AppProviders.getSnapshots();
                activity.connectionState = component.firmwareManagerProvider.get();
                activity.gearNavigator = component.bluetoothServiceProvider.get();
                activity.productInfo = component.resourceProvider.get();
                activity.productSession = component.getPermissionsChecker();
                activity.featureConfig = component.eventTimersProvider.get();
                activity.launcherHolder = component.mediaDeleteRequesterProvider.get();
                // tagSettings comes from createTriggerPresenter, the factory that also feeds
                // layoutBuilder in the MainFragment and NotificationsFragment branches.
                activity.tagSettings = component.createTriggerPresenter();
                activity.gearManager = component.gearManagerProvider.get();
                activity.appUtils = component.createJacquardUtils();
                activity.loginManager = component.loginManager2();
                break;
            }
            case 5: {
                MainFragment fragment = (MainFragment) instance;
                fragment.storeNavigator = AppProviders.newContextHelper(component.appModule.application);
                fragment.packageChecker = component.createJacquardUtils();
                fragment.packageManager = component.getPackageManager();
                fragment.stringResolver = component.resourceProvider.get();
                // A new ToggleStateHolder is created on each injection, so no two injected
                // fragments share one holder.
                fragment.headerViewModel = new ToggleStateHolder();
                // abilityStore comes from createPermissionRequester, the same factory that
                // supplies the permission gate in GarmentActionMembersInjector2.
                fragment.abilityStore = component.createPermissionRequester();
                fragment.layoutBuilder = component.createTriggerPresenter();
                break;
            }
            case 6: {
                LifecycleService.NotificationBroadCastReceiver test = (LifecycleService.NotificationBroadCastReceiver) instance;
                // The receiver needs only an analytics reporter and none of the fragment or
                // activity fields.
                test.analytics = component.analyticsReporterProvider.get();
                // return ends the method just as break would, since no code follows the switch.
                return;
            }
            case 7: {
                // Same field set and sources as the MainFragment branch, applied to
                // NotificationsFragment.
                NotificationsFragment fragment = (NotificationsFragment) instance;
                fragment.storeNavigator = AppProviders.newContextHelper(component.appModule.application);
                fragment.packageChecker = component.createJacquardUtils();
                fragment.packageManager = component.getPackageManager();
                fragment.stringResolver = component.resourceProvider.get();
                fragment.headerViewModel = new ToggleStateHolder();
                fragment.abilityStore = component.createPermissionRequester();
                fragment.layoutBuilder = component.createTriggerPresenter();
                break;
            }
            case 8: {
                OnboardingActivity activity = (OnboardingActivity) instance;
                activity.activityInjectorMap = component.createActivityInjectorMap();
                activity.eventSubject = component.eventSubjectProvider.get();
                activity.accountsModelUpdater = component.deviceManagerProvider.get();
                activity.accountsUpdater = component.auditSinkProvider.get();
                activity.deviceStore = component.createAssistantUtilsProvider();
                activity.notificationManager = component.firmwareManagerProvider.get();
                activity.deviceManager = component.gearManagerProvider.get();
                activity.connectionSource = AppProviders.newNetworkPool(component.gearManagerProvider.get(), component.resourceProvider.get());
                activity.upgradeDialogView = component.bluetoothServiceProvider.get();
                activity.deviceUtils = component.createJacquardUtils();
                activity.settingsSource = component.resourceProvider.get();
                component.notificationHelperProvider.get();
                activity.statusBarStyler = component.createJacquardPermissions();
                // componentInjector receives a second createActivityInjectorMap result, made by a
                // call separate from the one that set activityInjectorMap above.
                activity.componentInjector = component.createActivityInjectorMap();
                // On this activity connectionState is filled from the resource provider, while
                // MainActivity's field of that name takes a firmwareManagerProvider value.
                activity.connectionState = component.resourceProvider.get();
                activity.deviceStatus = component.deviceStatusProvider.get();
                break;
            }
            case 9: {
                DisconnectedHelpFragment fragment = (DisconnectedHelpFragment) instance;
                fragment.storeNavigator = AppProviders.newContextHelper(component.appModule.application);
                fragment.packageChecker = component.createJacquardUtils();
                fragment.packageManager = component.getPackageManager();
                fragment.stringResolver = component.resourceProvider.get();
                // gearHelper and packageChecker both come from createJacquardUtils, through two
                // separate calls.
                fragment.gearHelper = component.createJacquardUtils();
                fragment.gearManager = component.gearManagerProvider.get();
                component.mediaCounterProvider.get();
                // Here eventLogger takes an event-timers value, whereas the Welcome and Pairing
                // branches fill their eventLogger from component.eventLogger.
                fragment.eventLogger = component.eventTimersProvider.get();
                break;
            }
            case 10: {
                NeedHelpFragment fragment = (NeedHelpFragment) instance;
                fragment.storeNavigator = AppProviders.newContextHelper(component.appModule.application);
                fragment.packageChecker = component.createJacquardUtils();
                fragment.packageManager = component.getPackageManager();
                fragment.stringResolver = component.resourceProvider.get();
                // The logger field's name differs per class: analytics2 here, analyticsLogger in
                // NoTagFoundFragment and eventLogger in WelcomeFragment and PairingFragment, all
                // from component.eventLogger.
                fragment.analytics2 = component.eventLogger.get();
                break;
            }
            case 11: {
                NoTagFoundFragment fragment = (NoTagFoundFragment) instance;
                fragment.storeNavigator = AppProviders.newContextHelper(component.appModule.application);
                fragment.packageChecker = component.createJacquardUtils();
                fragment.packageManager = component.getPackageManager();
                fragment.stringResolver = component.resourceProvider.get();
                fragment.analyticsLogger = component.eventLogger.get();
                break;
            }
            case 12: {
                WelcomeFragment fragment = (WelcomeFragment) instance;
                fragment.storeNavigator = AppProviders.newContextHelper(component.appModule.application);
                fragment.packageChecker = component.createJacquardUtils();
                fragment.packageManager = component.getPackageManager();
                fragment.stringResolver = component.resourceProvider.get();
                fragment.eventLogger = component.eventLogger.get();
                // The Welcome and Pairing branches set the same six extra fields from the same
                // sources, in the same order.
                fragment.bleManager = component.tagRepositoryProvider.get();
                fragment.resourceProvider = component.resourceProvider.get();
                fragment.permissionsChecker = component.getPermissionsChecker();
                fragment.firmwareManager = component.firmwareManagerProvider.get();
                fragment.eventTimers = component.eventTimersProvider.get();
                break;
            }
            case 13: {
                LandingFragment fragment = (LandingFragment) instance;
                fragment.storeNavigator = AppProviders.newContextHelper(component.appModule.application);
                fragment.packageChecker = component.createJacquardUtils();
                fragment.packageManager = component.getPackageManager();
                fragment.stringResolver = component.resourceProvider.get();
                ResourceProvider resourceProvider = component.resourceProvider.get();
                AnalyticsCallbacks analyticsCallbacks = component.analyticsCallbacksProvider.get();
                component.connectivityMonitorProvider.get();
                // The view model is built only from the resource provider and analytics callbacks
                // fetched just above.
                fragment.viewModel = new OnboardingPageViewModel(resourceProvider, analyticsCallbacks);
                break;
            }
            case 14: {
                TosEmailFragment fragment = (TosEmailFragment) instance;
                fragment.storeNavigator = AppProviders.newContextHelper(component.appModule.application);
                fragment.packageChecker = component.createJacquardUtils();
                fragment.packageManager = component.getPackageManager();
                fragment.stringResolver = component.resourceProvider.get();
                // TosEmailFragment's view model is a TosAcceptanceHandler, while
                // TosNotificationFragment below gets a TosAcceptanceViewModel that adds analytics
                // callbacks, PlatformAnalytics and a context holder. Both take an audit sink, a
                // preferences store, utils and resources.
                fragment.eventBus = component.createHermesEventBus();
                AuditSink auditSink = component.auditSinkProvider.get();
                PreferencesStore preferencesStore = component.createSharedPrefs();
                JacquardUtils jacquardUtils = component.createJacquardUtils();
                AppProviders.newCallbackHolder();
                ResourceProvider resourceProvider = component.resourceProvider.get();
                // The handler's constructor takes the audit sink, preferences, utils and resources
                // by position, in that order.
                TosAcceptanceHandler newTosAcceptanceHandler = new TosAcceptanceHandler(auditSink, preferencesStore, jacquardUtils, resourceProvider);
                fragment.viewModel = newTosAcceptanceHandler;
                fragment.repository = component.repositoryProvider.get();
                break;
            }
            case 15: {
                TosNotificationFragment fragment = (TosNotificationFragment) instance;
                fragment.storeNavigator = AppProviders.newContextHelper(component.appModule.application);
                fragment.packageChecker = component.createJacquardUtils();
                fragment.packageManager = component.getPackageManager();
                fragment.stringResolver = component.resourceProvider.get();
                AnalyticsCallbacks analyticsCallbacks = component.analyticsCallbacksProvider.get();
                AuditSink auditSink = component.auditSinkProvider.get();
                PreferencesStore preferencesStore = component.createSharedPrefs();
                ResourceProvider resourceProvider = component.resourceProvider.get();
                component.connectivityMonitorProvider.get();
                JacquardUtils jacquardUtils = component.createJacquardUtils();
                AppProviders.newCallbackHolder();
                PlatformAnalytics platformAnalytics = PlatformAnalytics.INSTANCE;
                // checkNotNull rejects a null PlatformAnalytics.INSTANCE here, during injection,
                // before it reaches the view model's constructor.
                Preconditions.checkNotNull(platformAnalytics);
                ContextHolder2 contextHolder = component.contextHolder2Provider.get();
                // The seven arguments bind by position, in the order the locals were fetched,
                // except that platformAnalytics and the context holder come last.
                TosAcceptanceViewModel newTosAcceptanceViewModel = new TosAcceptanceViewModel(analyticsCallbacks, auditSink, preferencesStore, resourceProvider, jacquardUtils, platformAnalytics, contextHolder);
                fragment.viewModel = newTosAcceptanceViewModel;
                // In this branch the event bus and repository are set after the view model. The
                // TosEmail branch sets the bus first, with no dependence between the two.
                fragment.eventBus = component.createHermesEventBus();
                fragment.repository = component.repositoryProvider.get();
                break;
            }
            case 16: {
                TosFragment fragment = (TosFragment) instance;
                fragment.storeNavigator = AppProviders.newContextHelper(component.appModule.application);
                fragment.packageChecker = component.createJacquardUtils();
                fragment.packageManager = component.getPackageManager();
                fragment.stringResolver = component.resourceProvider.get();
                // TosFragment's view model needs only the analytics callbacks.
                fragment.viewModel = new TosChoiceTracker(component.analyticsCallbacksProvider.get());
                fragment.eventBus = component.createHermesEventBus();
                break;
            }
            case 17: {
                UjtActiveFragment fragment = (UjtActiveFragment) instance;
                fragment.storeNavigator = AppProviders.newContextHelper(component.appModule.application);
                fragment.packageChecker = component.createJacquardUtils();
                fragment.packageManager = component.getPackageManager();
                fragment.stringResolver = component.resourceProvider.get();
                // The view model takes device links, the gear manager, a new preferences store,
                // utils and resources, each fetched inline and evaluated left to right.
                OnboardingTagViewModel newOnboardingTagViewModel = new OnboardingTagViewModel(AppProviders.getDeviceLinks(), component.gearManagerProvider.get(), component.createSharedPrefs(), component.createJacquardUtils(), component.resourceProvider.get());
                fragment.viewModel = newOnboardingTagViewModel;
                break;
            }
            case 18: {
                PairingFragment fragment = (PairingFragment) instance;
                fragment.storeNavigator = AppProviders.newContextHelper(component.appModule.application);
                fragment.packageChecker = component.createJacquardUtils();
                fragment.packageManager = component.getPackageManager();
                fragment.stringResolver = component.resourceProvider.get();
                fragment.eventLogger = component.eventLogger.get();
                fragment.bleManager = component.tagRepositoryProvider.get();
                fragment.resourceProvider = component.resourceProvider.get();
                fragment.permissionsChecker = component.getPermissionsChecker();
                fragment.firmwareManager = component.firmwareManagerProvider.get();
                fragment.eventTimers = component.eventTimersProvider.get();
                // PairingFragment's fields of these names hide WelcomeFragment's, whose pairing
                // flow reads its own.
                WelcomeFragment welcome = fragment;
                // These copies read the subclass fields set just above, so they must stay after
                // those assignments. Moved earlier, they would copy whatever the fields held
                // before injection.
                welcome.bleManager = fragment.bleManager;
                welcome.resourceProvider = fragment.resourceProvider;
                welcome.eventTimers = fragment.eventTimers;
                break;
            }
            case 19: {
                DayZeroDfuFragment fragment = (DayZeroDfuFragment) instance;
                fragment.storeNavigator = AppProviders.newContextHelper(component.appModule.application);
                fragment.packageChecker = component.createJacquardUtils();
                fragment.packageManager = component.getPackageManager();
                fragment.stringResolver = component.resourceProvider.get();
                // The DFU branch adds an update helper and an update API from their own component
                // providers.
                fragment.dfuController = component.updateHelperProvider.get();
                fragment.dataSource = component.updateApiProvider.get();
                break;
            }
            default: {
                // The default branch covers every index not matched above, so adding a case takes
                // that index away from CounterListFragment.
                CounterListFragment fragment = (CounterListFragment) instance;
                fragment.storeNavigator = AppProviders.newContextHelper(component.appModule.application);
                fragment.packageChecker = component.createJacquardUtils();
                fragment.packageManager = component.getPackageManager();
                fragment.stringResolver = component.resourceProvider.get();
                fragment.counterRepository = component.mediaCounterProvider.get();
                // counterStore comes from createJacquardUtils, not from the counter provider used
                // for counterRepository.
                fragment.counterStore = component.createJacquardUtils();
            }
          }
    }

    /**
     * Leaves caseIndex at 0, so injectMembers treats every instance as a TagListFragment.
     */
    public ActivityMembersInjector2(JacquardAppComponent component) {
        this.component = component;
    }

    /**
     * Used by ActivityInjectorFactory with one index per screen type it routes here.
     */
    public ActivityMembersInjector2(JacquardAppComponent component, int i0) {
        this.caseIndex = i0;
        this.component = component;
    }
}
