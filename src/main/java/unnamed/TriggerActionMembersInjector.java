/*
 * Injects a BriefingFragment and builds an AbilityAssignViewModel5 from the application,
 * resources, AbilityTriggerArgs, an event bus, a new DialogHelper, a fresh AbilityManager2, utils
 * and the media delete requester. The trigger arguments come from the ACTION and TRIGGER_UUID
 * entries of the fragment captured at construction, read when injectMembers runs.
 */
package unnamed;

import android.app.Application;

final class TriggerActionMembersInjector implements MembersInjector {
    private final JacquardAppComponent component;
    private final BriefingFragment fragment;

    public TriggerActionMembersInjector(JacquardAppComponent jacquardAppComponent, BriefingFragment gestureTriggerFragment) {
        this.component = jacquardAppComponent;
        this.fragment = gestureTriggerFragment;
    }

    @Override
    public final void injectMembers(Object obj) {
        BriefingFragment gestureTriggerFragment = (BriefingFragment) obj;
        gestureTriggerFragment.storeNavigator = AppProviders.newContextHelper(this.component.appModule.application);
        gestureTriggerFragment.packageChecker = this.component.createJacquardUtils();
        gestureTriggerFragment.packageManager = this.component.getPackageManager();
        gestureTriggerFragment.stringResolver = this.component.resourceProvider.get();

        // The view model is handed the Application object itself, the same one the context helper
        // above wraps.
        Application application = this.component.appModule.application;
        ResourceProvider resourceProvider = this.component.resourceProvider.get();
        AbilityTriggerArgs triggerArgs = new AbilityTriggerArgs(this.fragment.arguments.getString("ACTION"), this.fragment.arguments.getString("TRIGGER_UUID"));
        EventBus2 eventBus = this.component.createHermesEventBus();
        DialogHelper dialogHelper = new DialogHelper();
        // AbilityManager2 is assembled the same way as in KeyboardAbilityFragment's branch of
        // ActivityMembersInjector2, from analytics callbacks and a new trigger presenter.
        AbilityManager2 abilityManager = new AbilityManager2(this.component.analyticsCallbacksProvider.get(), this.component.createTriggerPresenter());
        JacquardUtils jacquardUtils = this.component.createJacquardUtils();
        this.component.assistantLauncherProvider.get();
        MediaDeleteRequester mediaDeleteRequester = this.component.mediaDeleteRequesterProvider.get();
        AbilityAssignViewModel5 abilityAssignViewModel4 = new AbilityAssignViewModel5(application, resourceProvider, triggerArgs, eventBus, dialogHelper, abilityManager, jacquardUtils, mediaDeleteRequester);
        gestureTriggerFragment.viewModel = abilityAssignViewModel4;
    }
}
