package unnamed;

/** Makes the open helper over Android's SQLite. */
public final class SqliteOpenHelperFactory {
    private SqliteOpenHelperFactory() {
    }

    public static SupportOpenHelper create(SqliteConfiguration configuration) {
        return new FrameworkOpenHelper(configuration);
    }
}
