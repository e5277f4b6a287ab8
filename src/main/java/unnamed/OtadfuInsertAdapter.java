/*
 * Stores an OtaDfuData record in OTADFU_DATA with INSERT OR REPLACE, so an existing key is
 * overwritten instead of failing. bind casts the object and fills seven placeholders in the same
 * order as the column list in createQuery: rowId, gearId, tagId and time, then three Boolean
 * flags. Each null field binds SQL NULL.
 */
package unnamed;

final class OtadfuInsertAdapter extends InsertionAdapter {
    public OtadfuInsertAdapter(RoomDatabase roomDatabaseBase) {
        super(roomDatabaseBase);
    }

    @Override
    public final void bind(SupportSqliteStatement supportSqliteStatement, Object object) {
        OtaDfuData data = (OtaDfuData) object;
        Long rowId = data.rowId;
        if (rowId == null) {
            supportSqliteStatement.bindNull(1);
        } else {
            supportSqliteStatement.bindLong(1, rowId.longValue());
        }
        String gearId = data.gearId;
        if (gearId == null) {
            supportSqliteStatement.bindNull(2);
        } else {
            supportSqliteStatement.bindString(2, gearId);
        }
        String tagId = data.tagId;
        if (tagId == null) {
            supportSqliteStatement.bindNull(3);
        } else {
            supportSqliteStatement.bindString(3, tagId);
        }
        // time is bound as a 64-bit integer, and a null Long binds NULL rather than 0.
        Long time = data.time;
        if (time == null) {
            supportSqliteStatement.bindNull(4);
        } else {
            supportSqliteStatement.bindLong(4, time.longValue());
        }
        Boolean isLaterPressed = data.isLaterPressed;
        // Flags map to integers: true binds 1, false binds 0, and null binds NULL. For example,
        // isLaterPressed false with both upgrade flags true binds 0, 1 and 1 at positions 5, 6 and
        // 7.
        Integer isLaterPressedValue = isLaterPressed == null ? null : (isLaterPressed.booleanValue() ? 1 : 0);
        if (isLaterPressedValue == null) {
            supportSqliteStatement.bindNull(5);
        } else {
            supportSqliteStatement.bindLong(5, isLaterPressedValue.intValue());
        }
        Boolean isTagUpgradeAvailable = data.isTagUpgradeAvailable;
        Integer isTagUpgradeAvailableValue = isTagUpgradeAvailable == null ? null : (isTagUpgradeAvailable.booleanValue() ? 1 : 0);
        if (isTagUpgradeAvailableValue == null) {
            supportSqliteStatement.bindNull(6);
        } else {
            supportSqliteStatement.bindLong(6, isTagUpgradeAvailableValue.intValue());
        }
        Boolean isGearUpgradeAvailable = data.isGearUpgradeAvailable;
        Integer isGearUpgradeAvailableValue = isGearUpgradeAvailable == null ? null : (isGearUpgradeAvailable.booleanValue() ? 1 : 0);
        if (isGearUpgradeAvailableValue == null) {
            supportSqliteStatement.bindNull(7);
        } else {
            supportSqliteStatement.bindLong(7, isGearUpgradeAvailableValue.intValue());
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `OTADFU_DATA` (`_id`,`GEAR_ID`,`TAG_ID`,`TIME`,`IS_LATER_PRESSED`,`IS_TAG_UPGRADE_AVAILABLE`,`IS_GEAR_UPGRADE_AVAILABLE`) VALUES (?,?,?,?,?,?,?)";
    }
}
