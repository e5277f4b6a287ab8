/*
 * Shared statement deleting every TAG_DATA row whose SERIAL equals its single bound argument.
 */
package unnamed;

final class TagDataDeleteBySerialQuery extends SharedSqliteStatement {
    public TagDataDeleteBySerialQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM TAG_DATA where SERIAL = ?";
    }
}
