package unnamed;

import android.database.Cursor;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Base of the app database: owns the open helper, hands out connections and runs queries and
 * transactions for the DAOs.
 */
public abstract class RoomDatabase {
    public SupportOpenHelper openHelper;
    public volatile SqlDatabase sqlDatabase;
    public Executor queryExecutor;
    public boolean allowMainThreadQueries;
    public List<Object> callbacks;
    public final Map<Class<?>, Object> autoMigrationSpecs = new HashMap<>();
    public final Map<Class<?>, Object> typeConverters = new HashMap<>();
    public final InvalidationTracker invalidationTracker;

    public RoomDatabase() {
        invalidationTracker = createInvalidationTracker();
    }

    protected abstract InvalidationTracker createInvalidationTracker();

    public abstract SupportOpenHelper createOpenHelper(DatabaseConfig config);

    public abstract Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

    public abstract Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs();

    public abstract List<Migration> getAutoMigrations();

    /** The helper of the given kind in the chain of wrapping helpers, or null. */
    public static <T> T unwrapOpenHelper(Class<T> kind, SupportOpenHelper helper) {
        while (helper != null) {
            if (kind.isInstance(helper)) {
                return kind.cast(helper);
            }
            helper = helper instanceof DelegatingOpenHelper
                    ? ((DelegatingOpenHelper) helper).getDelegate() : null;
        }
        return null;
    }

    /** Called by the open callback once the connection is open. */
    public void handleOpened(SqlDatabase connection) {
        invalidationTracker.onOpened(connection);
    }

    /** The open connection; opening it runs creation and migrations the first time. */
    public SqlDatabase getDatabase() {
        return openHelper.getWritableDatabase();
    }

    /** This database runs no suspending transactions, so a query never falls inside one. */
    public void assertNotSuspendingTransaction() {
    }

    /** Queries may run on the main thread only when the builder allowed it. */
    public void assertNotMainThread() {
        if (!allowMainThreadQueries && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public Cursor query(SqlQuery query) {
        return getDatabase().query(query);
    }

    public SupportSqliteStatement compileStatement(String sql) {
        return getDatabase().compileStatement(sql);
    }

    public void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getDatabase().endTransaction();
    }

    public boolean inTransaction() {
        return getDatabase().inTransaction();
    }
}
