/*
 * Inserts an UberData row into UBER_DATA, and createQuery's INSERT OR REPLACE makes a row that
 * clashes on a unique key replace the existing one. bind fills the twelve placeholders in the same
 * order as the column list in createQuery.
 */
package unnamed;

final class UberDataInsertAdapter extends InsertionAdapter {
  public UberDataInsertAdapter(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final void bind(final SupportSqliteStatement stmt, final Object entity) {
    final UberData value = (UberData) entity;
    // Every nullable field binds SQL NULL when it is absent, so the statement never receives a
    // Java null.
    if (value.id == null)
      stmt.bindNull(1);
    else stmt.bindLong(1, value.id);
    if (value.email == null)
      stmt.bindNull(2);
    else stmt.bindString(2, value.email);
    // expiresIn is bound with no null check, unlike the other fields.
    stmt.bindLong(3, value.expiresIn);
    if (value.scopes == null)
      stmt.bindNull(4);
    else stmt.bindString(4, value.scopes);
    if (value.accessToken == null)
      stmt.bindNull(5);
    else stmt.bindString(5, value.accessToken);
    if (value.refreshToken == null)
      stmt.bindNull(6);
    else stmt.bindString(6, value.refreshToken);
    if (value.tokenType == null)
      stmt.bindNull(7);
    else stmt.bindString(7, value.tokenType);
    if (value.service == null)
      stmt.bindNull(8);
    else stmt.bindString(8, value.service);
    if (value.category == null)
      stmt.bindNull(9);
    else stmt.bindString(9, value.category);
    if (value.time == null)
      stmt.bindNull(10);
    else stmt.bindLong(10, value.time);
    if (value.latitude == null)
      stmt.bindNull(11);
    else stmt.bindDouble(11, value.latitude);
    if (value.longitude == null)
      stmt.bindNull(12);
    else
    {
        stmt.bindDouble(12, value.longitude);
    }
  }

  @Override
  public final String createQuery() {
      // The column order here fixes the indices used in bind: _id is 1, EMAIL is 2, and so on up
      // to LONGITUDE at 12. Adding or reordering a column means changing both places together.
      return "INSERT OR REPLACE INTO `UBER_DATA` (`_id`,`EMAIL`,`EXPIRES_IN`,`SCOPE`,`ACCESS_TOKEN`,`REFRESH_TOKEN`,`TOKEN_TYPE`,`SERVICE`,`CATEGORY`,`TIME`,`LATITUDE`,`LONGITUDE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }
}
