/*
 * One member injector for twenty-one target types, with the type chosen by an integer fixed at
 * construction. inject casts its argument to the type for that number and assigns the fields from
 * JacquardAppComponent's providers and factory methods. Activity targets (cases 0, 1, 2, 9, 12 and
 * default) share a block of twelve assignments. Fragment targets mostly share four:
 * storeNavigator, packageChecker, packageManager and stringResolver. ComponentInjectorFactory
 * creates this class with selectors 13 to 20. Objects built here with new, such as DialogHelper or
 * view models, are fresh on every inject call.
 */
package unnamed;

import android.app.Application;
import android.text.method.LinkMovementMethod;

import com.google.jacquard.app.activities.AboutDetailActivity;
import com.google.jacquard.app.activities.AssistantViewActivity;
import com.google.jacquard.app.activities.DayZeroProductPageActivity;
import com.google.jacquard.app.camera.CameraActivity;
import com.google.jacquard.app.feedback.FeedbackActivity;
import com.google.jacquard.app.utils.JQDialogActivity;

final class ActivityMembersInjector implements TargetInjector {
    private final JacquardAppComponent component;
    // Selects which target type inject() fills in.
    private int switching_field;

    /**
     * Leaves switching_field at 0, so inject treats every target as an AssistantViewActivity.
     */
    public ActivityMembersInjector(JacquardAppComponent component) {
        this.component = component;
    }

    /**
     * Values 0 to 19 have their own cases; any other value, such as the 20 passed by
     * ComponentInjectorFactory, falls to the JQDialogActivity default.
     */
    public ActivityMembersInjector(JacquardAppComponent component, int switching_field) {
        this.switching_field = switching_field;
        this.component = component;
    }

