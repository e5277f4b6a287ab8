/*
 * Runs the open steps of the database around the delegate. onCreate writes no hash, so the first
 * onOpen finds no room_master_table, validates the new schema and stamps it. onUpgrade runs the
 * migration path from the config's container, validates the result and stamps the hash. Later
 * opens compare the stored hash with identityHash or legacyHash.
 */
package unnamed;

import android.database.Cursor;

import java.util.List;

/**
 * Creates, migrates and checks the database as the file is opened: the schema's identity hash is
 * kept in room_master_table and compared on every open.
 */
public final class RoomOpenHelper {
    private static final String CREATE_MASTER_TABLE =
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)";
    private final DatabaseConfig config;
    private final RoomOpenDelegate delegate;
    private final String identityHash;
    /**
     * An older hash that is also accepted on open, so a file stamped with it opens without an
     * error.
     */
    private final String legacyHash;
    public final int version;

    public RoomOpenHelper(DatabaseConfig config, RoomOpenDelegate delegate, String identityHash, String legacyHash) {
        this.config = config;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
        this.version = delegate.version;
    }

    public void onConfigure(SqlDatabase db) {
    }

    public void onCreate(SqlDatabase db) {
        delegate.onCreate(db);
    }

    public void onUpgrade(SqlDatabase db, int oldVersion, int newVersion) {
        // A null path means the container has no migrations leading from oldVersion to newVersion,
        // and the upgrade stops before any migration runs.
        List<Migration> path = config.migrationContainer.findMigrationPath(oldVersion, newVersion);
        if (path == null) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                    + " was required but not found.");
        }
        delegate.onPreMigrate(db);
        for (Migration migration : path) {
            migration.migrate(db);
        }
        // The schema is checked only after every migration of the path has run, so a missing table
        // or column fails here, before the new hash is stored.
        ValidationResult result = delegate.onValidateSchema(db);
        if (!result.isValid) {
            throw new IllegalStateException("Migration didn't properly handle: " + result.expectedFoundMsg);
        }
        delegate.onPostMigrate(db);
        updateIdentity(db);
    }

    public void onOpen(SqlDatabase db) {
        checkIdentity(db);
        delegate.onOpen(db);
    }

    private void checkIdentity(SqlDatabase db) {
        if (hasMasterTable(db)) {
            String found = null;
            Cursor cursor = db.query("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1");
            try {
                // With no row under id 42, found stays null and matches neither hash, so the open
                // fails.
                if (cursor.moveToFirst()) {
                    found = cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
            if (!identityHash.equals(found) && !legacyHash.equals(found)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've"
                        + " changed schema but forgot to update the version number.");
            }
        } else {
            // With no master table, as on a newly created or pre-packaged file, the schema is
            // validated against the expected one and then stamped with the current hash.
            ValidationResult result = delegate.onValidateSchema(db);
            if (!result.isValid) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
            }
            delegate.onPostMigrate(db);
            updateIdentity(db);
        }
    }

    private void updateIdentity(SqlDatabase db) {
        // The table is made first because a file being stamped may not have it yet; INSERT OR
        // REPLACE keeps a single row under id 42.
        db.execSQL(CREATE_MASTER_TABLE);
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[] {identityHash});
    }

    private static boolean hasMasterTable(SqlDatabase db) {
        Cursor cursor = db.query("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?",
                new Object[] {"room_master_table"});
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }
}
