package unnamed;

/**
 * Updates one UBER_DATA row identified by its _id. bind fills the twelve SET placeholders in
 * column order, then binds the id again as the thirteenth placeholder for the WHERE clause.
 */
final class UberDataUpdateAdapter extends DeletionOrUpdateAdapter {
  public UberDataUpdateAdapter(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final void bind(final SupportSqliteStatement stmt, final Object entity) {
    final UberData value = (UberData) entity;
    if (value.id == null)
      stmt.bindNull(1);
    else stmt.bindLong(1, value.id);
    if (value.email == null)
      stmt.bindNull(2);
    else stmt.bindString(2, value.email);
    // expiresIn is bound directly, so it has no NULL case, unlike the other fields.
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
    // Index 13 is the WHERE _id value. When id is null, the comparison with NULL is never true in
    // SQL, so no row is updated.
    if (value.id == null)
      stmt.bindNull(13);
    else stmt.bindLong(13, value.id);
  }

  @Override
  public final String createQuery() {
      // Under OR REPLACE, if the new values clash with another row's unique key, SQLite deletes
      // that row rather than failing. The SET list must stay in step with indices 1 to 12 in bind.
      return "UPDATE OR REPLACE `UBER_DATA` SET `_id` = ?,`EMAIL` = ?,`EXPIRES_IN` = ?,`SCOPE` = ?,`ACCESS_TOKEN` = ?,`REFRESH_TOKEN` = ?,`TOKEN_TYPE` = ?,`SERVICE` = ?,`CATEGORY` = ?,`TIME` = ?,`LATITUDE` = ?,`LONGITUDE` = ? WHERE `_id` = ?";
  }
}
