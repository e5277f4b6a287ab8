/*
 * Wires one Room database to the statements for the ABILITY_CONFIG_DATA table, and keeps the
 * upsert adapter and the delete-by-user statement in public fields for callers to use.
 */
package unnamed;

public final class AbilityConfigDaoImpl
        implements AbilityConfigDao {
    public final RoomDatabase __db;

    public final InsertionAdapter<AbilityConfigData> __upsertionAdapterOfAbilityConfigData;

    public final SharedSqliteStatement __preparedStmtOfDeleteByUser;

    public AbilityConfigDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Upserts go through INSERT OR REPLACE, so a row that conflicts with the new one is
        // overwritten.
        this.__upsertionAdapterOfAbilityConfigData = new AbilityConfigUpsertAdapter(__db);
        new AbilityConfigInsertAdapter(__db);
        new AbilityConfigUpdateAdapter(__db);
        new AbilityConfigDeleteBySerialQuery(__db);
        this.__preparedStmtOfDeleteByUser = new AbilityConfigDeleteByUserQuery(__db);
        new AbilityConfigDeleteByKeyQuery(__db);
    }
}
