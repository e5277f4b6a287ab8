/*
 * Holds the statement helpers for the UBER_DATA table, all built on the same Room database.
 */
package unnamed;

public final class UberDataDaoImpl implements GearDao {
  public final RoomDatabase __db;

  public final InsertionAdapter<UberData> __insertionAdapterOfUberData;

  public final SharedSqliteStatement __preparedStmtOfDeleteQuery;

  public UberDataDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUberData = new UberDataInsertAdapter(__db);
    new UberDataUpdateAdapter(__db);
    this.__preparedStmtOfDeleteQuery = new UberDataDeleteQuery(__db);
  }
}
