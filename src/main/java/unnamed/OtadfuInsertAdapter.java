package unnamed;

/**
 * Binds OtaDfuData to the seven placeholders of an INSERT OR REPLACE into OTADFU_DATA.
 */
final class OtadfuInsertAdapter extends ac {
    public OtadfuInsertAdapter(ai roomDatabaseBase) {
        super(roomDatabaseBase);
    }

    @Override
    public final void b(ajo supportSqliteStatement, Object object) {
        OtaDfuData data = (OtaDfuData) object;
        Long rowId = data.rowId;
        if (rowId == null) {
            supportSqliteStatement.e(1);
        } else {
            supportSqliteStatement.d(1, rowId.longValue());
        }
        String gearId = data.gearId;
        if (gearId == null) {
            supportSqliteStatement.e(2);
        } else {
            supportSqliteStatement.f(2, gearId);
        }
        String tagId = data.tagId;
        if (tagId == null) {
            supportSqliteStatement.e(3);
        } else {
            supportSqliteStatement.f(3, tagId);
        }
        Long time = data.time;
        if (time == null) {
            supportSqliteStatement.e(4);
        } else {
            supportSqliteStatement.d(4, time.longValue());
        }
        Boolean isLaterPressed = data.isLaterPressed;
        // Each of the three flags is stored as an integer: true is 1 and false is 0. A null flag
        // takes the e branch, so false and absent stay distinguishable.
        Integer isLaterPressedValue = isLaterPressed == null ? null : (isLaterPressed.booleanValue() ? 1 : 0);
        if (isLaterPressedValue == null) {
            supportSqliteStatement.e(5);
        } else {
            supportSqliteStatement.d(5, isLaterPressedValue.intValue());
        }
        Boolean isTagUpgradeAvailable = data.isTagUpgradeAvailable;
        Integer isTagUpgradeAvailableValue = isTagUpgradeAvailable == null ? null : (isTagUpgradeAvailable.booleanValue() ? 1 : 0);
        if (isTagUpgradeAvailableValue == null) {
            supportSqliteStatement.e(6);
        } else {
            supportSqliteStatement.d(6, isTagUpgradeAvailableValue.intValue());
        }
        Boolean isGearUpgradeAvailable = data.isGearUpgradeAvailable;
        Integer isGearUpgradeAvailableValue = isGearUpgradeAvailable == null ? null : (isGearUpgradeAvailable.booleanValue() ? 1 : 0);
        if (isGearUpgradeAvailableValue == null) {
            supportSqliteStatement.e(7);
        } else {
            supportSqliteStatement.d(7, isGearUpgradeAvailableValue.intValue());
        }
    }

    @Override
    public final String c() {
        // OR REPLACE makes a repeated `_id` overwrite the old row instead of failing.
        return "INSERT OR REPLACE INTO `OTADFU_DATA` (`_id`,`GEAR_ID`,`TAG_ID`,`TIME`,`IS_LATER_PRESSED`,`IS_TAG_UPGRADE_AVAILABLE`,`IS_GEAR_UPGRADE_AVAILABLE`) VALUES (?,?,?,?,?,?,?)";
    }
}
