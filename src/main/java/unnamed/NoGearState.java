/*
 * Step shown when no gear was found. Forward always goes to HelpRouterState. Back records
 * gearFound and tagFound, then ends the flow at TerminalState if either is set, else returns to
 * GearFoundState.
 */
package unnamed;

public final class NoGearState extends OnboardingState {
    private boolean gearPresent;
    private boolean tagPresent;

    public NoGearState() {
        this.stateId = 20;
    }

    public final boolean shouldSkip(ConfigHolder2 configHolder) {
        return false;
    }

    public final void onBack(ConfigHolder2 configHolder, StateTransition stateTransition) {
        ConfigValue configValue = configHolder.config;
        this.gearPresent = configValue.gearFound;
        this.tagPresent = configValue.tagFound;
        stateTransition.moveForward();
    }

    public final void onForward(ConfigHolder2 configHolder, StateTransition stateTransition) {
        // The config read here is not stored; gearPresent and tagPresent change only in onBack.
        ConfigValue configValue = configHolder.config;
        stateTransition.moveBack();
    }

    public final OnboardingState getNextState() {
        return new HelpRouterState();
    }

    public final OnboardingState getPreviousState() {
        return (this.gearPresent || this.tagPresent) ? new TerminalState() : new GearFoundState();
    }
}
