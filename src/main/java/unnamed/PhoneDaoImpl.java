package unnamed;

/**
 * Holds the insert, delete, update and delete-by-user statements, each built once against the
 * given database.
 */
public final class PhoneDaoImpl
implements PhoneDao {
    public final ai db;
    public final ac<ContactRecord2> insertionAdapter;
    public final ab<ContactRecord2> deleteAdapter;
    public final ab<ContactRecord2> updateAdapter;
    public final an deleteByUserQuery;

    public PhoneDaoImpl(ai roomDatabaseBase) {
        this.db = roomDatabaseBase;
        this.insertionAdapter = new PhoneInsertAdapter(roomDatabaseBase);
        this.deleteAdapter = new PhoneDeleteAdapter(roomDatabaseBase);
        this.updateAdapter = new PhoneUpdateAdapter(roomDatabaseBase);
        this.deleteByUserQuery = new DeletePhoneByUserQuery(roomDatabaseBase);
    }
}
