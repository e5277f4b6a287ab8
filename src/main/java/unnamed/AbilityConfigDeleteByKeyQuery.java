/*
 * Supplies SQL that removes rows matching a user id, garment serial number and ability key, bound
 * as parameters 1 to 3 in that order.
 */
package unnamed;

final class AbilityConfigDeleteByKeyQuery extends SharedSqliteStatement {
    public AbilityConfigDeleteByKeyQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM ABILITY_CONFIG_DATA where USER_ID = ? AND GARMENT_SERIAL_NUMBER = ? AND ABILITY_KEY = ?";
    }
}
