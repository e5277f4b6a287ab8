/*
 * Counts activity lifecycle callbacks in static fields shared by every instance, so the foreground
 * check needs no instance reference. Only the resumed and paused counts feed isInForeground, and
 * the created, destroyed and saved-state callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityCounter implements Application.ActivityLifecycleCallbacks {
    private static int resumedCount;
    private static int pausedCount;
    private static int startedCount;
    private static int stoppedCount;

    /**
     * This is true while more resumes than pauses have been seen. For example, resume A, pause A,
     * then resume B gives 2 > 1.
     */
    public static boolean isInForeground() {
        return resumedCount > pausedCount;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        pausedCount++;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        resumedCount++;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        stoppedCount++;
    }
}
