package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The flag snapshots of this process: those shipped in the assets (snapshots, built once by
 * SnapshotLoader under lock) and the last one registered for each config package.
 */
public final class SnapshotRegistry {
    public static final Object lock = new Object();
    public static volatile Map snapshots;
    public static final Map<String, SnapshotMetadata> registered = new ConcurrentHashMap<>();

    private SnapshotRegistry() {
    }

    /**
     * Registers snapshot as the package's current one on the config's executor. An older
     * snapshot does not replace a newer one unless forceUpdate is set.
     */
    public static ListenableFuture<Void> register(PhenotypeConfig config, final String packageName,
            final SnapshotMetadata snapshot, final boolean forceUpdate) {
        ListenableFutureTask<Void> task = ListenableFutureTask.create(new Callable<Void>() {
            @Override
            public Void call() {
                SnapshotMetadata current = registered.get(packageName);
                if (forceUpdate || current == null
                        || current.configurationVersion <= snapshot.configurationVersion) {
                    registered.put(packageName, snapshot);
                }
                return null;
            }
        });
        config.getExecutor().execute(task);
        return task;
    }
}
