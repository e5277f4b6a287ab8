/*
 * Rewrites an existing ABILITY_CONFIG_DATA row, found by its user, garment serial and ability key;
 * OR REPLACE lets the write replace another row it would collide with.
 */
package unnamed;

final class AbilityConfigUpdateAdapter extends DeletionOrUpdateAdapter<AbilityConfigData> {
    public AbilityConfigUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE OR REPLACE `ABILITY_CONFIG_DATA` SET `USER_ID` = ?,`GARMENT_SERIAL_NUMBER` = ?,`ABILITY_KEY` = ?,`CONFIG_VALUE` = ? WHERE `USER_ID` = ? AND `GARMENT_SERIAL_NUMBER` = ? AND `ABILITY_KEY` = ?";
    }

    @Override
    public void bind(SupportSqliteStatement statement, AbilityConfigData value) {
        // Parameters 1 to 4 are the new values for the SET clause.
        statement.bindString(1, value.userId);
        statement.bindString(2, value.gearId);
        statement.bindString(3, value.abilityKey);
        if (value.configValue == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.configValue);
        }
        // Parameters 5 to 7 repeat the same three key fields for the WHERE clause, so the row is
        // found by the key values the object already holds.
        statement.bindString(5, value.userId);
        statement.bindString(6, value.gearId);
        statement.bindString(7, value.abilityKey);
    }
}
