/*
 * Injects a MusicControlFragment and assembles an AbilityAssignViewModel4 from about a dozen
 * component services and the captured fragment's arguments. The ACTION, GARMENT_SERIAL and
 * TRIGGER_UUID strings are read from the fragment given to the constructor at the moment
 * injectMembers runs, so that fragment's arguments must be non-null by then. The injected instance
 * only receives the fields.
 */
package unnamed;

final class GarmentActionMembersInjector2 implements MembersInjector {
    private final JacquardAppComponent component;
    private final MusicControlFragment fragment;

    public GarmentActionMembersInjector2(JacquardAppComponent jacquardAppComponent, MusicControlFragment gestureActionFragment) {
        this.component = jacquardAppComponent;
        this.fragment = gestureActionFragment;
    }

    @Override
    public final void injectMembers(Object obj) {
        MusicControlFragment gestureActionFragment = (MusicControlFragment) obj;
        gestureActionFragment.storeNavigator = AppProviders.newContextHelper(this.component.appModule.application);
        gestureActionFragment.packageChecker = this.component.createJacquardUtils();
        gestureActionFragment.packageManager = this.component.getPackageManager();
        gestureActionFragment.stringResolver = this.component.resourceProvider.get();

        ResourceProvider resourceProvider = this.component.resourceProvider.get();
        AbilityArguments4 abilityArguments = new AbilityArguments4(this.fragment.arguments.getString("ACTION"), this.fragment.arguments.getString("GARMENT_SERIAL"), this.fragment.arguments.getString("TRIGGER_UUID"));
        PermissionGate permissionGate = this.component.createPermissionRequester();
        AbilityManager triggerPresenter = this.component.createTriggerPresenter();
        GearManager deviceManager2 = this.component.gearManagerProvider.get();
        // There are two separate createSharedPrefs calls: this one is the view model's preferences
        // store, and the one below is wrapped in AssignTarget as the last constructor argument.
        PreferencesStore preferencesStore = this.component.createSharedPrefs();
        EventLogger2 eventLogger = this.component.eventLogger2Provider.get();
        JacquardUtils jacquardUtils = this.component.createJacquardUtils();
        // ModelHolder3 wraps the AppProviders device store, and a new DialogHelper is created for
        // each injection.
        ModelHolder3 modelHolder = new ModelHolder3(AppProviders.getDeviceStore());
        DialogHelper dialogHelper = new DialogHelper();
        EventBus2 eventBus = this.component.createHermesEventBus();
        ConsentRecorder consentRecorder = AppProviders.newCallbackHolder();
        AuditSink auditSink = this.component.auditSinkProvider.get();
        PreferencesStore targetPreferences = this.component.createSharedPrefs();
        this.component.assistantLauncherProvider.get();
        // The fourteen arguments bind by position, so their order must match
        // AbilityAssignViewModel4's constructor exactly.
        AbilityAssignViewModel4 abilityAssignViewModel2 = new AbilityAssignViewModel4(resourceProvider, abilityArguments, permissionGate, triggerPresenter, deviceManager2, preferencesStore, eventLogger, jacquardUtils, modelHolder, dialogHelper, eventBus, consentRecorder, auditSink, new AssignTarget(targetPreferences));
        gestureActionFragment.viewModel = abilityAssignViewModel2;
    }
}
