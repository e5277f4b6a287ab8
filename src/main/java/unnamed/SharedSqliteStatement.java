package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** A statement compiled once and reused by one caller at a time; others get a fresh one. */
public abstract class SharedSqliteStatement {
    protected final RoomDatabase database;
    private final AtomicBoolean lock = new AtomicBoolean(false);
    private volatile SupportSqliteStatement statement;

    public SharedSqliteStatement(RoomDatabase database) {
        this.database = database;
    }

    protected abstract String createQuery();

    public SupportSqliteStatement acquire() {
        database.assertNotSuspendingTransaction();
        if (lock.compareAndSet(false, true)) {
            if (statement == null) {
                statement = database.compileStatement(createQuery());
            }
            return statement;
        }
        return database.compileStatement(createQuery());
    }

    public void release(SupportSqliteStatement released) {
        if (released == statement) {
            lock.set(false);
        }
    }

    /** Binds the arguments in order (null as NULL) and runs the statement in its own transaction. */
    public int execute(String... args) {
        database.assertNotMainThread();
        SupportSqliteStatement bound = acquire();
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                bound.bindNull(i + 1);
            } else {
                bound.bindString(i + 1, args[i]);
            }
        }
        database.beginTransaction();
        try {
            int rows = bound.executeUpdateDelete();
            database.setTransactionSuccessful();
            return rows;
        } finally {
            database.endTransaction();
            release(bound);
        }
    }
}
