/*
 * Builds the TAG_DATA statements against one database and keeps as fields the insert-or-replace
 * adapter, the update adapter, a delete of every row and a delete by SERIAL.
 */
package unnamed;

public final class TagDataDaoImpl implements AbilityDao {
    public final RoomDatabase database;
    public final InsertionAdapter<TagData> insertionAdapter;
    public final DeletionOrUpdateAdapter<TagData> updateAdapter;
    public final SharedSqliteStatement deleteAllStatement;
    /**
     * Deletes only rows whose SERIAL equals the bound argument.
     */
    public final SharedSqliteStatement deleteBySerialStatement;

    public TagDataDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new TagDataInsertAdapter(database);
        this.updateAdapter = new TagDataUpdateAdapter(database);
        this.deleteAllStatement = new TagDataDeleteAllQuery(database);
        new TagDataDeleteByUserQuery(database);
        this.deleteBySerialStatement = new TagDataDeleteBySerialQuery(database);
    }
}
