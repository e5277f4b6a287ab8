/*
 * Rewrites an existing QUICK_CALL_DATA row from a QuickCallData, matched by id. Arguments 1 to 11
 * fill the SET list in column order, and argument 12 fills the WHERE clause.
 */
package unnamed;

final class QuickCallDataUpdateAdapter extends DeletionOrUpdateAdapter<QuickCallData> {
    public QuickCallDataUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSqliteStatement supportSQLiteStatement, QuickCallData quickCallData) {
        // id is also written back into the id column; since argument 12 is the same value, the
        // matched row keeps its key.
        supportSQLiteStatement.bindLong(1, quickCallData.id);
        // Null strings become SQL NULL, clearing that column in the stored row.
        if (quickCallData.category == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, quickCallData.category);
        }
        supportSQLiteStatement.bindLong(3, quickCallData.time);
        if (quickCallData.userId == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, quickCallData.userId);
        }
        if (quickCallData.garmentSerialNumber == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, quickCallData.garmentSerialNumber);
        }
        if (quickCallData.contactName == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, quickCallData.contactName);
        }
        if (quickCallData.contactNumber == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, quickCallData.contactNumber);
        }
        if (quickCallData.contactType == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, quickCallData.contactType);
        }
        if (quickCallData.contactIcon == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, quickCallData.contactIcon);
        }
        if (quickCallData.lookupKey == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, quickCallData.lookupKey);
        }
        supportSQLiteStatement.bindLong(11, quickCallData.isSelected);
        // Unlike the insert adapter there is no nullif here, so an id of 0 targets only a row
        // whose id is 0, and an id with no stored row updates nothing.
        supportSQLiteStatement.bindLong(12, quickCallData.id);
    }

    /**
     * OR REPLACE lets the update delete another row that would clash on a unique column instead of
     * failing.
     */
    @Override
    public final String createQuery() {
        return "UPDATE OR REPLACE `QUICK_CALL_DATA` SET `id` = ?,`category` = ?,`time` = ?,`userId` = ?,`garmentSerialNumber` = ?,`contactName` = ?,`contactNumber` = ?,`contactType` = ?,`contactIcon` = ?,`lookupKey` = ?,`isSelected` = ? WHERE `id` = ?";
    }
}
