package unnamed;

/**
 * Holds the insert, delete-by-id and delete-by-user statements, each built once against the given
 * database.
 */
public final class AskMeDaoImpl
implements AskMeDao {
    public final ai db;
    public final ac<StoredRecord> insertionAdapter;
    public final ab<StoredRecord> deleteAdapter;
    public final an deleteByUserQuery;

    public AskMeDaoImpl(ai roomDatabaseBase) {
        this.db = roomDatabaseBase;
        this.insertionAdapter = new AskMeInsertAdapter(roomDatabaseBase);
        this.deleteAdapter = new AskMeDeleteAdapter(roomDatabaseBase);
        // created but not kept
        new AskMeUpdateAdapter(roomDatabaseBase);
        this.deleteByUserQuery = new AskMeDeleteByUserQuery(roomDatabaseBase);
    }
}
