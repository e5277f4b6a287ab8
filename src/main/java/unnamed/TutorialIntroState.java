/*
 * Step between TutorialState and TutorialGateState that holds no state. Forward goes to
 * TutorialGateState and back returns to TutorialState; it is never skipped, so a skip pass stops
 * here.
 */
package unnamed;

public final class TutorialIntroState extends OnboardingState {
    public TutorialIntroState() {
        this.stateId = 14;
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
        return new TutorialGateState();
    }

    public final OnboardingState getPreviousState() {
        return new TutorialState();
    }
}
