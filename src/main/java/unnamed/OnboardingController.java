/*
 * Drives the onboarding flow from the UI. It builds one shared ConfigValue, wraps it with the app
 * context in a ConfigHolder2, and hands that to a StateMachine, whose StateTransition moves
 * between states and passes each new state to a TransitionDispatcher. goForwardWithArgs and
 * goBackWithArgs store the caller's Bundle as savedState, attach it to the current state as its
 * arguments and call that state's onForward or onBack; the state then picks its neighbour. The
 * getters and setters read and write flags on the same shared config.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class OnboardingController {
    public static final String TAG = OnboardingController.class.getSimpleName();
    /**
     * Holds the Bundle from the latest navigation call: forward replaces it, back merges into it
     * and restart clears it.
     */
    Bundle savedState;
    final Context appContext;
    final StateListener2 callbacks;
    final TransitionDispatcher handler;
    public final StateMachine stateMachine;
    final ConfigHolder2 flowState = new ConfigHolder2();
    /**
     * The same object as flowState.config, so any change a state makes through the holder shows up
     * here.
     */
    public final ConfigValue settings;
    /** The kind of onboarding the activity was started for. */
    public final OnboardingFlags flags = new OnboardingFlags();

    public OnboardingController(Context context, StateListener2 callbacks) {
        // TODO: Make sure there is no memory leak using this context
        this.appContext = context.getApplicationContext();
        this.callbacks = callbacks;
        this.settings = new ConfigValue();
        Authenticator2 authenticatorRef = GearConfigManager.instance.dataStore.value;
        CloudDataAccess cloudDataAccess = GearConfigManager.instance.serviceStore.data;
        // When the login state is 1 and cloud access is ready, productPageFlag starts true so
        // ProductPageState is skipped. productConfirmed is then read from preferences and reset in
        // the store, so the stored value is used only once. Otherwise both flags start false.
        if (authenticatorRef.getLoginState() == 1 && cloudDataAccess.isReady()) {
            settings.productPageFlag = true;
            PreferencesHolder preferencesHolder = new PreferencesHolder(this.appContext);
            settings.productConfirmed = preferencesHolder.store.isProductConfirmed();
            preferencesHolder.store.resetProductConfirmed();
        } else {
            settings.productPageFlag = false;
            settings.productConfirmed = false;
        }
        // The holder is filled before the StateMachine is built, so states see the context and
        // config from the first call onward.
        flowState.context = this.appContext;
        flowState.config = this.settings;
        this.handler = new TransitionDispatcher(this, this);
        this.stateMachine = new StateMachine(flowState, this.handler);
    }

    public final void goBack() {
        goBackWithArgs(null);
    }

    public final void goBackWithArgs(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Back merges into savedState, so keys from earlier calls stay unless overwritten. With no
        // earlier savedState, the caller's Bundle itself becomes savedState and receives the flag.
        if (this.savedState == null) {
            this.savedState = bundle;
        } else {
            this.savedState.putAll(bundle);
        }
        // positiveExecution records the direction of the call: false here, true in
        // goForwardWithArgs.
        this.savedState.putBoolean("positiveExecution", false);
        StateMachine stateMachine = this.stateMachine;
        // When there is no current state, for example after ProductCheckState's forward set it to
        // null, the call only logs.
        if (stateMachine.currentState != null) {
            // The state receives the Bundle itself, so later puts into savedState are visible
            // through its arguments.
            stateMachine.currentState.arguments = this.savedState;
            stateMachine.currentState.onBack(stateMachine.flowState, stateMachine.transition);
        } else {
            FileLogger.logDebug(TAG, "stateMachine.current is null, skipping execution");
        }
    }

    public final void goForward() {
        goForwardWithArgs(null);
    }

    public final void goForwardWithArgs(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Forward starts from this Bundle alone: earlier savedState keys are dropped, and the
        // caller's Bundle is changed in place.
        bundle.putBoolean("positiveExecution", true);
        this.savedState = bundle;
        StateMachine stateMachine = this.stateMachine;
        if (stateMachine.currentState != null) {
            stateMachine.currentState.arguments = this.savedState;
            stateMachine.currentState.onForward(stateMachine.flowState, stateMachine.transition);
        } else {
            FileLogger.logDebug(TAG, "stateMachine.current is null, skipping execution");
        }
    }

    /** Starts the flow again at WelcomeState, with no saved arguments, and shows that state. */
    public final void restart() {
        this.savedState = null;
        this.stateMachine.currentState = new WelcomeState();
        this.handler.dispatch(this.stateMachine.currentState);
    }

    /** Whether the flow was started as the UJT flow. */
    public final boolean isEnabled() {
        return this.flags.enabled;
    }

    public final boolean isAttached() {
        // gearTypeFlag is written by setUjtSelected and copied by GearTypeState.
        return this.flowState.config.gearTypeFlag;
    }

    public final boolean isSkipFlag() {
        return this.flowState.config.skipFlag;
    }

    /**
     * Reads settings directly; nothing in this class writes emailChoice or notificationChoice.
     */
    public final int getStepIndex() {
        return this.settings.emailChoice;
    }

    public final int getStepCount() {
        return this.settings.notificationChoice;
    }

    public final OnboardingState getCurrentState() {
        return this.stateMachine.currentState;
    }

    public final void setSkipFlag(boolean z) {
        this.flowState.config.skipFlag = z;
    }

    /**
     * Records whether the gear chosen is the UJT; GearTypeState reads it as gearTypeFlag, and the
     * skip flag sends the UJT flow through the insert-your-tag step and the tutorial intro.
     */
    public final void setUjtSelected(boolean selected) {
        this.flowState.config.gearTypeFlag = selected;
        setSkipFlag(selected);
    }

    /** Whether the current state has a state before it to go back to. */
    public final boolean canGoBack() {
        OnboardingState current = this.stateMachine.currentState;
        return current != null && current.getPreviousState() != null;
    }
}
