/*
 * Gear setup step that sits between GearTypeState and SetupTagCheckState and is never skipped.
 */
package unnamed;

public final class GearSetupState extends OnboardingState {
    public GearSetupState() {
        this.stateId = 19;
    }

    public final boolean shouldSkip(ConfigHolder2 configHolder) {
        return false;
    }

    public final void onBack(ConfigHolder2 configHolder, StateTransition stateTransition) {
        // Clearing gearSetupPending makes a later skip pass stop at GearTypeState instead of
        // passing over it.
        configHolder.config.gearSetupPending = false;
        stateTransition.moveForward();
    }

    public final void onForward(ConfigHolder2 configHolder, StateTransition stateTransition) {
        stateTransition.moveBack();
    }

    public final OnboardingState getNextState() {
        return new SetupTagCheckState();
    }

    public final OnboardingState getPreviousState() {
        return new GearTypeState();
    }
}
