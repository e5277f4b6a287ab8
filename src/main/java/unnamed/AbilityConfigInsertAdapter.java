/*
 * Inserts one AbilityConfigData row; with OR ABORT, a constraint conflict fails the statement
 * instead of replacing the existing row.
 */
package unnamed;

final class AbilityConfigInsertAdapter extends InsertionAdapter<AbilityConfigData> {
    public AbilityConfigInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `ABILITY_CONFIG_DATA` (`USER_ID`,`GARMENT_SERIAL_NUMBER`,`ABILITY_KEY`,`CONFIG_VALUE`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(SupportSqliteStatement statement, AbilityConfigData value) {
        // Parameters follow the column list: 1 user id, 2 gear id into GARMENT_SERIAL_NUMBER, 3
        // ability key, 4 config value.
        statement.bindString(1, value.userId);
        statement.bindString(2, value.gearId);
        statement.bindString(3, value.abilityKey);
        // Only the config value gets a null check; a null value is stored as SQL NULL.
        if (value.configValue == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.configValue);
        }
    }
}
