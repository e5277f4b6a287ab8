/*
 * Creates the ABILITY_CONFIG_DATA table: an optional config value per user, garment serial number
 * and ability key, which together form the primary key. IF NOT EXISTS leaves an existing table
 * unchanged.
 */
package unnamed;

import com.google.jacquard.dataservice.roomdatabase.AppDatabase;

public final class Migration10To11 extends Migration {
   @Override
   public final void migrate(SqlDatabase database) {
      FileLogger.logDebug(AppDatabase.tag, "performing MIGRATION_10_11");
      database.execSQL("CREATE TABLE IF NOT EXISTS \"ABILITY_CONFIG_DATA\" (\"USER_ID\" TEXT NOT NULL,\"GARMENT_SERIAL_NUMBER\" TEXT NOT NULL,\"ABILITY_KEY\" TEXT NOT NULL,\"CONFIG_VALUE\" TEXT,  PRIMARY KEY (\"USER_ID\", \"GARMENT_SERIAL_NUMBER\", \"ABILITY_KEY\"));");
   }

   public Migration10To11() {
      super(10, 11);
   }
}
