/*
 * Supplies SQL that deletes every ALWAYS_TOGETHER_DATA row whose USER_ID equals the single bound
 * value.
 */
package unnamed;

final class AlwaysTogetherDeleteByUserQuery extends SharedSqliteStatement {
    public AlwaysTogetherDeleteByUserQuery(RoomDatabase roomDatabaseBase) {
        super(roomDatabaseBase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ALWAYS_TOGETHER_DATA where USER_ID = ?";
    }
}
