/*
 * Step that chooses between existing-tag and new-tag setup and also leads to the charging tip.
 * Both transitions copy tagFound and gearFound from the shared config before moving. Forward reads
 * the arguments in a fixed order and logs the setup path it picks.
 */
package unnamed;

public final class SetupTagCheckState extends OnboardingState {
    private static final String TAG = SetupTagCheckState.class.getSimpleName();
    private boolean existingTagSet;
    private boolean newTagSet;

    public SetupTagCheckState() {
        this.stateId = 24;
    }

    public final boolean shouldSkip(ConfigHolder2 configHolder) {
        return false;
    }

    public final void onBack(ConfigHolder2 configHolder, StateTransition stateTransition) {
        ConfigValue configValue = configHolder.config;
        this.existingTagSet = configValue.tagFound;
        this.newTagSet = configValue.gearFound;
        stateTransition.moveForward();
    }

    public final void onForward(ConfigHolder2 configHolder, StateTransition stateTransition) {
        ConfigValue configValue = configHolder.config;
        this.existingTagSet = configValue.tagFound;
        this.newTagSet = configValue.gearFound;
        stateTransition.moveBack();
    }

    public final OnboardingState getNextState() {
        // charging_tip is checked first, so it wins even when setup_with_existing_tag is also set;
        // a missing key reads as false. With neither key set, the flow goes to NewTagSetupState.
        if (this.arguments.getBoolean("charging_tip", false)) {
            return new ChargingTipShownState();
        }
        if (this.arguments.getBoolean("setup_with_existing_tag")) {
            FileLogger.logDebug(TAG, "next() # setup_with_existing_tag #");
            return new ExistingTagSetupState();
        }
        FileLogger.logDebug(TAG, "next() # setup_with_new_tag #");
        return new NewTagSetupState();
    }

    public final OnboardingState getPreviousState() {
        // Back ends the flow at TerminalState when either flag was set, otherwise returns to
        // GearTypeState.
        return (this.newTagSet || this.existingTagSet) ? new TerminalState() : new GearTypeState();
    }
}
