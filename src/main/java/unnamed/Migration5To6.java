/*
 * Moves the schema from version 5 to 6 by adding a table of access and refresh tokens with
 * location fields, and by rebuilding ULRDATA; the SQL runs in the order written.
 */
package unnamed;

import com.google.jacquard.dataservice.roomdatabase.AppDatabase;

public final class Migration5To6 extends Migration {

  public Migration5To6() {
    super(5, 6);
  }

  @Override
  public final void migrate(SqlDatabase database) {
    Logger.logDebug(AppDatabase.tag, "performing MIGRATION_5_6");
    database.execSQL("CREATE TABLE IF NOT EXISTS \"UBER_DATA\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"EMAIL\" TEXT NOT NULL ,\"EXPIRES_IN\" INTEGER NOT NULL ,\"SCOPE\" TEXT NOT NULL ,\"ACCESS_TOKEN\" TEXT NOT NULL ,\"REFRESH_TOKEN\" TEXT NOT NULL ,\"TOKEN_TYPE\" TEXT NOT NULL ,\"SERVICE\" TEXT,\"CATEGORY\" TEXT,\"TIME\" INTEGER,\"LATITUDE\" REAL,\"LONGITUDE\" REAL);");
    // Dropping first discards every existing ULRDATA row, so the next CREATE is never skipped by
    // IF NOT EXISTS.
    database.execSQL("DROP TABLE IF EXISTS \"ULRDATA\"");
    database.execSQL("CREATE TABLE IF NOT EXISTS \"ULRDATA\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"USER_ID\" TEXT,\"TS\" INTEGER,\"ID\" TEXT,\"LAT\" REAL,\"LON\" REAL,\"METADATA\" TEXT,\"IS_MODIFIED\" INTEGER,\"IS_DELETED\" INTEGER,\"IS_SYNCED\" INTEGER);");
  }
}
