/*
 * Step between TutorialIntroState and ProductCheckState that holds no state of its own. Forward
 * goes to ProductCheckState, back goes to TutorialIntroState, and it is never skipped.
 */
package unnamed;

final class TutorialGateState extends OnboardingState {
    public TutorialGateState() {
        this.stateId = 16;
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
        return new ProductCheckState();
    }

    public final OnboardingState getPreviousState() {
        return new TutorialIntroState();
    }
}
