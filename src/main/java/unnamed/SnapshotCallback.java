/*
 * Meant to run once a snapshot registration future has finished; it checks the result and logs any
 * failure with the kind number instead of throwing.
 */
package unnamed;

import android.util.Log;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Runs when a snapshot registration finishes and logs a failure. */
public final class SnapshotCallback implements Runnable {
    private final Future<?> future;
    private final int kind;

    public SnapshotCallback(Future<?> future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // getDone throws IllegalStateException when the future is not done yet, and that is
            // logged here as a RuntimeException too.
            Futures.getDone(future);
        } catch (ExecutionException | RuntimeException e) {
            Log.w("ContentProviderFlagStore", "Failed to register flag snapshot (" + kind + ")", e);
        }
    }
}
