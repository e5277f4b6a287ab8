/*
 * Shows the charging tip as a detour that leads back to SetupTagCheckState in both directions.
 * Forward goes through moveBack to getNextState, which hands off to getPreviousState, and back
 * goes there directly. The state is never skipped.
 */
package unnamed;

public final class ChargingTipShownState extends OnboardingState {
    public ChargingTipShownState() {
        this.stateId = 25;
    }

    public final boolean shouldSkip(ConfigHolder2 configHolder) {
        return false;
    }

    public final void onBack(ConfigHolder2 configHolder, StateTransition stateTransition) {
        stateTransition.moveBack();
    }

    public final void onForward(ConfigHolder2 configHolder, StateTransition stateTransition) {
        stateTransition.moveBack();
    }

    public final OnboardingState getNextState() {
        return getPreviousState();
    }

    public final OnboardingState getPreviousState() {
        return new SetupTagCheckState();
    }
}
