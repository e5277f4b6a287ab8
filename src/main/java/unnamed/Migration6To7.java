/*
 * Marks the step from schema version 6 to 7, which changes no tables and only logs.
 */
package unnamed;

import com.google.jacquard.dataservice.roomdatabase.AppDatabase;

public final class Migration6To7 extends Migration {

  public Migration6To7() {
    super(6, 7);
  }

  @Override
  public final void migrate(SqlDatabase database) {
    Logger.logDebug(AppDatabase.tag, "performing MIGRATION_6_7");
  }
}
