/*
 * Creates the ULRDATA table of per-user timestamped entries with REAL LAT and LON values and
 * metadata. The modified, deleted and synced flags are stored as integers.
 */
package unnamed;

import com.google.jacquard.dataservice.roomdatabase.AppDatabase;

public final class Migration4To5 extends Migration {
   @Override
   public final void migrate(SqlDatabase database) {
      FileLogger.logDebug(AppDatabase.tag, "performing MIGRATION_4_5");
      database.execSQL("CREATE TABLE IF NOT EXISTS \"ULRDATA\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"USER_ID\" TEXT,\"TS\" INTEGER,\"ID\" TEXT,\"LAT\" REAL,\"LON\" REAL,\"METADATA\" TEXT,\"IS_MODIFIED\" INTEGER,\"IS_DELETED\" INTEGER,\"IS_SYNCED\" INTEGER);");
   }

   public Migration4To5() {
      super(4, 5);
   }
}
