package unnamed;

import java.util.concurrent.Executor;

/** Runs after the stored flags changed. */
public final class SnapshotPersister {
    private SnapshotPersister() {
    }

    /** Schedules dropping the cached flag values, so later reads see the new ones. */
    public static void persist(Executor executor) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                FlagStore.flagsChanged.set(true);
            }
        });
    }
}
