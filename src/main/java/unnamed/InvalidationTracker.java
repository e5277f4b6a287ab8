package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The tables of the database whose changes can be watched, and the connection they live on. */
public final class InvalidationTracker {
    public final RoomDatabase database;
    public final Map<String, String> shadowTables;
    public final List<String> tableNames;
    public volatile SqlDatabase connection;

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTables, String... tableNames) {
        this.database = database;
        this.shadowTables = shadowTables;
        this.tableNames = Collections.unmodifiableList(Arrays.asList(tableNames));
    }

    void onOpened(SqlDatabase connection) {
        this.connection = connection;
    }
}
