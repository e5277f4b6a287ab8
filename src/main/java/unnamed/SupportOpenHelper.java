package unnamed;

/** Opens the database file and hands out its connection. */
public interface SupportOpenHelper {
    SqlDatabase getWritableDatabase();

    void close();
}
