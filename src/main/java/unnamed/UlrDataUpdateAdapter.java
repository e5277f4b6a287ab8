package unnamed;

final class UlrDataUpdateAdapter extends DeletionOrUpdateAdapter<PlaceDetails> {
    public UlrDataUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * Indexes 1 to 10 fill the SET list and index 11 the WHERE clause, in the column order of the
     * statement below.
     */
    @Override
    public final void bind(SupportSqliteStatement supportSQLiteStatement, PlaceDetails ulrData) {
        if (ulrData.id == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, ulrData.id.longValue());
        }
        if (ulrData.userId == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, ulrData.userId);
        }
        if (ulrData.timestamp == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindLong(3, ulrData.timestamp.longValue());
        }
        // ulrId fills the `ID` column, not the `_id` key.
        if (ulrData.ulrId == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, ulrData.ulrId);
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
        if (ulrData.metadata == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, ulrData.metadata);
        }
        // true is stored as 1 and false as 0. A null Boolean stays NULL, so each flag has three
        // states.
        Boolean bool = ulrData.isModified;
        Integer numValueOf = bool == null ? null : Integer.valueOf(bool.booleanValue() ? 1 : 0);
        if (numValueOf == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindLong(8, numValueOf.intValue());
        }
        Boolean bool2 = ulrData.isDeleted;
        Integer numValueOf2 = bool2 == null ? null : Integer.valueOf(bool2.booleanValue() ? 1 : 0);
        if (numValueOf2 == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindLong(9, numValueOf2.intValue());
        }
        Boolean bool3 = ulrData.isSynced;
        Integer numValueOf3 = bool3 == null ? null : Integer.valueOf(bool3.booleanValue() ? 1 : 0);
        if (numValueOf3 == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindLong(10, numValueOf3.intValue());
        }
        // The same id goes to both `_id` positions, so the key never changes. A null id gives `_id
        // = NULL`, which matches no row, so nothing is updated.
        if (ulrData.id == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindLong(11, ulrData.id.longValue());
        }
    }

    @Override
    public final String createQuery() {
        // OR REPLACE deletes any other row whose unique constraint the new values would break,
        // then applies the update.
        return "UPDATE OR REPLACE `ULRDATA` SET `_id` = ?,`USER_ID` = ?,`TS` = ?,`ID` = ?,`LAT` = ?,`LON` = ?,`METADATA` = ?,`IS_MODIFIED` = ?,`IS_DELETED` = ?,`IS_SYNCED` = ? WHERE `_id` = ?";
    }
}
