/*
 * Step where the gear type is chosen, and the main branch point of the flow. gearSetupPending
 * serves as its skip flag: forward sets it, and both this state's back and GearSetupState's back
 * clear it. shouldSkip and each transition copy config flags into fields that the branch methods
 * then read.
 */
package unnamed;

public final class GearTypeState extends OnboardingState {
    private boolean existingGear;
    private boolean gearTypeFlag;
    private boolean pendingSetup;

    public GearTypeState() {
        this.stateId = 5;
    }

    public final boolean shouldSkip(ConfigHolder2 configHolder) {
        ConfigValue configValue = configHolder.config;
        // Fields are recorded here as well, because when advance skips this state it calls
        // getNextState right after. The arguments are then an empty Bundle, so no_product_flow
        // reads false and gearType reads -1. The result is SetupTagCheckState if gearFound or
        // tagFound is set, else NewTagSetupState.
        this.existingGear = configValue.tagFound;
        this.pendingSetup = configValue.gearFound;
        return configValue.gearSetupPending;
    }

    public final void onBack(ConfigHolder2 configHolder, StateTransition stateTransition) {
        ConfigValue configValue = configHolder.config;
        configValue.gearSetupPending = false;
        // Clearing productPageFlag means ProductPageState is no longer skipped.
        configValue.productPageFlag = false;
        this.existingGear = configValue.tagFound;
        this.gearTypeFlag = configValue.gearTypeFlag;
        stateTransition.moveForward();
    }

    public final void onForward(ConfigHolder2 configHolder, StateTransition stateTransition) {
        ConfigValue configValue = configHolder.config;
        configValue.gearSetupPending = true;
        this.existingGear = configValue.tagFound;
        this.gearTypeFlag = configValue.gearTypeFlag;
        this.pendingSetup = configValue.gearFound;
        stateTransition.moveBack();
    }

    public final OnboardingState getNextState() {
        // no_product_flow is checked before every other branch, so when set it overrides the found
        // flags.
        if (this.arguments.getBoolean("no_product_flow")) {
            return new ProductCheckState();
        }
        if (this.pendingSetup) {
            return new SetupTagCheckState();
        }
        if (this.existingGear) {
            return new SetupTagCheckState();
        }
        // gearType reads -1 when absent, and only the value 1 takes this branch.
        if (this.arguments.getInt("gearType", -1) == 1) {
            return this.gearTypeFlag ? new GearSetupState() : new SetupTagCheckState();
        }
        return new NewTagSetupState();
    }

    public final OnboardingState getPreviousState() {
        // Back ends the flow when either flag is set, otherwise returns to WelcomeState.
        return (this.gearTypeFlag || this.existingGear) ? new TerminalState() : new WelcomeState();
    }
}
