/*
 * Shared statement deleting every ULRDATA row whose USER_ID equals its single bound argument.
 */
package unnamed;

final class UlrDataDeleteByUserQuery extends SharedSqliteStatement {
    public UlrDataDeleteByUserQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ULRDATA where USER_ID = ?";
    }
}
