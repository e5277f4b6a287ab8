/*
 * Carries the settings chosen for opening a database as public fields that the constructor fills
 * once. The three lists are final references, but their contents can still change.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** What the builder settled on for opening the database. */
public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final MigrationContainer migrationContainer;
    public final boolean allowMainThreadQueries;
    /** 3 for write-ahead logging, 2 for truncate. */
    public final int journalMode;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    /**
     * Start empty because the constructor takes no entries, so anything that needs callbacks,
     * converters or auto-migration specs must add them after construction.
     */
    public final List<Object> callbacks = new ArrayList<>();
    public final List<Object> typeConverters = new ArrayList<>();
    public final List<AutoMigrationSpec> autoMigrationSpecs = new ArrayList<>();

    public DatabaseConfig(Context context, String name, MigrationContainer migrationContainer,
            boolean allowMainThreadQueries, int journalMode, Executor queryExecutor,
            Executor transactionExecutor) {
        this.context = context;
        this.name = name;
        this.migrationContainer = migrationContainer;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
    }
}