    @Override
    public final void inject(Object object) {
        // Each case casts before touching fields. A selector that does not match the object's type
        // fails with ClassCastException and leaves the target unchanged.
        switch (this.switching_field) {
            // AssistantViewActivity gets the common activity fields plus statusView and
            // gearManager.
            case 0: {
                AssistantViewActivity activity = (AssistantViewActivity)object;
                activity.activityInjectorMap = this.component.createActivityInjectorMap();
                activity.eventSubject = this.component.eventSubjectProvider.get();
                activity.accountsModelUpdater = this.component.deviceManagerProvider.get();
                activity.analytics = this.component.analyticsProvider.get();
                activity.deviceStore = this.component.createAssistantUtilsProvider();
                activity.notificationManager = this.component.updateManagerProvider.get();
                activity.deviceManager = this.component.gearManagerProvider.get();
                // connectionSource is composed by AppProviders.newNetworkPool from the gear
                // manager and the resource provider, instead of being taken from a single
                // provider.
                activity.connectionSource = AppProviders.newNetworkPool(this.component.gearManagerProvider.get(), this.component.resourceProvider.get());
                activity.upgradeDialogView = this.component.bluetoothServiceProvider.get();
                activity.deviceUtils = this.component.createJacquardUtils();
                activity.settingsSource = this.component.resourceProvider.get();
                NotificationHelper notificationHelper = this.component.notificationHelperProvider.get();
                activity.statusBarStyler = this.component.createJacquardPermissions();
                this.component.createAbilityUtil();
                activity.statusView = this.component.speechComponentProvider.get();
                activity.gearManager = this.component.createJqEventUtils();
                return;
            }
            // AboutDetailActivity needs only the twelve common activity fields.
            case 1: {
                AboutDetailActivity activity = (AboutDetailActivity)object;
                activity.activityInjectorMap = this.component.createActivityInjectorMap();
                activity.eventSubject = this.component.eventSubjectProvider.get();
                activity.accountsModelUpdater = this.component.deviceManagerProvider.get();
                activity.analytics = this.component.analyticsProvider.get();
                activity.deviceStore = this.component.createAssistantUtilsProvider();
                activity.notificationManager = this.component.updateManagerProvider.get();
                activity.deviceManager = this.component.gearManagerProvider.get();
                activity.connectionSource = AppProviders.newNetworkPool(this.component.gearManagerProvider.get(), this.component.resourceProvider.get());
                activity.upgradeDialogView = this.component.bluetoothServiceProvider.get();
                activity.deviceUtils = this.component.createJacquardUtils();
                activity.settingsSource = this.component.resourceProvider.get();
                NotificationHelper notificationHelper = this.component.notificationHelperProvider.get();
                activity.statusBarStyler = this.component.createJacquardPermissions();
                return;
            }
            // CameraActivity adds cameraUtils and permissionRequester after the common block.
            case 2: {
                CameraActivity activity = (CameraActivity)object;
                activity.activityInjectorMap = this.component.createActivityInjectorMap();
                activity.eventSubject = this.component.eventSubjectProvider.get();
                activity.accountsModelUpdater = this.component.deviceManagerProvider.get();
                activity.analytics = this.component.analyticsProvider.get();
                activity.deviceStore = this.component.createAssistantUtilsProvider();
                activity.notificationManager = this.component.updateManagerProvider.get();
                activity.deviceManager = this.component.gearManagerProvider.get();
                activity.connectionSource = AppProviders.newNetworkPool(this.component.gearManagerProvider.get(), this.component.resourceProvider.get());
                activity.upgradeDialogView = this.component.bluetoothServiceProvider.get();
                activity.deviceUtils = this.component.createJacquardUtils();
                activity.settingsSource = this.component.resourceProvider.get();
                NotificationHelper notificationHelper = this.component.notificationHelperProvider.get();
                activity.statusBarStyler = this.component.createJacquardPermissions();
                activity.cameraUtils = this.component.createJacquardUtils();
                activity.permissionRequester = this.component.createPermissionRequester();
                return;
            }
            // CameraFragment needs only the media counter; none of the four common fragment fields
            // are set for it.
            case 3: {
                CameraFragment camera = (CameraFragment)object;
                camera.countStore = this.component.mediaCounterProvider.get();
                return;
            }
            // CameraPreviewFragment gets the common fragment fields, then media helpers and a new
            // ToggleState view model on each injection.
            case 4: {
                CameraPreviewFragment preview = (CameraPreviewFragment)object;
                preview.storeNavigator = AppProviders.newContextHelper(this.component.appModule.application);
                preview.packageChecker = this.component.createJacquardUtils();
                preview.packageManager = this.component.getPackageManager();
                preview.stringResolver = this.component.resourceProvider.get();
                // mediaRepository and photoManager come from different providers: the media
                // counter and the media delete requester.
                preview.mediaRepository = this.component.mediaCounterProvider.get();
                preview.viewModel = new ToggleState();
                preview.photoManager = this.component.mediaDeleteProvider.get();
                preview.storageHelper = this.component.createJacquardUtils();
                return;
            }
            // ContactPickerFragment is given the resource provider twice, through two separate
            // get() calls, as stringResolver and stringResolver2.
            case 5: {
                ContactPickerFragment picker = (ContactPickerFragment)object;
                picker.storeNavigator = AppProviders.newContextHelper(this.component.appModule.application);
                picker.packageChecker = this.component.createJacquardUtils();
                picker.packageManager = this.component.getPackageManager();
                picker.stringResolver = this.component.resourceProvider.get();
                picker.stringResolver2 = this.component.resourceProvider.get();
                return;
            }
            // CounterConfigFragment is given a counterManager that wraps the analytics callbacks
            // and the trigger presenter in a new AbilityManager2. Cases 11 and 18 build the same
            // wrapper.
            case 6: {
                CounterConfigFragment fragment = (CounterConfigFragment)object;
                fragment.storeNavigator = AppProviders.newContextHelper(this.component.appModule.application);
                fragment.packageChecker = this.component.createJacquardUtils();
                fragment.packageManager = this.component.getPackageManager();
                fragment.stringResolver = this.component.resourceProvider.get();

                AnalyticsCallbacks analyticsCallbacks = this.component.analyticsCallbacksProvider.get();
                AbilityManager abilityManager = this.component.createTriggerPresenter();
                fragment.counterManager = new AbilityManager2(analyticsCallbacks, abilityManager);
                fragment.dataHelper = this.component.createJacquardUtils();
                return;
            }
            // CounterDetailFragment needs only the common fields plus utils.
            case 7: {
                CounterDetailFragment fragment = (CounterDetailFragment)object;
                fragment.storeNavigator = AppProviders.newContextHelper(this.component.appModule.application);
                fragment.packageChecker = this.component.createJacquardUtils();
                fragment.packageManager = this.component.getPackageManager();
                fragment.stringResolver = this.component.resourceProvider.get();
                fragment.utils = this.component.createJacquardUtils();
                return;
            }
            // CounterEntryFragment's placesHelper is another createJacquardUtils result.
            case 8: {
                CounterEntryFragment fragment = (CounterEntryFragment)object;
                fragment.storeNavigator = AppProviders.newContextHelper(this.component.appModule.application);
                fragment.packageChecker = this.component.createJacquardUtils();
                fragment.packageManager = this.component.getPackageManager();
                fragment.stringResolver = this.component.resourceProvider.get();
                fragment.placesHelper = this.component.createJacquardUtils();
                return;
            }
            // DayZeroProductPageActivity gets the common activity fields, then an
            // AbilityItemViewModel built from seven dependencies in constructor order.
            case 9: {
                DayZeroProductPageActivity dayZeroProductPageActivity = (DayZeroProductPageActivity)object;
                dayZeroProductPageActivity.activityInjectorMap = this.component.createActivityInjectorMap();
                dayZeroProductPageActivity.eventSubject = this.component.eventSubjectProvider.get();
                dayZeroProductPageActivity.accountsModelUpdater = this.component.deviceManagerProvider.get();
                dayZeroProductPageActivity.analytics = this.component.analyticsProvider.get();
                dayZeroProductPageActivity.deviceStore = this.component.createAssistantUtilsProvider();
                dayZeroProductPageActivity.notificationManager = this.component.updateManagerProvider.get();
                dayZeroProductPageActivity.deviceManager = this.component.gearManagerProvider.get();
                dayZeroProductPageActivity.connectionSource = AppProviders.newNetworkPool(this.component.gearManagerProvider.get(), this.component.resourceProvider.get());
                dayZeroProductPageActivity.upgradeDialogView = this.component.bluetoothServiceProvider.get();
                dayZeroProductPageActivity.deviceUtils = this.component.createJacquardUtils();
                dayZeroProductPageActivity.settingsSource = this.component.resourceProvider.get();
                NotificationHelper notificationHelper = this.component.notificationHelperProvider.get();
                dayZeroProductPageActivity.statusBarStyler = this.component.createJacquardPermissions();
                DialogHelper dialogHelper = new DialogHelper();
                ConnectivityMonitor networkFeed = this.component.connectivityProvider.get();
                ResourceProvider resourceProvider = this.component.resourceProvider.get();
                JacquardUtils jacquardUtils = this.component.createJacquardUtils();
                EventBus2 eventBus2 = this.component.createHermesEventBus();
                PreferencesStore preferencesStore = this.component.createSharedPrefs();
                // The LinkMovementMethod comes from AppProviders and is handed to the view model
                // as its last argument.
                LinkMovementMethod linkMovementMethod = AppProviders.getLinkMovement();
                dayZeroProductPageActivity.viewModel = new AbilityItemViewModel(dialogHelper, networkFeed, resourceProvider, jacquardUtils, eventBus2, preferencesStore, linkMovementMethod);
                return;
            }
            // EnterAddressFragment receives a new StateHolder as its view model on every
            // injection.
            case 10: {
                EnterAddressFragment fragment = (EnterAddressFragment)object;
                fragment.storeNavigator = AppProviders.newContextHelper(this.component.appModule.application);
                fragment.packageChecker = this.component.createJacquardUtils();
                fragment.packageManager = this.component.getPackageManager();
                fragment.stringResolver = this.component.resourceProvider.get();
                fragment.viewModel = new StateHolder();
                return;
            }
            // EtaConfigFragment's view model wraps only a new DialogHelper; its other
            // collaborators are set as separate fields.
            case 11: {
                EtaConfigFragment fragment = (EtaConfigFragment)object;
                fragment.storeNavigator = AppProviders.newContextHelper(this.component.appModule.application);
                fragment.packageChecker = this.component.createJacquardUtils();
                fragment.packageManager = this.component.getPackageManager();
                fragment.stringResolver = this.component.resourceProvider.get();
                DialogHelper dialogHelper = new DialogHelper();
                fragment.viewModel = new AbilityDetailViewModel(dialogHelper);
                // AppProviders.getSnapshots is the same source cases 13 and 16 use for their
                // DatabaseManager.
                fragment.configRepository = AppProviders.getSnapshots();
                fragment.helper = this.component.createJacquardUtils();

                AnalyticsCallbacks analyticsCallbacks = this.component.analyticsCallbacksProvider.get();
                AbilityManager abilityManager = this.component.createTriggerPresenter();
                // iconResolver is an AbilityManager2 wrapper built exactly as counterManager in
                // case 6.
                fragment.iconResolver = new AbilityManager2(analyticsCallbacks, abilityManager);
                fragment.accessor = this.component.createPermissionRequester();
                return;
            }
            // FeedbackActivity gets the common activity fields, then a FeedbackStore built from
            // three dependencies.
            case 12: {
                FeedbackActivity feedback = (FeedbackActivity)object;
                feedback.activityInjectorMap = this.component.createActivityInjectorMap();
                feedback.eventSubject = this.component.eventSubjectProvider.get();
                feedback.accountsModelUpdater = this.component.deviceManagerProvider.get();
                feedback.analytics = this.component.analyticsProvider.get();
                feedback.deviceStore = this.component.createAssistantUtilsProvider();
                feedback.notificationManager = this.component.updateManagerProvider.get();
                feedback.deviceManager = this.component.gearManagerProvider.get();
                feedback.connectionSource = AppProviders.newNetworkPool(this.component.gearManagerProvider.get(), this.component.resourceProvider.get());
                feedback.upgradeDialogView = this.component.bluetoothServiceProvider.get();
                feedback.deviceUtils = this.component.createJacquardUtils();
                feedback.settingsSource = this.component.resourceProvider.get();
                NotificationHelper notificationHelper = this.component.notificationHelperProvider.get();
                feedback.statusBarStyler = this.component.createJacquardPermissions();

                ResourceProvider resourceProvider = this.component.resourceProvider.get();
                JacquardUtils jacquardUtils = this.component.createJacquardUtils();
                PreferencesHolder preferencesHolder = this.component.preferencesHolderProvider.get();
                AnalyticsCallbacks analyticsCallbacks = this.component.analyticsCallbacksProvider.get();
                GearManager gearManager = this.component.gearManagerProvider.get();
                feedback.viewModel = new FeedbackStore(resourceProvider, jacquardUtils, preferencesHolder);
                // navigator2 comes from stateHolderProvider, separately from the view model.
                feedback.navigator2 = this.component.stateHolderProvider.get();
                return;
            }
            // FindMyGarmentFragment gets an AlwaysTogetherPresenter built from eleven
            // dependencies, passed in the presenter's parameter order.
            case 13: {
                FindMyGarmentFragment fragment = (FindMyGarmentFragment)object;
                fragment.storeNavigator = AppProviders.newContextHelper(this.component.appModule.application);
                fragment.packageChecker = this.component.createJacquardUtils();
                fragment.packageManager = this.component.getPackageManager();
                fragment.stringResolver = this.component.resourceProvider.get();
                // The first presenter argument is the AnalyticsReporter from
                // analyticsReporterProvider, not the AnalyticsCallbacks that the other cases
                // fetch.
                AnalyticsReporter analyticsCallbacks = this.component.analyticsReporterProvider.get();
                PreferencesStore preferencesStore = this.component.createSharedPrefs();
                CurrentUser currentUser = AppProviders.getAuthCache();
                DatabaseManager databaseManager = AppProviders.getSnapshots();
                GeocodingService geocodingService = this.component.createJqGearProvider();
                ResourceProvider resourceProvider = this.component.resourceProvider.get();
                GearManager gearManager = this.component.gearManagerProvider.get();
                HermesEventBus eventBus2 = this.component.createHermesEventBus();
                AbilityManager abilityManager = this.component.createTriggerPresenter();
                BleScanner bleScanner = this.component.bleScannerProvider.get();
                JacquardAppComponent jacquardAppComponent = this.component;
                Application application = jacquardAppComponent.appModule.application;
                ResourceProvider resourceProvider2 = jacquardAppComponent.resourceProvider.get();
                // DateFormatter combines the application context with a second resource-provider
                // lookup.
                DateFormatter dateFormatter = new DateFormatter(application, resourceProvider2);
                fragment.viewModel = new AlwaysTogetherPresenter(analyticsCallbacks, preferencesStore, currentUser, databaseManager, geocodingService, resourceProvider, gearManager, eventBus2, abilityManager, bleScanner, dateFormatter);
                return;
            }
            // GarmentDetailsFragment receives the resource provider both as stringResolver and as
            // resourceProvider.
            case 14: {
                GarmentDetailsFragment fragment = (GarmentDetailsFragment)object;
                fragment.storeNavigator = AppProviders.newContextHelper(this.component.appModule.application);
                fragment.packageChecker = this.component.createJacquardUtils();
                fragment.packageManager = this.component.getPackageManager();
                fragment.stringResolver = this.component.resourceProvider.get();
                fragment.resourceProvider = this.component.resourceProvider.get();
                return;
            }
            // Assignments in FirmwareUpdateFragment follow the component's providers rather than
            // the field names. eventBus receives the gear manager, dialogHelper the
            // bluetoothServiceProvider value, and dialogFactory the resource provider.
            case 15: {
                FirmwareUpdateFragment fragment = (FirmwareUpdateFragment)object;
                fragment.storeNavigator = AppProviders.newContextHelper(this.component.appModule.application);
                fragment.packageChecker = this.component.createJacquardUtils();
                fragment.packageManager = this.component.getPackageManager();
                fragment.stringResolver = this.component.resourceProvider.get();
                fragment.updateManager = this.component.updateManagerProvider.get();
                fragment.eventBus = this.component.gearManagerProvider.get();
                fragment.dialogHelper = this.component.bluetoothServiceProvider.get();
                fragment.dialogFactory = this.component.resourceProvider.get();
                // updateService is composed by AppProviders.newSync from the device links and a
                // resource provider; OpenTileAppMembersInjector builds its productNameFetcher the
                // same way.
                fragment.updateService = AppProviders.newSync(AppProviders.getDeviceLinks(), this.component.resourceProvider.get());
                fragment.firmwareEventHandler = this.component.createHermesEventBus();
                return;
            }
            // GarmentDetailsFragment2 gets firmware, dialog, resource, database and gear
            // collaborators, with databaseManager from AppProviders.getSnapshots.
            case 16: {
                GarmentDetailsFragment2 fragment = (GarmentDetailsFragment2)object;
                fragment.storeNavigator = AppProviders.newContextHelper(this.component.appModule.application);
                fragment.packageChecker = this.component.createJacquardUtils();
                fragment.packageManager = this.component.getPackageManager();
                fragment.stringResolver = this.component.resourceProvider.get();
                fragment.firmwareUpdateManager = this.component.updateManagerProvider.get();
                fragment.upgradeDialog = this.component.bluetoothServiceProvider.get();
                fragment.resourceProvider = this.component.resourceProvider.get();
                fragment.databaseManager = AppProviders.getSnapshots();
                fragment.gearManager = this.component.gearManagerProvider.get();
                return;
            }
            // GearTypeSelectFragment gets a GearAssignPresenter built from three AppProviders
            // sources and three component dependencies.
            case 17: {
                GearTypeSelectFragment fragment = (GearTypeSelectFragment)object;
                fragment.storeNavigator = AppProviders.newContextHelper(this.component.appModule.application);
                fragment.packageChecker = this.component.createJacquardUtils();
                fragment.packageManager = this.component.getPackageManager();
                fragment.stringResolver = this.component.resourceProvider.get();
                Object defaultLimit = GearAssignPresenter.DEFAULT_LIMIT;
                ServiceApi serviceApi = AppProviders.getDeviceLinks();
                CloudDataAccess cloudConfigManager = AppProviders.getDeviceStore();
                SingleConfigHolder googleConfig = AppProviders.getLaunchRegistry();

                AnalyticsCallbacks analyticsCallbacks = this.component.analyticsCallbacksProvider.get();
                ResourceProvider stringProvider = this.component.resourceProvider.get();
                MediaCounterHelper mediaCounterHelper = this.component.mediaCounterProvider.get();
                JacquardUtils jacquardUtils = this.component.createJacquardUtils();
                // Constructor order is service API, cloud data access, config holder, analytics
                // callbacks, string provider, then utils.
                GearAssignPresenter gearAssignPresenter = new GearAssignPresenter(serviceApi, cloudConfigManager, googleConfig, analyticsCallbacks, stringProvider, jacquardUtils);
                fragment.viewModel = gearAssignPresenter;
                // analytics4 comes from eventTimersProvider, separate from the presenter's
                // analytics callbacks.
                fragment.analytics4 = this.component.eventTimersProvider.get();
                return;
            }
            // TagLightConfigFragment gets a new AbilityListCollector and the same AbilityManager2
            // wrapper as cases 6 and 11.
            case 18: {
                TagLightConfigFragment fragment = (TagLightConfigFragment)object;
                fragment.storeNavigator = AppProviders.newContextHelper(this.component.appModule.application);
                fragment.packageChecker = this.component.createJacquardUtils();
                fragment.packageManager = this.component.getPackageManager();
                fragment.stringResolver = this.component.resourceProvider.get();
                fragment.collector = new AbilityListCollector();

                AnalyticsCallbacks analyticsCallbacks = this.component.analyticsCallbacksProvider.get();
                AbilityManager abilityManager = this.component.createTriggerPresenter();
                fragment.abilityManager = new AbilityManager2(analyticsCallbacks, abilityManager);
                fragment.utils = this.component.createJacquardUtils();
                return;
            }
            // InteractFragment receives a new ToggleStateHolder header model. abilityStore comes
            // from createPermissionRequester, and layoutBuilder from createTriggerPresenter.
            case 19: {
                InteractFragment fragment = (InteractFragment)object;
                fragment.storeNavigator = AppProviders.newContextHelper(this.component.appModule.application);
                fragment.packageChecker = this.component.createJacquardUtils();
                fragment.packageManager = this.component.getPackageManager();
                fragment.stringResolver = this.component.resourceProvider.get();
                fragment.headerViewModel = new ToggleStateHolder();
                fragment.abilityStore = this.component.createPermissionRequester();
                fragment.layoutBuilder = this.component.createTriggerPresenter();
                return;
            }
            // JQDialogActivity gets only the twelve common activity fields. A target that reaches
            // this branch with the wrong selector fails here with ClassCastException.
            default: {
                JQDialogActivity dialogActivity = (JQDialogActivity)object;
                dialogActivity.activityInjectorMap = this.component.createActivityInjectorMap();
                dialogActivity.eventSubject = this.component.eventSubjectProvider.get();
                dialogActivity.accountsModelUpdater = this.component.deviceManagerProvider.get();
                dialogActivity.analytics = this.component.analyticsProvider.get();
                dialogActivity.deviceStore = this.component.createAssistantUtilsProvider();
                dialogActivity.notificationManager = this.component.updateManagerProvider.get();
                dialogActivity.deviceManager = this.component.gearManagerProvider.get();
                dialogActivity.connectionSource = AppProviders.newNetworkPool(this.component.gearManagerProvider.get(), this.component.resourceProvider.get());
                dialogActivity.upgradeDialogView = this.component.bluetoothServiceProvider.get();
                dialogActivity.deviceUtils = this.component.createJacquardUtils();
                dialogActivity.settingsSource = this.component.resourceProvider.get();
                NotificationHelper notificationHelper = this.component.notificationHelperProvider.get();
                dialogActivity.statusBarStyler = this.component.createJacquardPermissions();
                return;
            }
        }
    }
}
