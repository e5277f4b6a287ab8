package unnamed;

/**
 * Where the flow is parked when it is reset while the activity is in the background. The next
 * move in either direction starts the flow again at WelcomeState.
 */
public final class PendingResetState extends OnboardingState {
    public final boolean shouldSkip(ConfigHolder2 configHolder) {
        return false;
    }

    public final void onBack(ConfigHolder2 configHolder, StateTransition stateTransition) {
        stateTransition.moveForward();
    }

    public final void onForward(ConfigHolder2 configHolder, StateTransition stateTransition) {
        stateTransition.moveBack();
    }

    public final OnboardingState getNextState() {
        return new WelcomeState();
    }

    public final OnboardingState getPreviousState() {
        return new WelcomeState();
    }
}
