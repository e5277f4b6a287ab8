package unnamed;

/**
 * Binds a LocationUpdate to the thirteen placeholders of an UPDATE OR REPLACE on PLACES_DATA.
 */
final class PlacesUpdateAdapter extends ab {
    public PlacesUpdateAdapter(ai roomDatabaseBase) {
        super(roomDatabaseBase);
    }

    @Override
    public final void a(ajo supportSqliteStatement, Object object) {
        LocationUpdate update = (LocationUpdate) object;
        Long rowId = update.rowId;
        if (rowId == null) {
            supportSqliteStatement.e(1);
        } else {
            supportSqliteStatement.d(1, rowId.longValue());
        }
        String userId = update.userId;
        if (userId == null) {
            supportSqliteStatement.e(2);
        } else {
            supportSqliteStatement.f(2, userId);
        }
        String serial = update.serial;
        if (serial == null) {
            supportSqliteStatement.e(3);
        } else {
            supportSqliteStatement.f(3, serial);
        }
        String address = update.address;
        if (address == null) {
            supportSqliteStatement.e(4);
        } else {
            supportSqliteStatement.f(4, address);
        }
        Long time = update.time;
        if (time == null) {
            supportSqliteStatement.e(5);
        } else {
            supportSqliteStatement.d(5, time.longValue());
        }
        // The coordinates are bound as doubles. A null coordinate takes the e branch.
        Double latitude = update.latitude;
        if (latitude == null) {
            supportSqliteStatement.e(6);
        } else {
            supportSqliteStatement.c(6, latitude);
        }
        Double longitude = update.longitude;
        if (longitude == null) {
            supportSqliteStatement.e(7);
        } else {
            supportSqliteStatement.c(7, longitude);
        }
        String contactName = update.contactName;
        if (contactName == null) {
            supportSqliteStatement.e(8);
        } else {
            supportSqliteStatement.f(8, contactName);
        }
        String contactNumber = update.contactNumber;
        if (contactNumber == null) {
            supportSqliteStatement.e(9);
        } else {
            supportSqliteStatement.f(9, contactNumber);
        }
        String contactType = update.contactType;
        if (contactType == null) {
            supportSqliteStatement.e(10);
        } else {
            supportSqliteStatement.f(10, contactType);
        }
        String contactIcon = update.contactIcon;
        if (contactIcon == null) {
            supportSqliteStatement.e(11);
        } else {
            supportSqliteStatement.f(11, contactIcon);
        }
        String lookupKey = update.lookupKey;
        if (lookupKey == null) {
            supportSqliteStatement.e(12);
        } else {
            supportSqliteStatement.f(12, lookupKey);
        }
        // rowId is read again for the WHERE clause, so the update only touches the row whose `_id`
        // it also sets.
        rowId = update.rowId;
        if (rowId == null) {
            supportSqliteStatement.e(13);
        } else {
            supportSqliteStatement.d(13, rowId.longValue());
        }
    }

    @Override
    public final String c() {
        // OR REPLACE means a uniqueness conflict with the new values deletes the other row instead
        // of aborting.
        return "UPDATE OR REPLACE `PLACES_DATA` SET `_id` = ?,`SERVICE` = ?,`CATEGORY` = ?,`GESTURE` = ?,`TIME` = ?,`LATITUDE` = ?,`LONGITUDE` = ?,`ADDRESS` = ?,`NAME` = ?,`PLACE_CATEGORY` = ?,`USER_ID` = ?,`GARMENT_SERIAL` = ? WHERE `_id` = ?";
    }
}
