/*
 * Reads and writes quick call rows through the DAO returned by abilityConfigDao. It casts that DAO
 * to QuickCallDataDaoImpl to reach its insertion adapter, its delete statement and its database.
 * Each operation asserts it is off the main thread, and writes run inside a transaction. The query
 * maps each matching row of QUICK_CALL_DATA into a QuickCallData.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class QuickCallDao {
  final DatabaseManager database;

  public QuickCallDao(DatabaseManager database) {
    this.database = database;
  }

  /**
   * setTransactionSuccessful runs only after insertItem returns, so a failing insert is rolled
   * back by endTransaction.
   */
  public void insert(QuickCallData quickCallData) {
    QuickCallDataDao dao = database.database.abilityConfigDao();
    QuickCallDataDaoImpl daoImpl = (QuickCallDataDaoImpl) dao;
    daoImpl.database.assertNotMainThread();
    daoImpl.database.beginTransaction();
    try {
      ((QuickCallDataDaoImpl) dao).insertionAdapter.insertItem(quickCallData);
      ((QuickCallDataDaoImpl) dao).database.setTransactionSuccessful();
    } finally {
      daoImpl.database.endTransaction();
    }
  }

  /**
   * Binds user id, serial and category as parameters 1 to 3 of the shared delete statement, with
   * any null bound as SQL NULL.
   */
  public void deleteByCategory(String userId, String serial, String category) {
    QuickCallDataDao dao = database.database.abilityConfigDao();
    QuickCallDataDaoImpl daoImpl = (QuickCallDataDaoImpl) dao;
    daoImpl.database.assertNotMainThread();
    // The statement is acquired before binding and released in finally after endTransaction, so it
    // goes back for reuse even if the delete throws.
    SupportSqliteStatement statement = daoImpl.deleteStatement.acquire();
    if (userId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, userId);
    }
    if (serial == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, serial);
    }
    if (category == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, category);
    }
    daoImpl.database.beginTransaction();
    try {
      statement.executeUpdateDelete();
      ((QuickCallDataDaoImpl) dao).database.setTransactionSuccessful();
    } finally {
      daoImpl.database.endTransaction();
      daoImpl.deleteStatement.release(statement);
    }
  }

  /**
   * Returns the selected contacts for one user, garment serial and category in ascending id order.
   * It gives an empty list, not null, when no row matches.
   */
  public List<QuickCallData> findSelected(String userId, String serial, String category) {
    QuickCallDataDao dao = database.database.abilityConfigDao();
    SqlQuery query = SqlQuery.acquire("SELECT * from QUICK_CALL_DATA where userId = ? AND garmentSerialNumber = ? AND isSelected = 1 AND category = ? ORDER BY id ASC",
        3);
    // A null argument binds SQL NULL, and since a comparison with NULL is never true in SQL, such
    // a call returns no rows.
    if (userId == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, userId);
    }
    if (serial == null) {
      query.bindNull(2);
    } else {
      query.bindString(2, serial);
    }
    if (category == null) {
      query.bindNull(3);
    } else {
      query.bindString(3, category);
    }
    QuickCallDataDaoImpl daoImpl = (QuickCallDataDaoImpl) dao;
    daoImpl.database.assertNotMainThread();
    Cursor cursor = daoImpl.database.query(query);
    List<QuickCallData> list;
    try {
      // Column indexes are looked up by name once, before the loop, so a missing column throws
      // before any row is read.
      int idIndex = CursorUtils.getColumnIndexOrThrow(cursor, "id");
      int categoryIndex = CursorUtils.getColumnIndexOrThrow(cursor, "category");
      int timeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "time");
      int userIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "userId");
      int serialIndex = CursorUtils.getColumnIndexOrThrow(cursor, "garmentSerialNumber");
      int contactNameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "contactName");
      int contactNumberIndex = CursorUtils.getColumnIndexOrThrow(cursor, "contactNumber");
      int contactTypeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "contactType");
      int contactIconIndex = CursorUtils.getColumnIndexOrThrow(cursor, "contactIcon");
      int lookupKeyIndex = CursorUtils.getColumnIndexOrThrow(cursor, "lookupKey");
      int isSelectedIndex = CursorUtils.getColumnIndexOrThrow(cursor, "isSelected");
      // The list is sized from the row count, so adding rows never grows it.
      list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        long id = cursor.getLong(idIndex);
        // Text columns turn SQL NULL into Java null; id, time and isSelected are read as numbers
        // with no null check.
        String rowCategory = cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex);
        long time = cursor.getLong(timeIndex);
        String rowUserId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
        String rowSerial = cursor.isNull(serialIndex) ? null : cursor.getString(serialIndex);
        String contactName = cursor.isNull(contactNameIndex) ? null : cursor.getString(contactNameIndex);
        String contactNumber = cursor.isNull(contactNumberIndex) ? null : cursor.getString(contactNumberIndex);
        String contactType = cursor.isNull(contactTypeIndex) ? null : cursor.getString(contactTypeIndex);
        String contactIcon = cursor.isNull(contactIconIndex) ? null : cursor.getString(contactIconIndex);
        String lookupKey = cursor.isNull(lookupKeyIndex) ? null : cursor.getString(lookupKeyIndex);
        // The factory takes time before category, which differs from the order the columns were
        // read in, and takes isSelected as an int.
        list.add(QuickCallData.create(id, time, rowCategory, rowUserId, rowSerial, contactName, contactNumber,
            contactType, cursor.getInt(isSelectedIndex), contactIcon, lookupKey));
      }
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      cursor.close();
      query.release();
    }
    return list;
  }
}
