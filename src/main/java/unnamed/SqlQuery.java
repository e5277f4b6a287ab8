/*
 * Holds a query's SQL and its argument values until SqlDatabase's cursor factory applies them to
 * the compiled program. Values are stored already reduced to long, double, text, blob or null, so
 * bindTo only has to pick the matching bind call.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

/** A query and its arguments, bound by 1-based index before it runs. */
public final class SqlQuery {
    public final String sql;
    private final Object[] args;

    private SqlQuery(String sql, int argCount) {
        this.sql = sql;
        // The extra slot lets index i live at args[i] for indexes 1 to argCount, and slot 0 is
        // never read. For argCount 2 the array has 3 slots, and index 3 would throw.
        this.args = new Object[argCount + 1];
    }

    public static SqlQuery acquire(String sql, int argCount) {
        return new SqlQuery(sql, argCount);
    }

    public void bindNull(int index) {
        args[index] = null;
    }

    public void bindLong(int index, long value) {
        args[index] = value;
    }

    public void bindDouble(int index, double value) {
        args[index] = value;
    }

    public void bindString(int index, String value) {
        args[index] = value;
    }

    public void bindBlob(int index, byte[] value) {
        args[index] = value;
    }

    /** Binds a value of any of the column types. */
    public void bind(int index, Object value) {
        // Floats and doubles are bound as a double. Any other Number is bound as a long, so an
        // Integer 7 becomes 7L, and a Boolean becomes 1 or 0.
        if (value instanceof Float || value instanceof Double) {
            bindDouble(index, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            bindLong(index, ((Number) value).longValue());
        } else if (value instanceof Boolean) {
            bindLong(index, ((Boolean) value) ? 1 : 0);
        } else if (value == null || value instanceof byte[]) {
            args[index] = value;
        } else {
            // Any other object is bound as its toString() text.
            bindString(index, value.toString());
        }
    }

    void bindTo(SQLiteProgram program) {
        // Starts at 1 to skip the unused slot. A slot that was never bound, or was cleared by
        // release, is still null and binds as NULL.
        for (int i = 1; i < args.length; i++) {
            Object value = args[i];
            if (value == null) {
                program.bindNull(i);
            } else if (value instanceof Long) {
                program.bindLong(i, (Long) value);
            } else if (value instanceof Double) {
                program.bindDouble(i, (Double) value);
            } else if (value instanceof byte[]) {
                program.bindBlob(i, (byte[]) value);
            } else {
                program.bindString(i, (String) value);
            }
        }
    }

    /** Frees the arguments once the cursor is closed. */
    public void release() {
        java.util.Arrays.fill(args, null);
    }
}
