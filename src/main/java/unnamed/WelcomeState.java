/*
 * First step of the flow; both StateMachine and restart begin here. welcomeSeen records that the
 * user has passed it: forward sets it and goes to ProductPageState, and back clears it and goes to
 * TerminalState. While welcomeSeen is set, a skip pass goes straight past this step.
 */
package unnamed;

public final class WelcomeState extends OnboardingState {
    public WelcomeState() {
        this.stateId = 1;
    }

    public final boolean shouldSkip(ConfigHolder2 configHolder) {
        return configHolder.config.welcomeSeen;
    }

    public final void onBack(ConfigHolder2 configHolder, StateTransition stateTransition) {
        configHolder.config.welcomeSeen = false;
        stateTransition.moveForward();
    }

    public final void onForward(ConfigHolder2 configHolder, StateTransition stateTransition) {
        configHolder.config.welcomeSeen = true;
        stateTransition.moveBack();
    }

    public final OnboardingState getNextState() {
        return new ProductPageState();
    }

    public final OnboardingState getPreviousState() {
        return new TerminalState();
    }
}
