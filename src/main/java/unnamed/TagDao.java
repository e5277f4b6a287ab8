/*
 * Stores, updates, deletes and looks up TagData rows through the DAO returned by
 * countSuggestionsDao. It casts that DAO to TagDataDaoImpl to reach its adapters, its delete
 * statement and its database. Each operation asserts it is off the main thread. Writes run in a
 * transaction that is committed only if the write returns normally, and the lookup maps at most
 * one row.
 */
package unnamed;

import android.database.Cursor;

public final class TagDao {
  public final DatabaseManager database;

  public TagDao(DatabaseManager database) {
    this.database = database;
  }

  public void insert(TagData tagData) {
    AbilityDao dao = database.database.countSuggestionsDao();
    TagDataDaoImpl daoImpl = (TagDataDaoImpl) dao;
    daoImpl.database.assertNotMainThread();
    // If insertItem throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    daoImpl.database.beginTransaction();
    try {
      ((TagDataDaoImpl) dao).insertionAdapter.insertItem(tagData);
      ((TagDataDaoImpl) dao).database.setTransactionSuccessful();
    } finally {
      daoImpl.database.endTransaction();
    }
  }

  /** Writes the changed fields of an existing row, matched by its primary key. */
  public void saveTagData(TagData tagData) {
    TagDataDaoImpl daoImpl = (TagDataDaoImpl) database.database.countSuggestionsDao();
    daoImpl.database.assertNotMainThread();
    daoImpl.database.beginTransaction();
    try {
      // handle runs inside the transaction, so a failure rolls the update back instead of leaving
      // part of it applied.
      daoImpl.updateAdapter.handle(tagData);
      daoImpl.database.setTransactionSuccessful();
    } finally {
      daoImpl.database.endTransaction();
    }
  }

  /**
   * Binds the serial (null as SQL NULL) to the shared delete statement, runs it in a transaction,
   * and releases it in finally after the transaction ends.
   */
  public void deleteBySerial(String serial) {
    AbilityDao dao = database.database.countSuggestionsDao();
    TagDataDaoImpl daoImpl = (TagDataDaoImpl) dao;
    daoImpl.database.assertNotMainThread();
    SupportSqliteStatement statement = daoImpl.deleteBySerialStatement.acquire();
    if (serial == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, serial);
    }
    daoImpl.database.beginTransaction();
    try {
      statement.executeUpdateDelete();
      ((TagDataDaoImpl) dao).database.setTransactionSuccessful();
    } finally {
      daoImpl.database.endTransaction();
      daoImpl.deleteBySerialStatement.release(statement);
    }
  }

  /**
   * Returns the first row whose SERIAL equals the argument, or null if there is none. A null
   * serial never matches, because comparing with NULL is not true in SQL.
   */
  public TagData findBySerial(String serial) {
    AbilityDao dao = database.database.countSuggestionsDao();
    SqlQuery query = SqlQuery.acquire("SELECT * from TAG_DATA where SERIAL = ?", 1);
    if (serial == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, serial);
    }
    TagDataDaoImpl daoImpl = (TagDataDaoImpl) dao;
    daoImpl.database.assertNotMainThread();
    Cursor cursor = daoImpl.database.query(query);
    TagData tagData;
    try {
      int idIndex = CursorUtils.getColumnIndexOrThrow(cursor, "_id");
      int userIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "USER_ID");
      int serialIndex = CursorUtils.getColumnIndexOrThrow(cursor, "SERIAL");
      int addressIndex = CursorUtils.getColumnIndexOrThrow(cursor, "ADDRESS");
      int typeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "TYPE");
      int nameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "NAME");
      // Only the first row is mapped, and any further rows with the same serial are ignored.
      boolean found = cursor.moveToFirst();
      tagData = null;
      if (found) {
        tagData = new TagData();
        // rowId is boxed, so an SQL NULL _id stays null; TYPE is read as a plain int with no null
        // check.
        tagData.rowId = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
        tagData.userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
        tagData.serial = cursor.isNull(serialIndex) ? null : cursor.getString(serialIndex);
        tagData.address = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
        tagData.type = cursor.getInt(typeIndex);
        tagData.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
      }
    } finally {
      // The cursor is closed and the query released even when mapping throws.
      cursor.close();
      query.release();
    }
    return tagData;
  }
}
