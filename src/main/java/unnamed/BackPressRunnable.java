/*
 * Calls onBackPressed on the activity, but only when the activity is neither destroyed nor
 * finishing, so running it late does nothing.
 */
package unnamed;

import com.google.jacquard.app.onboarding.OnboardingActivity;

public final class BackPressRunnable implements Runnable {
    public final OnboardingActivity activity;

    public BackPressRunnable(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
            this.activity.onBackPressed();
        }
    }
}
