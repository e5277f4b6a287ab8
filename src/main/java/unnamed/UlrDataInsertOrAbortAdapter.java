/*
 * Writes one PlaceDetails as a ULRDATA row, binding exactly as UlrDataInsertAdapter does; only the
 * conflict policy differs. With OR ABORT, a row that clashes on _id or another unique column makes
 * the statement fail and leaves the stored row as it was, so the caller sees an error instead of a
 * silent overwrite.
 */
package unnamed;

final class UlrDataInsertOrAbortAdapter extends InsertionAdapter<PlaceDetails> {
    public UlrDataInsertOrAbortAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSqliteStatement supportSQLiteStatement, PlaceDetails ulrData) {
        // sequence fills _id, extra fills USER_ID and createdTime fills TS; each null binds NULL.
        if (ulrData.sequence == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, ulrData.sequence.longValue());
        }
        if (ulrData.extra == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, ulrData.extra);
        }
        if (ulrData.createdTime == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindLong(3, ulrData.createdTime.longValue());
        }
        // key fills the `ID` column, which is separate from the `_id` key bound at index 1.
        if (ulrData.key == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, ulrData.key);
        }
        // Null coordinates and payload are stored as NULL, not as 0.0 or an empty string.
        if (ulrData.latitude == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindDouble(5, ulrData.latitude.doubleValue());
        }
        if (ulrData.longitude == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindDouble(6, ulrData.longitude.doubleValue());
        }
        // jsonPayload fills METADATA.
        if (ulrData.jsonPayload == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, ulrData.jsonPayload);
        }
        // true binds 1, false binds 0 and null binds NULL, for selected into IS_MODIFIED, pinned
        // into IS_DELETED and dismissed into IS_SYNCED.
        Boolean bool = ulrData.selected;
        Integer numValueOf = bool == null ? null : Integer.valueOf(bool.booleanValue() ? 1 : 0);
        if (numValueOf == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindLong(8, numValueOf.intValue());
        }
        Boolean bool2 = ulrData.pinned;
        Integer numValueOf2 = bool2 == null ? null : Integer.valueOf(bool2.booleanValue() ? 1 : 0);
        if (numValueOf2 == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindLong(9, numValueOf2.intValue());
        }
        Boolean bool3 = ulrData.dismissed;
        Integer numValueOf3 = bool3 != null ? Integer.valueOf(bool3.booleanValue() ? 1 : 0) : null;
        if (numValueOf3 == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindLong(10, numValueOf3.intValue());
        }
    }

    /**
     * Ten placeholders, one per listed column, filled by bind in the same order.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `ULRDATA` (`_id`,`USER_ID`,`TS`,`ID`,`LAT`,`LON`,`METADATA`,`IS_MODIFIED`,`IS_DELETED`,`IS_SYNCED`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }
}
