package unnamed;

import android.util.Log;

/**
 * Records a failure in the log and the app's log file. A null failure (a task that ended without
 * one) records nothing.
 */
public final class ErrorReporter {
    static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    public static void report(Throwable failure) {
        if (failure == null) {
            return;
        }
        Log.e(TAG, "Reported failure", failure);
        FileLogger.logErrorWithException(TAG, "Reported failure: ", failure);
    }
}
