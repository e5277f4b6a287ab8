/*
 * Passes each call to the wrapped Android SQLiteStatement, which SqlDatabase.compileStatement has
 * already compiled. Bound values stay in place between executions until clearBindings is called,
 * so the statement can be rebound and run again. close releases it.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

/** A compiled statement; arguments are bound by their 1-based index. */
public final class SupportSqliteStatement {
    private final SQLiteStatement statement;

    public SupportSqliteStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    public void clearBindings() {
        statement.clearBindings();
    }

    public void execute() {
        statement.execute();
    }

    public long executeInsert() {
        // Returns the new row's ID, or -1 if the insert failed.
        return statement.executeInsert();
    }

    public int executeUpdateDelete() {
        // Returns the number of rows the statement changed.
        return statement.executeUpdateDelete();
    }

    public void close() {
        statement.close();
    }
}
