/*
 * Step leading into the tutorial. Both transitions record tipShown as chargingTipShown. Forward
 * always goes to TutorialState; back goes to ProductCheckState when the tip was shown, otherwise
 * to GearTypeState.
 */
package unnamed;

public final class ReturnToTutorialState extends OnboardingState {
    /**
     * Stays false on an instance that has not handled a transition.
     */
    private boolean chargingTipShown = false;

    public ReturnToTutorialState() {
        this.stateId = 11;
    }

    public final boolean shouldSkip(ConfigHolder2 configHolder) {
        return false;
    }

    public final void onBack(ConfigHolder2 configHolder, StateTransition stateTransition) {
        this.chargingTipShown = configHolder.config.tipShown;
        stateTransition.moveForward();
    }

    public final void onForward(ConfigHolder2 configHolder, StateTransition stateTransition) {
        this.chargingTipShown = configHolder.config.tipShown;
        stateTransition.moveBack();
    }

    public final OnboardingState getNextState() {
        return new TutorialState();
    }

    public final OnboardingState getPreviousState() {
        return this.chargingTipShown ? new ProductCheckState() : new GearTypeState();
    }
}
