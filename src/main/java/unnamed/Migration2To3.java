/*
 * Only logs: the schema does not change, but the step still links version 2 to version 3.
 */
package unnamed;

import com.google.jacquard.dataservice.roomdatabase.AppDatabase;

public final class Migration2To3 extends Migration {
   @Override
   public final void migrate(SqlDatabase database) {
      FileLogger.logDebug(AppDatabase.tag, "performing MIGRATION_2_3");
   }

   public Migration2To3() {
      super(2, 3);
   }
}
