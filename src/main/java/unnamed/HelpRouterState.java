/*
 * Routes to the step whose stateId matches the state_id argument: 6, 7, 10 and 20 are the ids of
 * NewTagSetupState, GearFoundState, ExistingTagSetupState and NoGearState. Both transitions call
 * moveForward, and getPreviousState hands off to getNextState, so back and forward route the same
 * way.
 */
package unnamed;

public final class HelpRouterState extends OnboardingState {
    public HelpRouterState() {
        this.stateId = 21;
    }

    public final boolean shouldSkip(ConfigHolder2 configHolder) {
        return false;
    }

    public final void onBack(ConfigHolder2 configHolder, StateTransition stateTransition) {
        stateTransition.moveForward();
    }

    public final void onForward(ConfigHolder2 configHolder, StateTransition stateTransition) {
        stateTransition.moveForward();
    }

    public final OnboardingState getNextState() {
        // A missing key reads as 0, which hits the default branch and throws
        // IllegalStateException.
        int i = this.arguments.getInt("state_id");
        switch (i) {
            case 6:
                return new NewTagSetupState();
            case 7:
                return new GearFoundState();
            case 10:
                return new ExistingTagSetupState();
            case 20:
                return new NoGearState();
            default:
                throw new IllegalStateException(new StringBuilder(25).append("Invalid state ").append(i).toString());
        }
    }

    public final OnboardingState getPreviousState() {
        return getNextState();
    }
}
