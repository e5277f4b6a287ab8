package unnamed;

import android.os.StrictMode;

/**
 * Turns on the platform's strict mode checks, which log what they detect on the main thread and
 * in the VM.
 */
public final class DebugTools {
    private static final DebugTools INSTANCE = new DebugTools();

    private DebugTools() {}

    public static DebugTools getInstance() {
        return INSTANCE;
    }

    public final void setupThreadChecks() {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build());
    }

    public final void setupVmChecks() {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());
    }
}
