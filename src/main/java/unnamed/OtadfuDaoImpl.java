package unnamed;

public final class OtadfuDaoImpl
implements OtadfuDao {
    public final ai db;
    public final ac<OtaDfuData> insertionAdapter;
    private final ab<OtaDfuData> deleteAdapter;
    public final ab<OtaDfuData> updateAdapter;

    public OtadfuDaoImpl(ai roomDatabaseBase) {
        this.db = roomDatabaseBase;
        this.insertionAdapter = new OtadfuInsertAdapter(roomDatabaseBase);
        this.deleteAdapter = new OtadfuDeleteAdapter(roomDatabaseBase);
        this.updateAdapter = new OtadfuUpdateAdapter(roomDatabaseBase);
    }

    /**
     * Deletes one record through deleteAdapter. i() sits in finally, so it runs even if the delete
     * throws. j() is reached only when the delete returns normally.
     */
    @Override
    public final void delete(OtaDfuData otaDfuData) {
        this.db.g();
        this.db.h();
        try {
            this.deleteAdapter.b(otaDfuData);
            this.db.j();
        }
        finally {
            this.db.i();
        }
    }
}
