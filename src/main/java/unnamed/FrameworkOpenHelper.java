package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens the database through Android's SQLiteOpenHelper, created on first use. */
public final class FrameworkOpenHelper implements SupportOpenHelper {
    public final Object lock = new Object();
    public SQLiteOpenHelper delegate;
    public boolean writeAheadLoggingEnabled;
    private final SqliteConfiguration configuration;

    public FrameworkOpenHelper(SqliteConfiguration configuration) {
        this.configuration = configuration;
    }

    private SQLiteOpenHelper getDelegate() {
        synchronized (lock) {
            if (delegate == null) {
                RoomOpenHelper callback = configuration.callback;
                delegate = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
                    @Override
                    public void onConfigure(SQLiteDatabase db) {
                        callback.onConfigure(new SqlDatabase(db));
                    }

                    @Override
                    public void onCreate(SQLiteDatabase db) {
                        callback.onCreate(new SqlDatabase(db));
                    }

                    @Override
                    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                        callback.onUpgrade(new SqlDatabase(db), oldVersion, newVersion);
                    }

                    @Override
                    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                        callback.onUpgrade(new SqlDatabase(db), oldVersion, newVersion);
                    }

                    @Override
                    public void onOpen(SQLiteDatabase db) {
                        callback.onOpen(new SqlDatabase(db));
                    }
                };
                delegate.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled);
            }
            return delegate;
        }
    }

    @Override
    public SqlDatabase getWritableDatabase() {
        return new SqlDatabase(getDelegate().getWritableDatabase());
    }

    @Override
    public void close() {
        getDelegate().close();
    }
}
