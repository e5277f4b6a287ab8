/*
 * Supplies SQL that removes every ability config row for one user id and garment serial, bound as
 * parameters 1 and 2.
 */
package unnamed;

final class AbilityConfigDeleteBySerialQuery extends SharedSqliteStatement {
    public AbilityConfigDeleteBySerialQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM ABILITY_CONFIG_DATA where USER_ID = ? AND GARMENT_SERIAL_NUMBER = ?";
    }
}
