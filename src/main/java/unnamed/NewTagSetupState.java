/*
 * Step for setting up a new tag. Both transitions copy gearFound and tagFound from the shared
 * config before moving. Forward goes to HelpRouterState when help_screen is set, else to
 * NoGearState when no_gear_found is set, else to GearFoundState.
 */
package unnamed;

public final class NewTagSetupState extends OnboardingState {
    private boolean gearConnected;
    private boolean setupDone;

    public NewTagSetupState() {
        this.stateId = 6;
    }

    public final boolean shouldSkip(ConfigHolder2 configHolder) {
        return false;
    }

    public final void onBack(ConfigHolder2 configHolder, StateTransition stateTransition) {
        ConfigValue configValue = configHolder.config;
        this.gearConnected = configValue.gearFound;
        this.setupDone = configValue.tagFound;
        stateTransition.moveForward();
    }

    public final void onForward(ConfigHolder2 configHolder, StateTransition stateTransition) {
        ConfigValue configValue = configHolder.config;
        this.gearConnected = configValue.gearFound;
        this.setupDone = configValue.tagFound;
        stateTransition.moveBack();
    }

    public final OnboardingState getNextState() {
        if (this.arguments.getBoolean("help_screen", false)) {
            return new HelpRouterState();
        }
        // A missing no_gear_found key reads as false, so the default route is GearFoundState.
        return !this.arguments.getBoolean("no_gear_found", false) ? new GearFoundState() : new NoGearState();
    }

    public final OnboardingState getPreviousState() {
        // Back ends the flow at TerminalState when either flag was set, otherwise returns to
        // GearTypeState.
        return (this.gearConnected || this.setupDone) ? new TerminalState() : new GearTypeState();
    }
}
