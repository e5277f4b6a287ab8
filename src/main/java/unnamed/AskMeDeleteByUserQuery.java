/*
 * Supplies SQL deleting every ASKME_DATA row whose USER_ID equals the one bound value.
 */
package unnamed;

final class AskMeDeleteByUserQuery extends SharedSqliteStatement {
    public AskMeDeleteByUserQuery(RoomDatabase roomDatabaseBase) {
        super(roomDatabaseBase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ASKME_DATA where USER_ID = ?";
    }
}
