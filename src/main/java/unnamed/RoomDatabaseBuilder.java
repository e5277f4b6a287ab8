/*
 * Holds the settings gathered before a database is built: the context, the database class and its
 * name, and options set afterwards, such as the executors, main-thread queries and the migration
 * container.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

/** The settings gathered before the database is built. */
public final class RoomDatabaseBuilder<T extends RoomDatabase> {
    public final Context context;
    public final Class<T> databaseClass;
    public final String name;
    public boolean allowMainThreadQueries;
    public Set<Integer> migrationStartAndEndVersions;
    public final MigrationContainer migrationContainer = new MigrationContainer();
    public Executor queryExecutor;
    public Executor transactionExecutor;

    public RoomDatabaseBuilder(Context context, Class<T> databaseClass, String name) {
        this.context = context;
        this.databaseClass = databaseClass;
        this.name = name;
    }
}
