/*
 * Wires one SavedLocation data access object to a RoomDatabase: the constructor builds one
 * statement helper per operation over roomDatabaseBase and keeps each in a public final field for
 * callers.
 */
package unnamed;

public final class AlwaysTogetherDaoImpl
implements AlwaysTogetherDao2 {
    public final RoomDatabase db;
    public final InsertionAdapter<SavedLocation> insertionAdapter;
    public final DeletionOrUpdateAdapter<SavedLocation> updateAdapter;
    public final SharedSqliteStatement deleteBySerialQuery;
    public final SharedSqliteStatement deleteByUserQuery;

    public AlwaysTogetherDaoImpl(RoomDatabase roomDatabaseBase) {
        this.db = roomDatabaseBase;
        // insertionAdapter gets the upsert adapter, and all five fields end up sharing the same
        // roomDatabaseBase.
        this.insertionAdapter = new AlwaysTogetherUpsertAdapter(roomDatabaseBase);
        // created but not kept
        new AlwaysTogetherInsertAdapter(roomDatabaseBase);
        this.updateAdapter = new AlwaysTogetherUpdateAdapter(roomDatabaseBase);
        this.deleteBySerialQuery = new AlwaysTogetherDeleteBySerialQuery(roomDatabaseBase);
        this.deleteByUserQuery = new AlwaysTogetherDeleteByUserQuery(roomDatabaseBase);
    }
}
