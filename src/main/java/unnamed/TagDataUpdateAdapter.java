/*
 * Rewrites a TAG_DATA row from a TagData, matched on _id: arguments 1 to 6 fill the SET list and
 * argument 7 the WHERE clause.
 */
package unnamed;

final class TagDataUpdateAdapter extends DeletionOrUpdateAdapter<TagData> {
    public TagDataUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSqliteStatement supportSQLiteStatement, TagData tagData) {
        // The same rowId is bound as the new _id here and as the match key at 7, so the updated
        // row's key never changes.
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
        supportSQLiteStatement.bindLong(5, tagData.type);
        if (tagData.name == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, tagData.name);
        }
        // A null rowId binds NULL here, and WHERE _id = NULL matches no row, so such an object
        // updates nothing.
        if (tagData.rowId == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindLong(7, tagData.rowId.longValue());
        }
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR REPLACE `TAG_DATA` SET `_id` = ?,`USER_ID` = ?,`SERIAL` = ?,`ADDRESS` = ?,`TYPE` = ?,`NAME` = ? WHERE `_id` = ?";
    }
}
