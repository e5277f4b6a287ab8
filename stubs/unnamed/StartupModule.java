// Stand-in for Primes' startup-metric module: it makes the startup metric's process tracker.
package unnamed;

import android.content.Context;

public final class StartupModule {
    public static final StartupModule INSTANCE = new StartupModule();

    private StartupModule() {
    }

    public StartupModule getModule() {
        return this;
    }

    public ProcessStateTracker create(Context context) {
        return new ProcessStateTracker(context, "startup");
    }
}
