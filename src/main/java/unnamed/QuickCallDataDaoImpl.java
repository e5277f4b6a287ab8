/*
 * Builds the QUICK_CALL_DATA statements against one database, keeping the insert-or-replace
 * adapter and the delete-by-user, serial and category statement as fields for writes to that
 * table.
 */
package unnamed;

public final class QuickCallDataDaoImpl implements QuickCallDataDao {
    public final RoomDatabase database;
    public final InsertionAdapter<QuickCallData> insertionAdapter;
    public final SharedSqliteStatement deleteStatement;

    public QuickCallDataDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new QuickCallDataInsertAdapter(database);
        new QuickCallDataDeleteAdapter(database);
        new QuickCallDataUpdateAdapter(database);
        this.deleteStatement = new QuickCallDataDeleteQuery(database);
    }
}
