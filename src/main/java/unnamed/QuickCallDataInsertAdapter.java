/*
 * Writes one QuickCallData as a QUICK_CALL_DATA row, binding its eleven fields into the eleven
 * placeholders in the same order as the column list in createQuery.
 */
package unnamed;

final class QuickCallDataInsertAdapter extends InsertionAdapter<QuickCallData> {
    public QuickCallDataInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSqliteStatement supportSQLiteStatement, QuickCallData quickCallData) {
        // Bound as a plain long; nullif(?, 0) in the query turns an id of 0 into NULL, so an
        // object with id 0 is not stored under key 0, while an id of 7 is inserted as 7.
        supportSQLiteStatement.bindLong(1, quickCallData.id);
        // Null strings are bound as SQL NULL rather than skipped, so every placeholder from 1 to
        // 11 always receives a value.
        if (quickCallData.category == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, quickCallData.category);
        }
        // time and isSelected are primitive numbers and are bound directly with no null case.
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
    }

    /**
     * OR REPLACE means a row that clashes on a unique key, such as an existing id, is deleted and
     * replaced by this one.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `QUICK_CALL_DATA` (`id`,`category`,`time`,`userId`,`garmentSerialNumber`,`contactName`,`contactNumber`,`contactType`,`contactIcon`,`lookupKey`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }
}
