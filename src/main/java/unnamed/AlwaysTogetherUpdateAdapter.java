/*
 * Turns a SavedLocation into the twelve bound values of an UPDATE OR REPLACE on
 * ALWAYS_TOGETHER_DATA. bind casts the object and fills placeholders 1 to 11 with eleven fields in
 * SET-list order. It then fills placeholder 12 with rowId again for the WHERE clause, and
 * createQuery supplies the matching SQL text. Each null field binds SQL NULL.
 */
package unnamed;

final class AlwaysTogetherUpdateAdapter extends DeletionOrUpdateAdapter {
    public AlwaysTogetherUpdateAdapter(RoomDatabase roomDatabaseBase) {
        super(roomDatabaseBase);
    }

    @Override
    public final void bind(SupportSqliteStatement supportSqliteStatement, Object o) {
        SavedLocation savedLocation = (SavedLocation) o;
        Long rowId = savedLocation.rowId;
        if (rowId == null) {
            supportSqliteStatement.bindNull(1);
        } else {
            supportSqliteStatement.bindLong(1, rowId.longValue());
        }
        String userId = savedLocation.userId;
        if (userId == null) {
            supportSqliteStatement.bindNull(2);
        } else {
            supportSqliteStatement.bindString(2, userId);
        }
        Long timestamp = savedLocation.timestamp;
        if (timestamp == null) {
            supportSqliteStatement.bindNull(3);
        } else {
            supportSqliteStatement.bindLong(3, timestamp.longValue());
        }
        String token = savedLocation.token;
        if (token == null) {
            supportSqliteStatement.bindNull(4);
        } else {
            supportSqliteStatement.bindString(4, token);
        }
        Double latitude = savedLocation.latitude;
        if (latitude == null) {
            supportSqliteStatement.bindNull(5);
        } else {
            supportSqliteStatement.bindDouble(5, latitude);
        }
        Double longitude = savedLocation.longitude;
        if (longitude == null) {
            supportSqliteStatement.bindNull(6);
        } else {
            supportSqliteStatement.bindDouble(6, longitude);
        }
        String metadata = savedLocation.metadata;
        if (metadata == null) {
            supportSqliteStatement.bindNull(7);
        } else {
            supportSqliteStatement.bindString(7, metadata);
        }
        Boolean isPrimary = savedLocation.isPrimary;
        // Nullable Boolean flags are stored as integers: true binds 1, false binds 0, and null
        // binds SQL NULL. The same mapping follows for isShared and isHidden.
        Integer isPrimaryValue = isPrimary == null ? null : (isPrimary.booleanValue() ? 1 : 0);
        if (isPrimaryValue == null) {
            supportSqliteStatement.bindNull(8);
        } else {
            supportSqliteStatement.bindLong(8, isPrimaryValue.intValue());
        }
        Boolean isShared = savedLocation.isShared;
        Integer isSharedValue = isShared == null ? null : (isShared.booleanValue() ? 1 : 0);
        if (isSharedValue == null) {
            supportSqliteStatement.bindNull(9);
        } else {
            supportSqliteStatement.bindLong(9, isSharedValue.intValue());
        }
        Boolean isHidden = savedLocation.isHidden;
        Integer isHiddenValue = isHidden == null ? null : (isHidden.booleanValue() ? 1 : 0);
        if (isHiddenValue == null) {
            supportSqliteStatement.bindNull(10);
        } else {
            supportSqliteStatement.bindLong(10, isHiddenValue.intValue());
        }
        String label = savedLocation.label;
        if (label == null) {
            supportSqliteStatement.bindNull(11);
        } else {
            supportSqliteStatement.bindString(11, label);
        }
        // rowId is read a second time to fill the WHERE placeholder, so the row is matched by its
        // own key and `_id` is rewritten to the same value. With a null rowId, `_id` = NULL
        // matches no row and nothing is updated.
        rowId = savedLocation.rowId;
        if (rowId == null) {
            supportSqliteStatement.bindNull(12);
        } else {
            supportSqliteStatement.bindLong(12, rowId.longValue());
        }
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes a uniqueness conflict during the update remove the conflicting row
        // instead of aborting the statement.
        return "UPDATE OR REPLACE `ALWAYS_TOGETHER_DATA` SET `_id` = ?,`USER_ID` = ?,`TS` = ?,`ID` = ?,`LAT` = ?,`LON` = ?,`METADATA` = ?,`IS_MODIFIED` = ?,`IS_DELETED` = ?,`IS_SYNCED` = ?,`GARMENT_SERIAL_NUMBER` = ? WHERE `_id` = ?";
    }
}
