/*
 * Shared statement deleting every TAG_DATA row whose USER_ID equals its single bound argument.
 */
package unnamed;

final class TagDataDeleteByUserQuery extends SharedSqliteStatement {
    public TagDataDeleteByUserQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM TAG_DATA where USER_ID = ?";
    }
}
