/*
 * Tutorial step. Both transitions record skipFlag as tutorialCompleted, and back always returns to
 * ReturnToTutorialState.
 */
package unnamed;

public final class TutorialState extends OnboardingState {
    private Boolean tutorialCompleted = null;

    public TutorialState() {
        this.stateId = 12;
    }

    public final boolean shouldSkip(ConfigHolder2 configHolder) {
        return false;
    }

    public final void onBack(ConfigHolder2 configHolder, StateTransition stateTransition) {
        this.tutorialCompleted = Boolean.valueOf(configHolder.config.skipFlag);
        stateTransition.moveForward();
    }

    public final void onForward(ConfigHolder2 configHolder, StateTransition stateTransition) {
        this.tutorialCompleted = Boolean.valueOf(configHolder.config.skipFlag);
        stateTransition.moveBack();
    }

    public final OnboardingState getNextState() {
        // SKIP_TUTORIAL overrides the recorded flag and goes straight to ProductCheckState.
        if (this.arguments.getBoolean("SKIP_TUTORIAL")) {
            return new ProductCheckState();
        }
        OnboardingState tutorialIntroState = new TutorialIntroState();
        // A null value, which occurs before any transition, counts as true. Example: skipFlag true
        // gives TutorialIntroState, and skipFlag false gives ProductCheckState.
        return (this.tutorialCompleted == null || this.tutorialCompleted.booleanValue()) ? tutorialIntroState : new ProductCheckState();
    }

    public final OnboardingState getPreviousState() {
        return new ReturnToTutorialState();
    }
}
