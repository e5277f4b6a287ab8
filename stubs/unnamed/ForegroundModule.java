// Stand-in for Primes' foreground-metric module: it makes the foreground metric's process tracker.
package unnamed;

import android.content.Context;

public final class ForegroundModule {
    public static final ForegroundModule INSTANCE = new ForegroundModule();

    private ForegroundModule() {
    }

    public ForegroundModule getModule() {
        return this;
    }

    public ProcessStateTracker create(Context context) {
        return new ProcessStateTracker(context, "foreground");
    }
}
