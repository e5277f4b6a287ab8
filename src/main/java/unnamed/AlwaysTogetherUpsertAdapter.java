/*
 * Writes one SavedLocation into ALWAYS_TOGETHER_DATA with INSERT OR REPLACE, so a row that
 * conflicts on a unique constraint is deleted before the new one is stored. Null fields become SQL
 * NULL.
 */
package unnamed;

final class AlwaysTogetherUpsertAdapter extends InsertionAdapter<SavedLocation> {
  public AlwaysTogetherUpsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `ALWAYS_TOGETHER_DATA` (`_id`,`USER_ID`,`TS`,`ID`,`LAT`,`LON`,`METADATA`,`IS_MODIFIED`,`IS_DELETED`,`IS_SYNCED`,`GARMENT_SERIAL_NUMBER`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSqliteStatement statement, SavedLocation value) {
    // Column mapping matches the insert adapter: token to ID, isPrimary to IS_MODIFIED, isShared
    // to IS_DELETED, isHidden to IS_SYNCED, label to GARMENT_SERIAL_NUMBER.
    if (value.rowId == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, value.rowId);
    }
    if (value.userId == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.userId);
    }
    if (value.timestamp == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, value.timestamp);
    }
    if (value.token == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.token);
    }
    if (value.latitude == null) {
      statement.bindNull(5);
    } else {
      statement.bindDouble(5, value.latitude);
    }
    if (value.longitude == null) {
      statement.bindNull(6);
    } else {
      statement.bindDouble(6, value.longitude);
    }
    if (value.metadata == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, value.metadata);
    }
    final Integer _tmp;
    // Booleans are bound as 1 or 0 and null stays null; for example, isHidden false binds 0 to
    // IS_SYNCED.
    _tmp = value.isPrimary == null ? null : (value.isPrimary ? 1 : 0);
    if (_tmp == null) {
      statement.bindNull(8);
    } else {
      statement.bindLong(8, _tmp);
    }
    final Integer _tmp_1;
    _tmp_1 = value.isShared == null ? null : (value.isShared ? 1 : 0);
    if (_tmp_1 == null) {
      statement.bindNull(9);
    } else {
      statement.bindLong(9, _tmp_1);
    }
    final Integer _tmp_2;
    _tmp_2 = value.isHidden == null ? null : (value.isHidden ? 1 : 0);
    if (_tmp_2 == null) {
      statement.bindNull(10);
    } else {
      statement.bindLong(10, _tmp_2);
    }
    if (value.label == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, value.label);
    }
  }
}
