/*
 * Injects a SkuSetupFragment and builds a TutorialViewModel from eleven inputs. These are
 * component services, AppProviders helpers, the TutorialManager singleton, a dialog presenter on
 * the application, and DeviceArguments holding the captured fragment's vid, pid and skuId. Every
 * dependency is fetched into a local first and then passed in constructor order.
 */
package unnamed;

final class SkuSetupMembersInjector implements MembersInjector {
    private final JacquardAppComponent component;
    private final SkuSetupFragment fragment;

    public SkuSetupMembersInjector(JacquardAppComponent jacquardAppComponent, SkuSetupFragment gestureSetupFragment) {
        this.component = jacquardAppComponent;
        this.fragment = gestureSetupFragment;
    }

    @Override
    public final void injectMembers(Object obj) {
        SkuSetupFragment gestureSetupFragment = (SkuSetupFragment) obj;
        gestureSetupFragment.storeNavigator = AppProviders.newContextHelper(this.component.appModule.application);
        gestureSetupFragment.packageChecker = this.component.createJacquardUtils();
        gestureSetupFragment.packageManager = this.component.getPackageManager();
        gestureSetupFragment.stringResolver = this.component.resourceProvider.get();

        GearManager deviceManager2 = this.component.gearManagerProvider.get();
        PreferencesStore preferencesStore = this.component.createSharedPrefs();
        ServiceApi serviceApi = AppProviders.getDeviceLinks();
        JacquardUtils jacquardUtils = this.component.createJacquardUtils();
        ResourceProvider resourceProvider = this.component.resourceProvider.get();
        GestureManager gestureManager = this.component.gestureManagerProvider.get();
        AnalyticsCallbacks analyticsCallbacks = this.component.analyticsCallbacksProvider.get();
        TutorialManager tutorialManager = TutorialManager.getInstance();
        // Checking the singleton here makes a null TutorialManager fail during injection instead
        // of inside the view model.
        Preconditions.checkNotNull(tutorialManager);
        this.component.connectivityMonitorProvider.get();
        // DialogPresenter is built on the application held by the app module rather than on the
        // fragment.
        DialogPresenter dialogPresenter = new DialogPresenter(this.component.appModule.application);
        AppProviders.newDialogHelper();
        // All three keys are read as strings from the fragment captured at construction, so its
        // arguments must be non-null when injectMembers runs.
        DeviceArguments deviceArguments = new DeviceArguments(this.fragment.arguments.getString("vid"),
                this.fragment.arguments.getString("pid"),
                this.fragment.arguments.getString("skuId"));
        CloudDataAccess deviceStore = AppProviders.getDeviceStore();

        // The eleven arguments bind by position, in the same order as the locals above, with
        // deviceArguments tenth.
        TutorialViewModel abilitySetupViewModel = new TutorialViewModel(
                deviceManager2,
                preferencesStore,
                serviceApi,
                jacquardUtils,
                resourceProvider,
                gestureManager,
                analyticsCallbacks,
                tutorialManager,
                dialogPresenter,
                deviceArguments,
                deviceStore);

        gestureSetupFragment.viewModel = abilitySetupViewModel;

    }
}
