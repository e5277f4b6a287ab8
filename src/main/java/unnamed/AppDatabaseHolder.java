/*
 * Holds one AppDatabase instance in a single final field set at construction.
 */
package unnamed;

import com.google.jacquard.dataservice.roomdatabase.AppDatabase;

public final class AppDatabaseHolder {
    public final AppDatabase database;

    public AppDatabaseHolder(AppDatabase appDatabase) {
        this.database = appDatabase;
    }

}
