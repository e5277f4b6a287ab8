/*
 * Keeps a back reference to the DatabaseManager that builds it.
 */
package unnamed;

public final class DatabaseRef {
  public final DatabaseManager database;

  public DatabaseRef(DatabaseManager database) {
    this.database = database;
  }
}
