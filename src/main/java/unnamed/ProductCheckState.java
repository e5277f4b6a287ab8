/*
 * Step with no successor. Forward sets the current state to null, which StateMachine.advance logs
 * as CurrentStateEmpty before the null is dispatched. Back returns to TutorialGateState.
 */
package unnamed;

public final class ProductCheckState extends OnboardingState {
    public ProductCheckState() {
        this.stateId = 17;
    }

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
        return null;
    }

    public final OnboardingState getPreviousState() {
        return new TutorialGateState();
    }
}
