/*
 * Writes one AbilityConfigData row with INSERT OR REPLACE, so a row that conflicts on a unique
 * constraint is deleted and the new one takes its place.
 */
package unnamed;

final class AbilityConfigUpsertAdapter extends InsertionAdapter<AbilityConfigData> {
    public AbilityConfigUpsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `ABILITY_CONFIG_DATA` (`USER_ID`,`GARMENT_SERIAL_NUMBER`,`ABILITY_KEY`,`CONFIG_VALUE`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(SupportSqliteStatement statement, AbilityConfigData value) {
        // Binding matches the insert adapter: gear id goes to GARMENT_SERIAL_NUMBER, and a null
        // config value becomes SQL NULL.
        statement.bindString(1, value.userId);
        statement.bindString(2, value.gearId);
        statement.bindString(3, value.abilityKey);
        if (value.configValue == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.configValue);
        }
    }
}
