package unnamed;

/** Inserts entities with the adapter's INSERT statement. */
public abstract class InsertionAdapter<T> extends SharedSqliteStatement {
    public InsertionAdapter(RoomDatabase database) {
        super(database);
    }

    /** Binds the entity's values to the statement's placeholders. */
    protected abstract void bind(SupportSqliteStatement statement, T entity);

    /** Inserts the entity and returns its row id. */
    public final long insertItem(T entity) {
        SupportSqliteStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
