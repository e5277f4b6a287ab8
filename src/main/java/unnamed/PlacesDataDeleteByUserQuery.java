/*
 * Supplies the shared statement that deletes all PLACES_DATA rows whose USER_ID equals the one
 * bound argument.
 */
package unnamed;

final class PlacesDataDeleteByUserQuery extends SharedSqliteStatement {
    public PlacesDataDeleteByUserQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM PLACES_DATA where USER_ID = ?";
    }
}
