package unnamed;

import android.database.Cursor;

/** Column lookups on query results. */
public final class CursorUtils {
    private CursorUtils() {
    }

    /** The column's index, also when the cursor names it in backticks; throws if it is missing. */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index >= 0) {
            return index;
        }
        index = cursor.getColumnIndex("`" + name + "`");
        if (index >= 0) {
            return index;
        }
        return cursor.getColumnIndexOrThrow(name);
    }

    public static int getColumnIndex(Cursor cursor, String name) {
        return getColumnIndexOrThrow(cursor, name);
    }

    public static int columnIndex(Cursor cursor, String name) {
        return getColumnIndexOrThrow(cursor, name);
    }
}
