/*
 * Adds a nullable GESTURE column to PLACES_DATA and creates ASKME_DATA with an autoincrement id.
 * The unique index on GESTURE and GARMENT_SERIAL allows one stored row per gesture per garment,
 * and it needs the table created just before it.
 */
package unnamed;

import com.google.jacquard.dataservice.roomdatabase.AppDatabase;

public final class Migration11To12 extends Migration {
   @Override
   public final void migrate(SqlDatabase database) {
      FileLogger.logDebug(AppDatabase.tag, "performing MIGRATION_11_12");
      database.execSQL("ALTER TABLE \"PLACES_DATA\"ADD COLUMN GESTURE TEXT");
      database.execSQL("CREATE TABLE IF NOT EXISTS \"ASKME_DATA\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"SELECTED_QUERY\" TEXT ,\"GESTURE\" TEXT ,\"USER_ID\" TEXT ,\"GARMENT_SERIAL\" TEXT);");
      database.execSQL("CREATE UNIQUE INDEX index_ASKME_DATA_GESTURE_GARMENT_SERIAL ON ASKME_DATA (GESTURE,GARMENT_SERIAL)");
   }

   public Migration11To12() {
      super(11, 12);
   }
}
