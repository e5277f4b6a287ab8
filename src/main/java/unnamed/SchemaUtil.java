package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/** Schema steps around migrations. */
public final class SchemaUtil {
    private SchemaUtil() {
    }

    /** Drops the sync triggers of full-text tables; they are made again after the migration. */
    public static void prepareForMigration(SqlDatabase connection) {
        List<String> triggers = new ArrayList<>();
        Cursor cursor = connection.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        for (String trigger : triggers) {
            if (trigger.startsWith("room_fts_content_sync_")) {
                connection.execSQL("DROP TRIGGER IF EXISTS " + trigger);
            }
        }
    }
}
