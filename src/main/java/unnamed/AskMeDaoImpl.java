/*
 * Wires one StoredRecord data access object to a RoomDatabase: the constructor builds insert,
 * delete and delete-by-user helpers over the same roomDatabaseBase and exposes them through public
 * final fields.
 */
package unnamed;

public final class AskMeDaoImpl
implements AskMeDao {
    public final RoomDatabase db;
    public final InsertionAdapter<StoredRecord> insertionAdapter;
    public final DeletionOrUpdateAdapter<StoredRecord> deleteAdapter;
    public final SharedSqliteStatement deleteByUserQuery;

    public AskMeDaoImpl(RoomDatabase roomDatabaseBase) {
        this.db = roomDatabaseBase;
        this.insertionAdapter = new AskMeInsertAdapter(roomDatabaseBase);
        this.deleteAdapter = new AskMeDeleteAdapter(roomDatabaseBase);
        // created but not kept
        new AskMeUpdateAdapter(roomDatabaseBase);
        this.deleteByUserQuery = new AskMeDeleteByUserQuery(roomDatabaseBase);
    }
}
