/*
 * Passes each call straight through to the wrapped Android SQLiteDatabase, adding only typed
 * argument binding for queries. A query with arguments goes through SqlQuery: the values are held
 * by their 1-based index, and the cursor factory given to rawQueryWithFactory binds them onto the
 * compiled program before the cursor is made. Transactions follow the framework order of begin,
 * mark successful, then end.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

/** An open connection to the app's SQLite database, as migrations and the open helper use it. */
public final class SqlDatabase {
    public final SQLiteDatabase database;

    public SqlDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        database.execSQL(sql, bindArgs);
    }

    public Cursor query(String sql) {
        return database.rawQuery(sql, null);
    }

    public Cursor query(String sql, Object[] bindArgs) {
        SqlQuery query = SqlQuery.acquire(sql, bindArgs.length);
        for (int i = 0; i < bindArgs.length; i++) {
            // SQLite parameters are numbered from 1, so argument i goes to index i + 1: two
            // arguments fill indexes 1 and 2.
            query.bind(i + 1, bindArgs[i]);
        }
        return query(query);
    }

    /** Runs the query with its arguments bound by type. */
    public Cursor query(SqlQuery query) {
        // The factory runs after the statement is compiled. The selection args are passed empty so
        // that no string arguments are bound, and every value is bound from the query instead.
        return database.rawQueryWithFactory((db, driver, editTable, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, editTable, program);
        }, query.sql, new String[0], null);
    }

    public SupportSqliteStatement compileStatement(String sql) {
        return new SupportSqliteStatement(database.compileStatement(sql));
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public boolean inTransaction() {
        return database.inTransaction();
    }

    public int getVersion() {
        return database.getVersion();
    }

    public boolean isOpen() {
        return database.isOpen();
    }
}
