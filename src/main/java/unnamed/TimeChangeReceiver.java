/*
 * Receives broadcasts for the onboarding activity. Whatever the action, it logs the action and
 * marks the activity's isEventValid as false.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.jacquard.app.onboarding.OnboardingActivity;

public final class TimeChangeReceiver extends BroadcastReceiver {
    final OnboardingActivity activity;

    public TimeChangeReceiver(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        StringBuilder sb = new StringBuilder();
        sb.append("TimeChangeBrodcastReceiver: ");
        sb.append(intent.getAction());
        FileLogger.logDebug(OnboardingActivity.TAG3, sb.toString());
        // The action is never checked, so every intent this receiver gets clears the flag.
        this.activity.isEventValid = false;
    }
}
