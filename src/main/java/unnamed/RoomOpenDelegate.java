package unnamed;

/** The generated part of opening the database: its tables, its checks and its schema version. */
public abstract class RoomOpenDelegate {
    public final int version;

    public RoomOpenDelegate(int version) {
        this.version = version;
    }

    /** Creates every table of a new database. */
    public abstract void onCreate(SqlDatabase connection);

    public abstract void onOpen(SqlDatabase connection);

    /** Compares the tables on disk with the expected ones. */
    public abstract ValidationResult onValidateSchema(SqlDatabase connection);

    public void onPreMigrate(SqlDatabase connection) {
    }

    public void onPostMigrate(SqlDatabase connection) {
    }
}
