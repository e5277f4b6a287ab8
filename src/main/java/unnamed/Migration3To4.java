/*
 * Only logs: the schema does not change, but the step still links version 3 to version 4.
 */
package unnamed;

import com.google.jacquard.dataservice.roomdatabase.AppDatabase;

public final class Migration3To4 extends Migration {
   @Override
   public final void migrate(SqlDatabase database) {
      FileLogger.logDebug(AppDatabase.tag, "performing MIGRATION_3_4");
   }

   public Migration3To4() {
      super(3, 4);
   }
}
