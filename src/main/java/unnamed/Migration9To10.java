/*
 * Moves the schema from version 9 to 10 by creating three tables if missing and adding one
 * nullable column each to ALWAYS_TOGETHER_DATA and PLACES_DATA.
 */
package unnamed;

import com.google.jacquard.dataservice.roomdatabase.AppDatabase;

public final class Migration9To10 extends Migration {

  public Migration9To10() {
    super(9, 10);
  }

  @Override
  public final void migrate(SqlDatabase database) {
    Logger.logDebug(AppDatabase.tag, "performing MIGRATION_9_10");

    database.execSQL("CREATE TABLE IF NOT EXISTS \"OTADFU_DATA\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"GEAR_ID\" TEXT,\"TAG_ID\" TEXT,\"TIME\" INTEGER,\"IS_TAG_UPGRADE_AVAILABLE\" INTEGER,\"IS_GEAR_UPGRADE_AVAILABLE\" INTEGER,\"IS_LATER_PRESSED\" INTEGER);");

    // TYPE is NOT NULL with no default, so every insert must supply it.
    database.execSQL("CREATE TABLE IF NOT EXISTS \"TAG_DATA\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"USER_ID\" TEXT,\"SERIAL\" TEXT,\"ADDRESS\" TEXT,\"NAME\" TEXT,\"TYPE\" INTEGER NOT NULL);");

    database.execSQL("CREATE TABLE IF NOT EXISTS \"COUNT_SUGGESTIONS_DATA\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"USER_ID\" TEXT,\"NAME\" TEXT,\"IS_DELETED\" INTEGER);");

    // Existing rows get null in the added column, and unlike the creates above, ADD COLUMN fails
    // if the column already exists.
    database.execSQL("ALTER TABLE \"ALWAYS_TOGETHER_DATA\"ADD COLUMN GARMENT_SERIAL_NUMBER TEXT");

    database.execSQL("ALTER TABLE \"PLACES_DATA\"ADD COLUMN GARMENT_SERIAL TEXT");
  }
}
