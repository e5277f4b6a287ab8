/*
 * Moves the schema from version 8 to 9 by creating ALWAYS_TOGETHER_DATA if missing, with the same
 * columns that Migration5To6 gives ULRDATA.
 */
package unnamed;

import com.google.jacquard.dataservice.roomdatabase.AppDatabase;

public final class Migration8To9 extends Migration {

  public Migration8To9() {
    super(8, 9);
  }

  @Override
  public final void migrate(SqlDatabase database) {
    Logger.logDebug(AppDatabase.tag, "performing MIGRATION_8_9");

    database.execSQL("CREATE TABLE IF NOT EXISTS \"ALWAYS_TOGETHER_DATA\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"USER_ID\" TEXT,\"TS\" INTEGER,\"ID\" TEXT,\"LAT\" REAL,\"LON\" REAL,\"METADATA\" TEXT,\"IS_MODIFIED\" INTEGER,\"IS_DELETED\" INTEGER,\"IS_SYNCED\" INTEGER);");

  }
}
