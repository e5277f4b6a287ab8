/*
 * Supplies SQL that deletes every UBER_DATA row whose email equals the single bound argument.
 */
package unnamed;

final class UberDataDeleteQuery extends SharedSqliteStatement {
  public UberDataDeleteQuery(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String query = "DELETE FROM UBER_DATA where email = ?";
    return query;
  }
}
