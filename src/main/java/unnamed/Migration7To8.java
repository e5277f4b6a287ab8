/*
 * Moves the schema from version 7 to 8: adds a nullable USER_ID to PLACES_DATA and PHONE_DATA,
 * sets two flags in private shared preferences to false, then rebuilds PHONE_DATA.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.jacquard.dataservice.roomdatabase.AppDatabase;

public final class Migration7To8 extends Migration {

  public Migration7To8() {
    super(7, 8);
  }

  @Override
  public final void migrate(SqlDatabase database) {
    Logger.logDebug(AppDatabase.tag, "performing MIGRATION_7_8");

    database.execSQL("ALTER TABLE \"PLACES_DATA\"ADD COLUMN USER_ID TEXT");

    database.execSQL("ALTER TABLE \"PHONE_DATA\"ADD COLUMN USER_ID TEXT");

    SharedPreferences sharedPreferences = AppDatabase.instance.context.getSharedPreferences(
        "JacuqardSharedPrefs", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putBoolean("places_db_user_id_migration", false);
    editor.putBoolean("phone_db_user_id_migration", false);
    // apply writes the flags asynchronously, so migrate does not wait on disk.
    editor.apply();

    // Rebuild PHONE_DATA through a backup table so USER_ID sits after _id
    database.execSQL("CREATE TABLE IF NOT EXISTS \"PHONE_DATA_BACKUP\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"USER_ID\" TEXT ,\"SERVICE\" TEXT NOT NULL ,\"CATEGORY\" TEXT NOT NULL ,\"TIME\" INTEGER NOT NULL );");

    // With no column list, the INSERT matches by position, so the SELECT order must follow the
    // backup table; USER_ID is null in every copied row.
    database.execSQL("INSERT INTO \"PHONE_DATA_BACKUP\" SELECT _id, USER_ID, SERVICE, CATEGORY, TIME FROM \"PHONE_DATA\"");

    // PHONE_DATA was altered above, so a DROP without IF EXISTS still finds it.
    database.execSQL("DROP TABLE \"PHONE_DATA\"");

    database.execSQL("ALTER TABLE \"PHONE_DATA_BACKUP\" RENAME TO \"PHONE_DATA\"");
  }
}
