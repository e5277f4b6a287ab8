/*
 * Supplies SQL that removes all ability config rows of the user id bound as parameter 1.
 */
package unnamed;

final class AbilityConfigDeleteByUserQuery extends SharedSqliteStatement {
    public AbilityConfigDeleteByUserQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM ABILITY_CONFIG_DATA where USER_ID = ?";
    }
}
