package unnamed;

import android.content.Context;

/** The file name and callback the open helper opens the database with. */
public final class SqliteConfiguration {
    public final Context context;
    public final String name;
    public final RoomOpenHelper callback;

    SqliteConfiguration(Context context, String name, RoomOpenHelper callback) {
        this.context = context;
        this.name = name;
        this.callback = callback;
    }

    public static SqliteConfigBuilder builder(Context context) {
        return new SqliteConfigBuilder(context);
    }
}
