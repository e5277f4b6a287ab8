/*
 * Injects a BoseConfigFragment with the common fragment fields, then an AbilityAssignViewModel2
 * built from nine dependencies. The three string arguments come from the bundle of the fragment
 * stored at construction, not from the object passed in, and any absent key yields null. The view
 * model also receives an A2dpReceiverHolder, created afresh on the application context at each
 * injection.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;

final class GarmentActionMembersInjector implements TargetInjector {
    private final JacquardAppComponent component;
    /**
     * Supplies ACTION, TRIGGER_UUID and GARMENT_SERIAL; its arguments must be non-null when inject
     * runs.
     */
    private final BoseConfigFragment target;

    public GarmentActionMembersInjector(JacquardAppComponent component, BoseConfigFragment configFragment) {
        this.component = component;
        this.target = configFragment;
    }

    @Override
    public final void inject(Object object) {
        // The cast fails with ClassCastException for any other type before any field is set.
        BoseConfigFragment fragment = (BoseConfigFragment)object;
        fragment.storeNavigator = AppProviders.newContextHelper(this.component.appModule.application);
        fragment.packageChecker = this.component.createJacquardUtils();
        fragment.packageManager = this.component.getPackageManager();
        fragment.stringResolver = this.component.resourceProvider.get();
        Bundle bundle = this.target.arguments;
        // Key order here is ACTION, TRIGGER_UUID, GARMENT_SERIAL, matching AbilityArguments'
        // parameters.
        AbilityArguments arguments = new AbilityArguments(bundle.getString("ACTION"), bundle.getString("TRIGGER_UUID"), bundle.getString("GARMENT_SERIAL"));
        DialogHelper dialogHelper = new DialogHelper();
        ResourceProvider resourceProvider = this.component.resourceProvider.get();
        EventBus2 eventBus2 = this.component.createHermesEventBus();
        ConnectivityMonitor feed = this.component.connectivityProvider.get();
        Application application = this.component.appModule.application;
        A2dpReceiverHolder a2dpReceiverHolder = new A2dpReceiverHolder(application);
        AbilityManager abilityManager = this.component.createTriggerPresenter();
        GestureMapper gestureMapper = this.component.getPermissionsChecker();
        JacquardUtils utils = this.component.createJacquardUtils();
        // AbilityArguments goes first, followed by dialog, resource, event-bus, connectivity,
        // A2DP, ability, gesture and utility collaborators.
        fragment.viewModel = new AbilityAssignViewModel2(arguments, dialogHelper, resourceProvider, eventBus2, feed, a2dpReceiverHolder, abilityManager, gestureMapper, utils);
    }
}
