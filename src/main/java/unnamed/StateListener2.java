/*
 * Callback for an onboarding state change, given the new state and a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface StateListener2 {
    void onTransition(OnboardingState onboardingState, Bundle savedState);
}
