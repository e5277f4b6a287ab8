package unnamed;

public final class OtadfuDaoImpl
implements OtadfuDao {
    public final RoomDatabase db;
    public final InsertionAdapter<OtaDfuData> insertionAdapter;
    private final DeletionOrUpdateAdapter<OtaDfuData> deleteAdapter;
    public final DeletionOrUpdateAdapter<OtaDfuData> updateAdapter;

    public OtadfuDaoImpl(RoomDatabase roomDatabaseBase) {
        this.db = roomDatabaseBase;
        this.insertionAdapter = new OtadfuInsertAdapter(roomDatabaseBase);
        this.deleteAdapter = new OtadfuDeleteAdapter(roomDatabaseBase);
        this.updateAdapter = new OtadfuUpdateAdapter(roomDatabaseBase);
    }

    /**
     * Deletes one record through deleteAdapter. endTransaction() sits in finally, so it runs even if the delete
     * throws. setTransactionSuccessful() is reached only when the delete returns normally.
     */
    @Override
    public final void delete(OtaDfuData otaDfuData) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.deleteAdapter.handle(otaDfuData);
            this.db.setTransactionSuccessful();
        }
        finally {
            this.db.endTransaction();
        }
    }
}
