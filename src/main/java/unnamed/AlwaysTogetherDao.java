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
    daoImpl.__db.assertNotMainThread();
    daoImpl.__db.beginTransaction();
    try {
      ((UlrDataDaoImpl) ulrDao).__insertionAdapterOfPlaceDetails.insertItem(rawEventData);
      ((UlrDataDaoImpl) ulrDao).__db.setTransactionSuccessful();
    } finally {
      daoImpl.__db.endTransaction();
    }
  }

  /**
   * Targets the user id last stored on the manager by a forUser... call, not one passed in. A
   * later call for another user changes the target.
   */
  public void deleteByUser() {
    UlrDataDao ulrDao = database.database.askMeDao();
    String userId = database.userId;
    UlrDataDaoImpl daoImpl = (UlrDataDaoImpl) ulrDao;
    daoImpl.__db.assertNotMainThread();
    SupportSqliteStatement statement = daoImpl.__preparedStmtOfDeleteByUser.acquire();
    if (userId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, userId);
    }
    daoImpl.__db.beginTransaction();
    try {
      statement.executeUpdateDelete();
      ((UlrDataDaoImpl) ulrDao).__db.setTransactionSuccessful();
    } finally {
      daoImpl.__db.endTransaction();
      daoImpl.__preparedStmtOfDeleteByUser.release(statement);
    }
  }

  /**
   * Also uses the manager's current userId, read at call time.
   */
  public List<PlaceDetails> findByFlag(Boolean isTemporary) {
    return database.database.askMeDao().getUlrDataByDeleted(isTemporary, database.userId);
  }
}
