/*
 * Step after gear is found. Forward records only gearFound, then goes to HelpRouterState when
 * help_screen is set, else to NoGearState when no_gear_found is set, else to TryAgainState. Back
 * records tagFound and gearFound, then picks a previous state.
 */
package unnamed;

public final class GearFoundState extends OnboardingState {
    private boolean gearPresent;
    private boolean gearTypeKnown;

    public GearFoundState() {
        this.stateId = 7;
    }

    public final boolean shouldSkip(ConfigHolder2 configHolder) {
        return false;
    }

    public final void onBack(ConfigHolder2 configHolder, StateTransition stateTransition) {
        ConfigValue configValue = configHolder.config;
        this.gearTypeKnown = configValue.tagFound;
        this.gearPresent = configValue.gearFound;
        stateTransition.moveForward();
    }

    public final void onForward(ConfigHolder2 configHolder, StateTransition stateTransition) {
        // gearTypeKnown is not updated here; on a fresh instance it stays false.
        this.gearPresent = configHolder.config.gearFound;
        stateTransition.moveBack();
    }

    public final OnboardingState getNextState() {
        if (this.arguments.getBoolean("help_screen", false)) {
            return new HelpRouterState();
        }
        return this.arguments.getBoolean("no_gear_found", false) ? new NoGearState() : new TryAgainState();
    }

    public final OnboardingState getPreviousState() {
        // Example: tagFound true gives TerminalState; tagFound false with gearFound true gives
        // NewTagSetupState; neither gives GearTypeState.
        if (this.gearTypeKnown) {
            return new TerminalState();
        }
        return this.gearPresent ? new NewTagSetupState() : new GearTypeState();
    }
}
