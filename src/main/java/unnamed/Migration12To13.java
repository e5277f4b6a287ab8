/*
 * Creates QUICK_CALL_DATA for contact entries with category, time, user and garment. contactNumber
 * is required, while name, type, icon and lookupKey may be null. isSelected is stored as an
 * integer.
 */
package unnamed;

import com.google.jacquard.dataservice.roomdatabase.AppDatabase;

public final class Migration12To13 extends Migration {
   @Override
   public final void migrate(SqlDatabase database) {
      FileLogger.logDebug(AppDatabase.tag, "performing MIGRATION_12_13");
      database.execSQL("CREATE TABLE IF NOT EXISTS `QUICK_CALL_DATA` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT NOT NULL, `time` INTEGER NOT NULL, `userId` TEXT NOT NULL, `garmentSerialNumber` TEXT NOT NULL, `contactName` TEXT, `contactNumber` TEXT NOT NULL, `contactType` TEXT, `contactIcon` TEXT, `lookupKey` TEXT, `isSelected` INTEGER NOT NULL)");
   }

   public Migration12To13() {
      super(12, 13);
   }
}
