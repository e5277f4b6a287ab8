// Stand-in for the Primes task that starts reporting the startup trace; no metrics server can be reached, so it records when reporting began.
package unnamed;

import android.os.SystemClock;

public final class StartupTraceTask implements Runnable {
    private final StartupTrace trace;

    public StartupTraceTask(StartupTrace trace) {
        this.trace = trace;
    }

    @Override
    public void run() {
        if (trace.traceStartTime == 0L) {
            trace.traceStartTime = SystemClock.elapsedRealtime();
        }
    }
}
