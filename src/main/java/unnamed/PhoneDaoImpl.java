/*
 * Wires one ContactRecord2 data access object to a RoomDatabase: the constructor builds insert,
 * delete, update and delete-by-user helpers over the same roomDatabaseBase and exposes each, with
 * db, as a public final field.
 */
package unnamed;

public final class PhoneDaoImpl
implements PhoneDao {
    public final RoomDatabase db;
    public final InsertionAdapter<ContactRecord2> insertionAdapter;
    public final DeletionOrUpdateAdapter<ContactRecord2> deleteAdapter;
    public final DeletionOrUpdateAdapter<ContactRecord2> updateAdapter;
    public final SharedSqliteStatement deleteByUserQuery;

    public PhoneDaoImpl(RoomDatabase roomDatabaseBase) {
        this.db = roomDatabaseBase;
        this.insertionAdapter = new PhoneInsertAdapter(roomDatabaseBase);
        this.deleteAdapter = new PhoneDeleteAdapter(roomDatabaseBase);
        this.updateAdapter = new PhoneUpdateAdapter(roomDatabaseBase);
        this.deleteByUserQuery = new DeletePhoneByUserQuery(roomDatabaseBase);
    }
}
