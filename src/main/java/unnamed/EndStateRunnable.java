/*
 * Holds a Bundle so that the activity's finishOnboarding can be called with it later, whenever
 * this runnable is run.
 */
package unnamed;

import android.os.Bundle;

import com.google.jacquard.app.onboarding.OnboardingActivity;

public final class EndStateRunnable implements Runnable {
    /**
     * Captured at construction and passed unchanged to finishOnboarding.
     */
    private final Bundle bundle;
    final OnboardingActivity activity;

    public EndStateRunnable(OnboardingActivity activity2, Bundle bundle2) {
        this.activity = activity2;
        this.bundle = bundle2;
    }

    @Override
    public final void run() {
        this.activity.finishOnboarding(this.bundle);
    }
}
