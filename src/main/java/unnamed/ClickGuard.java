package unnamed;

import android.os.SystemClock;

/** Lets one click through and blocks the ones that follow it within half a second. */
public final class ClickGuard {
    private static final long INTERVAL_MILLIS = 500L;
    private long lastClick = -INTERVAL_MILLIS;

    /** True for a click too soon after the last one let through; else records this click. */
    public synchronized boolean isBlocked() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < INTERVAL_MILLIS) {
            return true;
        }
        lastClick = now;
        return false;
    }
}
