/*
 * Rewrites a ULRDATA row from a PlaceDetails, matched on _id. Arguments 1 to 10 fill the SET list
 * with the same field-to-column mapping the insert adapters use, and argument 11 repeats sequence
 * for the WHERE clause.
 */
package unnamed;

final class UlrDataUpdateAdapter extends DeletionOrUpdateAdapter<PlaceDetails> {
    public UlrDataUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSqliteStatement supportSQLiteStatement, PlaceDetails ulrData) {
        // sequence is bound as the new _id here and again at 11 as the match key, so the updated
        // row keeps its key.
        if (ulrData.sequence == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, ulrData.sequence.longValue());
        }
        // extra fills USER_ID and createdTime fills TS; null values clear the stored column.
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
        // key fills the `ID` column, not the `_id` key.
        if (ulrData.key == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, ulrData.key);
        }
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
        if (ulrData.jsonPayload == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, ulrData.jsonPayload);
        }
        // Flags are stored as 1 for true, 0 for false and NULL for null: selected into
        // IS_MODIFIED, pinned into IS_DELETED and dismissed into IS_SYNCED.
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
        Integer numValueOf3 = bool3 == null ? null : Integer.valueOf(bool3.booleanValue() ? 1 : 0);
        if (numValueOf3 == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindLong(10, numValueOf3.intValue());
        }
        // A null sequence binds NULL here, and WHERE _id = NULL matches no row, so the update
        // changes nothing; a sequence with no stored row also changes nothing.
        if (ulrData.sequence == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindLong(11, ulrData.sequence.longValue());
        }
    }

    /**
     * OR REPLACE lets the update remove another row that would clash on a unique column instead of
     * failing.
     */
    @Override
    public final String createQuery() {
        return "UPDATE OR REPLACE `ULRDATA` SET `_id` = ?,`USER_ID` = ?,`TS` = ?,`ID` = ?,`LAT` = ?,`LON` = ?,`METADATA` = ?,`IS_MODIFIED` = ?,`IS_DELETED` = ?,`IS_SYNCED` = ? WHERE `_id` = ?";
    }
}
