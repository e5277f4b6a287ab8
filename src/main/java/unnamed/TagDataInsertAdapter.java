/*
 * Writes one TagData as a TAG_DATA row with insert-or-replace, binding six fields in the order of
 * the query's column list.
 */
package unnamed;

final class TagDataInsertAdapter extends InsertionAdapter<TagData> {
    public TagDataInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSqliteStatement supportSQLiteStatement, TagData tagData) {
        // A null rowId binds NULL for _id; there is no nullif here, so a rowId of 0 is stored as 0
        // and replaces any row already holding _id 0.
        if (tagData.rowId == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, tagData.rowId.longValue());
        }
        if (tagData.userId == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, tagData.userId);
        }
        if (tagData.serial == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, tagData.serial);
        }
        if (tagData.address == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, tagData.address);
        }
        // type is primitive and is always bound as a number.
        supportSQLiteStatement.bindLong(5, tagData.type);
        if (tagData.name == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, tagData.name);
        }
    }

    /**
     * A row clashing on _id or another unique column is replaced rather than rejected.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `TAG_DATA` (`_id`,`USER_ID`,`SERIAL`,`ADDRESS`,`TYPE`,`NAME`) VALUES (?,?,?,?,?,?)";
    }
}
