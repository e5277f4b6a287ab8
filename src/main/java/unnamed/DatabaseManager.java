/*
 * Holds one process-wide manager that builds the shared Room AppDatabase on first use and hands
 * out stores that reach the database and the current user id through it. The constructor fills a
 * builder with twelve migrations and with executors, picks a journal mode from device RAM,
 * instantiates the generated database, and checks that the supplied auto-migration specs and type
 * converters exactly match those required. It then sets write-ahead logging. Because the forUser
 * methods set userId before returning a store, the user a store sees is the one given by the
 * latest forUser call.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.jacquard.dataservice.roomdatabase.AppDatabase;

import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Singleton access to the app's Room database and the stores built on it.
 */
public final class DatabaseManager
{
    public static final String logTag = DatabaseManager.class.getName();

    public final OtaDfuStore tagsDaoHolder;
    public final AppDatabaseHolder cacheDao;
    public final QuickCallDao quickCallDao;
    private final CountSuggestionStore userTagsDao;
    public final AskMeStore settingsDao;

    /**
     * The same object as AppDatabase.instance once the constructor has run.
     */
    public AppDatabase database;
    private AlwaysTogetherStore userSettingsDao;
    private AlwaysTogetherDao alwaysTogetherDao;
    public PlacesStore placesStore;
    public PhoneStore contactDaoHolder;
    public DatabaseRef holder;
    public TagDao tagDao;
    /**
     * Shared by every store; it is overwritten by each forUser call and read by stores such as
     * AlwaysTogetherDao.
     */
    public String userId;

    /**
     * volatile, so that the double-checked locking in getInstance hands other threads a fully
     * constructed manager.
     */
    private static volatile DatabaseManager instance = null;

