/*
 * Runs writes and reads against the DAO returned by askMeDao, and scopes the delete and the query
 * to the user id held in the shared DatabaseManager. Each write asserts it is off the main thread
 * and runs inside a transaction.
 */
package unnamed;

import java.util.List;

public final class AlwaysTogetherDao {
  public final DatabaseManager database;

  public AlwaysTogetherDao(DatabaseManager database) {
    this.database = database;
  }

  public void insert(PlaceDetails rawEventData) {
    UlrDataDao ulrDao = database.database.askMeDao();
    UlrDataDaoImpl daoImpl = (UlrDataDaoImpl) ulrDao;
    daoImpl.database.assertNotMainThread();
    // setTransactionSuccessful runs only after the insert returns, so if the insert throws,
    // endTransaction rolls it back.
    daoImpl.database.beginTransaction();
    try {
      ((UlrDataDaoImpl) ulrDao).insertionAdapter.insertItem(rawEventData);
      ((UlrDataDaoImpl) ulrDao).database.setTransactionSuccessful();
    } finally {
      daoImpl.database.endTransaction();
    }
  }

  public void deleteByUser() {
    UlrDataDao ulrDao = database.database.askMeDao();
    // Reads whichever user id the most recent forUser call on the manager stored; a null id binds
    // SQL NULL.
    String userId = database.userId;
    UlrDataDaoImpl daoImpl = (UlrDataDaoImpl) ulrDao;
    daoImpl.database.assertNotMainThread();
    SupportSqliteStatement statement = daoImpl.deleteByUserStatement.acquire();
    if (userId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, userId);
    }
    daoImpl.database.beginTransaction();
    try {
      statement.executeUpdateDelete();
      ((UlrDataDaoImpl) ulrDao).database.setTransactionSuccessful();
    } finally {
      daoImpl.database.endTransaction();
      // The statement is released in finally, after the transaction ends, so it is returned for
      // reuse even when the delete throws.
      daoImpl.deleteByUserStatement.release(statement);
    }
  }

  public List<PlaceDetails> findByFlag(Boolean isTemporary) {
    return database.database.askMeDao().getUlrData(isTemporary, database.userId);
  }
}
