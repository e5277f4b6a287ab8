/*
 * Shared statement that empties TAG_DATA entirely; it takes no arguments.
 */
package unnamed;

final class TagDataDeleteAllQuery extends SharedSqliteStatement {
    public TagDataDeleteAllQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM TAG_DATA";
    }
}
