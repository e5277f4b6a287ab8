/*
 * Stores a LocationUpdate in PLACES_DATA with INSERT OR REPLACE, so an existing key is overwritten
 * rather than rejected. bind casts the object and fills twelve placeholders in order: rowId,
 * userId, serial, address, time, latitude and longitude, then five contact fields. The column list
 * in createQuery has the same twelve positions, and any null field binds SQL NULL.
 */
package unnamed;

final class PlacesInsertAdapter extends InsertionAdapter {
    public PlacesInsertAdapter(RoomDatabase roomDatabaseBase) {
        super(roomDatabaseBase);
    }

    @Override
    public final void bind(SupportSqliteStatement supportSqliteStatement, Object object) {
        LocationUpdate update = (LocationUpdate) object;
        Long rowId = update.rowId;
        if (rowId == null) {
            supportSqliteStatement.bindNull(1);
        } else {
            supportSqliteStatement.bindLong(1, rowId.longValue());
        }
        String userId = update.userId;
        if (userId == null) {
            supportSqliteStatement.bindNull(2);
        } else {
            supportSqliteStatement.bindString(2, userId);
        }
        String serial = update.serial;
        if (serial == null) {
            supportSqliteStatement.bindNull(3);
        } else {
            supportSqliteStatement.bindString(3, serial);
        }
        String address = update.address;
        if (address == null) {
            supportSqliteStatement.bindNull(4);
        } else {
            supportSqliteStatement.bindString(4, address);
        }
        // time binds as a 64-bit integer, or as NULL when absent.
        Long time = update.time;
        if (time == null) {
            supportSqliteStatement.bindNull(5);
        } else {
            supportSqliteStatement.bindLong(5, time.longValue());
        }
        // Coordinates go in as floating-point values. A null Double binds NULL, not 0.0, so an
        // unknown position stays distinct from 0, 0.
        Double latitude = update.latitude;
        if (latitude == null) {
            supportSqliteStatement.bindNull(6);
        } else {
            supportSqliteStatement.bindDouble(6, latitude);
        }
        Double longitude = update.longitude;
        if (longitude == null) {
            supportSqliteStatement.bindNull(7);
        } else {
            supportSqliteStatement.bindDouble(7, longitude);
        }
        String contactName = update.contactName;
        if (contactName == null) {
            supportSqliteStatement.bindNull(8);
        } else {
            supportSqliteStatement.bindString(8, contactName);
        }
        String contactNumber = update.contactNumber;
        if (contactNumber == null) {
            supportSqliteStatement.bindNull(9);
        } else {
            supportSqliteStatement.bindString(9, contactNumber);
        }
        String contactType = update.contactType;
        if (contactType == null) {
            supportSqliteStatement.bindNull(10);
        } else {
            supportSqliteStatement.bindString(10, contactType);
        }
        String contactIcon = update.contactIcon;
        if (contactIcon == null) {
            supportSqliteStatement.bindNull(11);
        } else {
            supportSqliteStatement.bindString(11, contactIcon);
        }
        // lookupKey fills placeholder 12, the last one in the VALUES list.
        String lookupKey = update.lookupKey;
        if (lookupKey == null) {
            supportSqliteStatement.bindNull(12);
        } else {
            supportSqliteStatement.bindString(12, lookupKey);
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `PLACES_DATA` (`_id`,`SERVICE`,`CATEGORY`,`GESTURE`,`TIME`,`LATITUDE`,`LONGITUDE`,`ADDRESS`,`NAME`,`PLACE_CATEGORY`,`USER_ID`,`GARMENT_SERIAL`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
