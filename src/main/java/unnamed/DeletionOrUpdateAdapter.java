package unnamed;

/** Deletes or updates entities with the adapter's statement. */
public abstract class DeletionOrUpdateAdapter<T> extends SharedSqliteStatement {
    public DeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    /** Binds the entity's values to the statement's placeholders. */
    protected abstract void bind(SupportSqliteStatement statement, T entity);

    /** Deletes or updates the entity's row; returns the number of rows changed. */
    public final int handle(T entity) {
        SupportSqliteStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }
}
