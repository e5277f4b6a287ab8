/*
 * Hands a state to the secondary controller's callbacks together with the primary controller's
 * saved Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class TransitionDispatcher {
    final OnboardingController primary;
    final OnboardingController secondary;

    public TransitionDispatcher(OnboardingController onboardingController, OnboardingController onboardingController2) {
        this.primary = onboardingController;
        this.secondary = onboardingController2;
    }

    public final void dispatch(OnboardingState onboardingState) {
        // A missing Bundle is created and stored on the primary controller first. Listeners
        // therefore never get null, and their writes stay on the primary controller for later
        // dispatches.
        if (this.primary.savedState == null) {
            this.primary.savedState = new Bundle();
        }
        this.secondary.callbacks.onTransition(onboardingState, this.primary.savedState);
    }
}
