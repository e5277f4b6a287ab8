package unnamed;

import android.database.Cursor;

/**
 * Same transaction and statement pattern as the quick-call wrapper, for TAG_DATA rows keyed by
 * SERIAL.
 */
public final class TagDao {
  public final DatabaseManager database;

  public TagDao(DatabaseManager database) {
    this.database = database;
  }

  public void insert(TagData tagData) {
    TagDataDao dao = database.database.countSuggestionsDao();
    TagDataDaoImpl daoImpl = (TagDataDaoImpl) dao;
    daoImpl.__db.assertNotMainThread();
    daoImpl.__db.beginTransaction();
    try {
      ((TagDataDaoImpl) dao).__insertionAdapterOfTagData.insertItem(tagData);
      ((TagDataDaoImpl) dao).__db.setTransactionSuccessful();
    } finally {
      daoImpl.__db.endTransaction();
    }
  }

  /**
   * Removes every row with this serial; a null serial binds NULL and removes nothing.
   */
  public void deleteBySerial(String serial) {
    TagDataDao dao = database.database.countSuggestionsDao();
    TagDataDaoImpl daoImpl = (TagDataDaoImpl) dao;
    daoImpl.__db.assertNotMainThread();
    SupportSqliteStatement statement = daoImpl.__preparedStmtOfDeleteBySerial.acquire();
    if (serial == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, serial);
    }
    daoImpl.__db.beginTransaction();
    try {
      statement.executeUpdateDelete();
      ((TagDataDaoImpl) dao).__db.setTransactionSuccessful();
    } finally {
      daoImpl.__db.endTransaction();
      daoImpl.__preparedStmtOfDeleteBySerial.release(statement);
    }
  }

  /**
   * Returns the first matching row, or null when none match or serial is null.
   */
  public TagData findBySerial(String serial) {
    TagDataDao dao = database.database.countSuggestionsDao();
    SqlQuery query = SqlQuery.acquire("SELECT * from TAG_DATA where SERIAL = ?", 1);
    if (serial == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, serial);
    }
    TagDataDaoImpl daoImpl = (TagDataDaoImpl) dao;
    daoImpl.__db.assertNotMainThread();
    Cursor cursor = daoImpl.__db.query(query);
    TagData tagData;
    try {
      int idIndex = RoomHelpers.getColumnIndexOrThrow(cursor, "_id");
      int userIdIndex = RoomHelpers.getColumnIndexOrThrow(cursor, "USER_ID");
      int serialIndex = RoomHelpers.getColumnIndexOrThrow(cursor, "SERIAL");
      int addressIndex = RoomHelpers.getColumnIndexOrThrow(cursor, "ADDRESS");
      int typeIndex = RoomHelpers.getColumnIndexOrThrow(cursor, "TYPE");
      int nameIndex = RoomHelpers.getColumnIndexOrThrow(cursor, "NAME");
      // Only the first row is read; any further rows with the same serial are ignored.
      boolean found = cursor.moveToFirst();
      tagData = null;
      if (found) {
        tagData = new TagData();
        // rowId is boxed so a NULL _id stays null instead of becoming 0.
        tagData.rowId = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
        tagData.userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
        tagData.serial = cursor.isNull(serialIndex) ? null : cursor.getString(serialIndex);
        tagData.address = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
        tagData.type = cursor.getInt(typeIndex);
        tagData.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
      }
    } finally {
      cursor.close();
      query.release();
    }
    return tagData;
  }
}
