/*
 * Only logs: the schema does not change, but the step still links version 1 to version 2.
 */
package unnamed;

import com.google.jacquard.dataservice.roomdatabase.AppDatabase;

public final class Migration1To2 extends Migration {
   @Override
   public final void migrate(SqlDatabase database) {
      FileLogger.logDebug(AppDatabase.tag, "performing MIGRATION_1_2");
   }

   public Migration1To2() {
      super(1, 2);
   }
}
