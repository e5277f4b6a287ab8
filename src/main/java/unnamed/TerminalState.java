/*
 * End of the flow. Both transitions do nothing and both neighbours are null, so the machine stays
 * here and canGoBack returns false; a skip pass also stops here because shouldSkip is false.
 */
package unnamed;

public final class TerminalState extends OnboardingState {
    public TerminalState() {
        this.stateId = 18;
    }

    public final boolean shouldSkip(ConfigHolder2 configHolder) {
        return false;
    }

    public final void onBack(ConfigHolder2 configHolder, StateTransition stateTransition) {
    }

    public final void onForward(ConfigHolder2 configHolder, StateTransition stateTransition) {
    }

    public final OnboardingState getNextState() {
        return null;
    }

    public final OnboardingState getPreviousState() {
        return null;
    }
}
