package unnamed;

/** Deletes every quick call of one user. A NULL id matches nothing. */
final class QuickCallDataDeleteByUserQuery extends SharedSqliteStatement {
    public QuickCallDataDeleteByUserQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM QUICK_CALL_DATA where userId = ?";
    }
}
