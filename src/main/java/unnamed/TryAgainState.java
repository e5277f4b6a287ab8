/*
 * Step offered after a failed search. Forward records skipFlag, gearFound and tagFound; back
 * records only skipFlag and gearFound. Forward chooses its next step from these fields.
 */
package unnamed;

public final class TryAgainState extends OnboardingState {
    private boolean gearFound = false;
    /**
     * Boxed, so null means no transition has run yet; getNextState then falls through to
     * ExistingTagSetupState.
     */
    private Boolean skipFlag = null;
    private boolean tagSetFlag = false;

    public TryAgainState() {
        this.stateId = 8;
    }

    public final boolean shouldSkip(ConfigHolder2 configHolder) {
        return false;
    }

    public final void onBack(ConfigHolder2 configHolder, StateTransition stateTransition) {
        this.skipFlag = Boolean.valueOf(configHolder.config.skipFlag);
        this.gearFound = configHolder.config.gearFound;
        if (!this.arguments.getBoolean("is_try_again_selected", false)) {
            ConfigValue configValue = configHolder.config;
        }
        stateTransition.moveForward();
    }

    public final void onForward(ConfigHolder2 configHolder, StateTransition stateTransition) {
        this.skipFlag = Boolean.valueOf(configHolder.config.skipFlag);
        ConfigValue configValue = configHolder.config;
        this.gearFound = configValue.gearFound;
        this.tagSetFlag = configValue.tagFound;
        stateTransition.moveBack();
    }

    public final OnboardingState getNextState() {
        OnboardingState existingTagSetupState = new ExistingTagSetupState();
        // Example: gearFound true with tagFound false gives TerminalState; gearFound false with
        // skipFlag false gives ReturnToTutorialState; skipFlag true gives ExistingTagSetupState.
        if (this.gearFound && !this.tagSetFlag) {
            existingTagSetupState = new TerminalState();
        } else if (this.skipFlag != null && !this.skipFlag.booleanValue()) {
            existingTagSetupState = new ReturnToTutorialState();
        }
        return existingTagSetupState;
    }

    public final OnboardingState getPreviousState() {
        // Back goes to GearFoundState when is_try_again_selected is set, else to NewTagSetupState
        // if gear was found, else to GearTypeState.
        return this.arguments.getBoolean("is_try_again_selected", false) ? new GearFoundState() : this.gearFound ? new NewTagSetupState() : new GearTypeState();
    }
}
