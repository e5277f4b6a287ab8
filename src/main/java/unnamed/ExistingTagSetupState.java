/*
 * Step for setting up with an existing tag. Both transitions copy tipShown into tagReady and
 * tagFound into gearReady before moving, so the branch methods see the shared config as it stood
 * at that moment. Forward goes through moveBack to getNextState: help_screen leads to
 * HelpRouterState; otherwise the flow goes to TerminalState when gearReady is set, else to
 * ReturnToTutorialState.
 */
package unnamed;

public final class ExistingTagSetupState extends OnboardingState {
    private boolean gearReady = false;
    private boolean tagReady = false;

    public ExistingTagSetupState() {
        this.stateId = 10;
    }

    public final boolean shouldSkip(ConfigHolder2 configHolder) {
        return false;
    }

    public final void onBack(ConfigHolder2 configHolder, StateTransition stateTransition) {
        ConfigValue configValue = configHolder.config;
        this.tagReady = configValue.tipShown;
        this.gearReady = configValue.tagFound;
        stateTransition.moveForward();
    }

    public final void onForward(ConfigHolder2 configHolder, StateTransition stateTransition) {
        ConfigValue configValue = configHolder.config;
        this.gearReady = configValue.tagFound;
        this.tagReady = configValue.tipShown;
        stateTransition.moveBack();
    }

    public final OnboardingState getNextState() {
        if (this.arguments.getBoolean("help_screen", false)) {
            return new HelpRouterState();
        }
        return this.gearReady ? new TerminalState() : new ReturnToTutorialState();
    }

    public final OnboardingState getPreviousState() {
        // Back checks from_ujt_attach first and returns to GearFoundState if it is set. Otherwise
        // either flag ends the flow at TerminalState, and with neither flag it returns to
        // GearTypeState.
        if (this.arguments.getBoolean("from_ujt_attach", false)) {
            return new GearFoundState();
        }
        return (this.gearReady || this.tagReady) ? new TerminalState() : new GearTypeState();
    }
}
