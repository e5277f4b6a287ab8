/*
 * Supplies SQL deleting every PHONE_DATA row whose USER_ID equals the single bound value.
 */
package unnamed;

final class DeletePhoneByUserQuery extends SharedSqliteStatement {
    public DeletePhoneByUserQuery(RoomDatabase roomDatabaseBase) {
        super(roomDatabaseBase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM PHONE_DATA where USER_ID = ?";
    }
}
