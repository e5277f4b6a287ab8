/*
 * Supplies SQL deleting ALWAYS_TOGETHER_DATA rows that match both bound values, user id first and
 * garment serial second.
 */
package unnamed;

final class AlwaysTogetherDeleteBySerialQuery extends SharedSqliteStatement {
    public AlwaysTogetherDeleteBySerialQuery(RoomDatabase roomDatabaseBase) {
        super(roomDatabaseBase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ALWAYS_TOGETHER_DATA where USER_ID = ? AND GARMENT_SERIAL_NUMBER = ?";
    }
}
