/*
 * Shared delete for QUICK_CALL_DATA rows matching all three of user, garment serial number and
 * category, bound as arguments 1 to 3 in that order.
 */
package unnamed;

final class QuickCallDataDeleteQuery extends SharedSqliteStatement {
    public QuickCallDataDeleteQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM QUICK_CALL_DATA where userId = ? AND garmentSerialNumber = ? AND category = ?";
    }
}
