/*
 * Base for each step. stateId identifies the step, and arguments starts as an empty Bundle, so
 * instances created by getNextState during a skip pass read only default values. The controller
 * replaces arguments before each transition.
 */
package unnamed;

import android.os.Bundle;

public abstract class OnboardingState {
    public Bundle arguments = new Bundle();
    public int stateId;

    public abstract OnboardingState getNextState();

    public abstract OnboardingState getPreviousState();

    public abstract boolean shouldSkip(ConfigHolder2 configHolder);

    public abstract void onBack(ConfigHolder2 configHolder, StateTransition stateTransition);

    public abstract void onForward(ConfigHolder2 configHolder, StateTransition stateTransition);
}