    /**
     * The unlocked check skips synchronization once the instance exists, and the locked check
     * stops two threads that both saw null from each building a manager. Only the application
     * context is passed on, so an activity passed in is not held.
     */
    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private DatabaseManager(Context context) {
        // The database is built only while AppDatabase.instance is still null, under a lock on
        // AppDatabase.class.
        if (AppDatabase.instance == null) {
            synchronized (AppDatabase.class) {
                if (AppDatabase.instance == null) {
                    if ("jacquard-db".trim().length() == 0) {
                        throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                    }
                    RoomDatabaseBuilder<AppDatabase> builder = new RoomDatabaseBuilder<>(context, AppDatabase.class, "jacquard-db");
                    boolean writeAheadLogging = true;
                    // This flag is copied into the config and then onto the database's
                    // allowMainThreadQueries further down.
                    builder.allowMainThreadQueries = true;
                    Migration[] migrations = {AppDatabase.migration01, AppDatabase.migration02,
                            AppDatabase.migration03, AppDatabase.migration04, AppDatabase.migration05,
                            AppDatabase.migration06, AppDatabase.migration07, AppDatabase.migration08,
                            AppDatabase.migration09, AppDatabase.migration10, AppDatabase.migration11,
                            AppDatabase.migration12};
                    // The start and end version of each migration go into the builder's version
                    // set, and then the whole array goes into the migration container.
                    if (builder.migrationStartAndEndVersions == null) {
                        builder.migrationStartAndEndVersions = new HashSet<>();
                    }
                    for (int i = 0; i < migrations.length; i++) {
                        Migration migration = migrations[i];
                        builder.migrationStartAndEndVersions.add(migration.startVersion);
                        builder.migrationStartAndEndVersions.add(migration.endVersion);
                    }
                    builder.migrationContainer.addMigrations(migrations);
                    if (builder.context == null) {
                        throw new IllegalArgumentException("Cannot provide null context for the database.");
                    }
                    Executor queryExecutor = builder.queryExecutor;
                    // If neither executor is set, both become TaskExecutors.IO_THREAD. If only one
                    // is set, the other copies it. If both are set, they stay as given.
                    if (queryExecutor == null && builder.transactionExecutor == null) {
                        builder.queryExecutor = builder.transactionExecutor = TaskExecutors.IO_THREAD;
                    } else if (queryExecutor != null && builder.transactionExecutor == null) {
                        builder.transactionExecutor = queryExecutor;
                    } else if (queryExecutor == null) {
                        Executor transactionExecutor = builder.transactionExecutor;
                        if (transactionExecutor != null) {
                            builder.queryExecutor = transactionExecutor;
                        }
                    }
                    Context builderContext = builder.context;
                    // If getSystemService returns no ActivityManager, or the device is low on RAM,
                    // the config gets journal mode 2; otherwise it gets 3.
                    ActivityManager activityManager = (ActivityManager) builderContext.getSystemService("activity");
                    // Journal mode 3 is write-ahead logging, 2 is used on low-RAM devices
                    DatabaseConfig config = new DatabaseConfig(builderContext, builder.name, builder.migrationContainer,
                            builder.allowMainThreadQueries,
                            activityManager != null && !activityManager.isLowRamDevice() ? 3 : 2,
                            builder.queryExecutor, builder.transactionExecutor);
                    // Creates the generated implementation of the AppDatabase class and opens its
                    // helper from the config.
                    RoomDatabase roomDatabase = (RoomDatabase) RoomHelpers.getGeneratedImplementation(builder.databaseClass);
                    roomDatabase.openHelper = roomDatabase.createOpenHelper(config);
                    // Each auto-migration spec class the database requires must match a spec
                    // instance in the config, searched from the last index down. The matching
                    // index is marked in usedSpecs and the instance is stored under the required
                    // class. For example, with specs [A, B] and required {B}, index 1 is marked
                    // and index 0 is not, so the check below throws.
                    Set requiredSpecs = roomDatabase.getRequiredAutoMigrationSpecs();
                    BitSet usedSpecs = new BitSet();
                    Iterator iterator = requiredSpecs.iterator();
                    while (iterator.hasNext()) {
                        int foundIndex = -1;
                        Class specClass = (Class) iterator.next();
                        for (int index = config.autoMigrationSpecs.size() - 1; index >= 0; index--) {
                            if (specClass.isAssignableFrom(config.autoMigrationSpecs.get(index).getClass())) {
                                usedSpecs.set(index);
                                foundIndex = index;
                                break;
                            }
                        }
                        if (foundIndex < 0) {
                            throw new IllegalArgumentException("A required auto migration spec ("
                                    + specClass.getCanonicalName() + ") is missing in the database configuration.");
                        }
                        roomDatabase.autoMigrationSpecs.put(specClass, config.autoMigrationSpecs.get(foundIndex));
                    }
                    // A supplied spec that no required class claimed fails the build.
                    for (int index = config.autoMigrationSpecs.size() - 1; index >= 0; index--) {
                        if (!usedSpecs.get(index)) {
                            throw new IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                        }
                    }
                    Map specs = roomDatabase.autoMigrationSpecs;
                    // An auto-migration is added only when no migration is already registered for
                    // its start version, so on a clash the hand-written migration keeps its place.
                    for (Migration migration : roomDatabase.getAutoMigrations()) {
                        if (!Collections.unmodifiableMap(config.migrationContainer.migrations).containsKey(migration.startVersion)) {
                            config.migrationContainer.addMigrations(migration);
                        }
                    }
                    if ((CopyingOpenHelper) RoomDatabase.unwrapOpenHelper(CopyingOpenHelper.class, roomDatabase.openHelper) != null) {
                        throw null;
                    }
                    if ((AutoClosingOpenHelper) RoomDatabase.unwrapOpenHelper(AutoClosingOpenHelper.class, roomDatabase.openHelper) != null) {
                        throw null;
                    }
                    // Write-ahead logging stays on only for journal mode 3, so it is off whenever
                    // mode 2 was chosen.
                    if (config.journalMode != 3) {
                        writeAheadLogging = false;
                    }
                    SupportOpenHelper openHelper = roomDatabase.openHelper;
                    // The helper's lock is held while both the live SQLiteOpenHelper (if one
                    // exists) and the stored flag are set, so the two change together.
                    synchronized (((FrameworkOpenHelper) openHelper).lock) {
                        SQLiteOpenHelper delegate = ((FrameworkOpenHelper) openHelper).delegate;
                        if (delegate != null) {
                            delegate.setWriteAheadLoggingEnabled(writeAheadLogging);
                        }
                        ((FrameworkOpenHelper) openHelper).writeAheadLoggingEnabled = writeAheadLogging;
                    }
                    roomDatabase.queryExecutor = config.queryExecutor;
                    roomDatabase.allowMainThreadQueries = config.allowMainThreadQueries;
                    new SerialTransactionExecutor(config.transactionExecutor);
                    roomDatabase.callbacks = config.callbacks;
                    // Converters are matched the same way as specs, per DAO class. Each required
                    // converter class must match a supplied instance, searched from the end, or
                    // the build fails and names the DAO. Each matched instance is stored under its
                    // class.
                    Map requiredConverters = roomDatabase.getRequiredTypeConverters();
                    BitSet usedConverters = new BitSet();
                    for (Map.Entry entry : (Set<Map.Entry>) requiredConverters.entrySet()) {
                        Class daoClass = (Class) entry.getKey();
                        for (Class converterClass : (List<Class>) entry.getValue()) {
                            int index = config.typeConverters.size() - 1;
                            while (true) {
                                // Reaching this point means no supplied converter matched, and
                                // index -1 makes the check below throw.
                                if (index < 0) {
                                    index = -1;
                                    break;
                                }
                                if (converterClass.isAssignableFrom(config.typeConverters.get(index).getClass())) {
                                    usedConverters.set(index);
                                    break;
                                }
                                index--;
                            }
                            if (index < 0) {
                                throw new IllegalArgumentException("A required type converter (" + converterClass + ") for "
                                        + daoClass.getCanonicalName() + " is missing in the database configuration.");
                            }
                            roomDatabase.typeConverters.put(converterClass, config.typeConverters.get(index));
                        }
                    }
                    // A supplied converter that no DAO requires also fails the build.
                    for (int index = config.typeConverters.size() - 1; index >= 0; index--) {
                        if (!usedConverters.get(index)) {
                            Object converter = config.typeConverters.get(index);
                            throw new IllegalArgumentException("Unexpected type converter " + converter
                                    + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
                        }
                    }
                    // Assigned only after every check above has passed, so a failed build leaves
                    // the instance null and the next construction tries again.
                    AppDatabase.instance = (AppDatabase) roomDatabase;
                    AppDatabase.instance.context = context;
                }
            }
        }
        // Stores are built after the database, so each can reach it through this manager;
        // AppDatabaseHolder is given the database directly.
        database = AppDatabase.instance;
        holder = new DatabaseRef(this);
        alwaysTogetherDao = new AlwaysTogetherDao(this);
        placesStore = new PlacesStore(this);
        contactDaoHolder = new PhoneStore(this);
        userSettingsDao = new AlwaysTogetherStore(this);
        tagsDaoHolder = new OtaDfuStore(this);
        tagDao = new TagDao(this);
        userTagsDao = new CountSuggestionStore(this);

        cacheDao = new AppDatabaseHolder(database);
        settingsDao = new AskMeStore(this);
        quickCallDao = new QuickCallDao(this);
    }

    /**
     * Sets the shared userId before returning the store, so later store calls use this user until
     * another forUser call changes it.
     */
    public AlwaysTogetherStore forUserSettings(String userId) {
        this.userId = userId;

        return userSettingsDao;
    }

    /**
     * Sets the user that AlwaysTogetherDao later reads in deleteByUser and findByFlag.
     */
    public AlwaysTogetherDao forUserAlwaysTogether(String userId) {
        this.userId = userId;

        return alwaysTogetherDao;
    }

    /**
     * Sets the shared userId, just as the other forUser methods do, before returning the tag-count
     * store.
     */
    public CountSuggestionStore forUserTags(String userId) {
        this.userId = userId;

        return userTagsDao;
    }
}
