/*
 * Checks the collected context and callback, then makes a SqliteConfiguration whose fields are
 * final; callers set the public name and callback fields before calling build.
 */
package unnamed;

import android.content.Context;

/** Collects the name and callback of a {@link SqliteConfiguration}. */
public final class SqliteConfigBuilder {
    public final Context context;
    public String name;
    public RoomOpenHelper callback;

    SqliteConfigBuilder(Context context) {
        this.context = context;
    }

    public SqliteConfiguration build() {
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        if (callback == null) {
            throw new IllegalArgumentException("Must set a callback to create the configuration.");
        }
        // name is not checked and may stay null.
        return new SqliteConfiguration(context, name, callback);
    }
}
