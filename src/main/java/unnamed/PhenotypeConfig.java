package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/** What the flag stores of one app work with: its context, its package and the executor of their background work. */
public final class PhenotypeConfig {
    public final Context context;
    public final String packageName;
    private final Executor executor;

    public PhenotypeConfig(Context context, String packageName, Executor executor) {
        this.context = context;
        this.packageName = packageName;
        this.executor = executor;
    }

    public Executor getExecutor() {
        return executor;
    }
}
