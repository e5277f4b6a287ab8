/*
 * Defines, creates and checks the SQLite schema of eleven tables for an AppDatabase_Impl. onCreate
 * runs a CREATE statement for every table, plus the unique index on ASKME_DATA and a master-table
 * row. onValidateSchema rebuilds the same layout as expected TableSchema objects, reads the live
 * layout of each table from the connection and compares them in the same table order. Both methods
 * describe the same tables, so a column added or changed in one must be changed in the other.
 * onOpen passes the opened connection to the wrapped database, and onPreMigrate hands it to
 * SchemaUtil.
 */
package unnamed;

import com.google.jacquard.dataservice.roomdatabase.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * All four overrides receive the same kind of SqlDatabase connection, and none stores it in this
 * class; only onOpen passes it on to the wrapped database.
 */
public final class AppDatabaseOpenCallback extends RoomOpenDelegate {

	/**
	 * The database this callback serves. The reference itself never changes, but onOpen writes the
	 * connection into its sqlDatabase field.
	 */
	final AppDatabase_Impl database;

	public AppDatabaseOpenCallback(AppDatabase_Impl database) {
		super(13);
		this.database = database;
	}

	/**
	 * Checks the tables in a fixed order and returns a failing ValidationResult at the first
	 * mismatch, so later tables are never read. The message names the table and its model class
	 * and shows both schemas. For every expected column, the third TableInfo argument mirrors NOT
	 * NULL in onCreate. The fourth gives the column's position in the primary key, or 0 when the
	 * column is not part of it.
	 */
	@Override
	public final ValidationResult onValidateSchema(SqlDatabase connection) {
		// The initial capacity equals the table's column count, ten here. The keys repeat the
		// column names used in the CREATE statement.
		HashMap<String, TableInfo> hashMap = new HashMap<String, TableInfo>(10);
		// _id is nullable (false) with primary-key position 1, because onCreate declares it
		// INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL.
		hashMap.put("_id", new TableInfo("_id", "INTEGER", false, 1, null, 1));
		hashMap.put("USER_ID", new TableInfo("USER_ID", "TEXT", false, 0, null, 1));
		hashMap.put("TS", new TableInfo("TS", "INTEGER", false, 0, null, 1));
		hashMap.put("ID", new TableInfo("ID", "TEXT", false, 0, null, 1));
		hashMap.put("LAT", new TableInfo("LAT", "REAL", false, 0, null, 1));
		hashMap.put("LON", new TableInfo("LON", "REAL", false, 0, null, 1));
		hashMap.put("METADATA", new TableInfo("METADATA", "TEXT", false, 0, null, 1));
		hashMap.put("IS_MODIFIED", new TableInfo("IS_MODIFIED", "INTEGER", false, 0, null, 1));
		hashMap.put("IS_DELETED", new TableInfo("IS_DELETED", "INTEGER", false, 0, null, 1));
		hashMap.put("IS_SYNCED", new TableInfo("IS_SYNCED", "INTEGER", false, 0, null, 1));
		// Empty sets describe a table with no foreign keys and no indices, which is how ULRDATA is
		// created.
		HashSet<ForeignKey> hashSet = new HashSet<ForeignKey>(0);
		HashSet<Index> hashSet2 = new HashSet<Index>(0);
		TableSchema info = new TableSchema("ULRDATA", hashMap, hashSet, hashSet2);
		// Reads the current layout of ULRDATA from the same connection. It is compared with the
		// hand-built description above, not with the CREATE text.
		TableSchema info2 = TableSchema.read(connection, "ULRDATA");
		if (!info.equals(info2)) {
			// Both schemas are appended through their string forms, so the expected and found
			// layouts appear side by side in one message.
			return new ValidationResult(false, "ULRDATA(com.google.jacquard.dataservice.roomdatabase.model.ULRData).\n Expected:\n" + info + "\n Found:\n" + info2);
		}
		// In PLACES_DATA, SERVICE, CATEGORY, TIME, LATITUDE and LONGITUDE carry true, matching
		// their NOT NULL in onCreate. For example, a live SERVICE column created without NOT NULL
		// would make info3 differ from info4, and validation would stop here.
		HashMap<String, TableInfo> hashMap2 = new HashMap<String, TableInfo>(12);
		hashMap2.put("_id", new TableInfo("_id", "INTEGER", false, 1, null, 1));
		hashMap2.put("SERVICE", new TableInfo("SERVICE", "TEXT", true, 0, null, 1));
		hashMap2.put("CATEGORY", new TableInfo("CATEGORY", "TEXT", true, 0, null, 1));
		hashMap2.put("GESTURE", new TableInfo("GESTURE", "TEXT", false, 0, null, 1));
		hashMap2.put("TIME", new TableInfo("TIME", "INTEGER", true, 0, null, 1));
		hashMap2.put("LATITUDE", new TableInfo("LATITUDE", "REAL", true, 0, null, 1));
		hashMap2.put("LONGITUDE", new TableInfo("LONGITUDE", "REAL", true, 0, null, 1));
		hashMap2.put("ADDRESS", new TableInfo("ADDRESS", "TEXT", false, 0, null, 1));
		hashMap2.put("NAME", new TableInfo("NAME", "TEXT", false, 0, null, 1));
		hashMap2.put("PLACE_CATEGORY", new TableInfo("PLACE_CATEGORY", "TEXT", false, 0, null, 1));
		hashMap2.put("USER_ID", new TableInfo("USER_ID", "TEXT", false, 0, null, 1));
		hashMap2.put("GARMENT_SERIAL", new TableInfo("GARMENT_SERIAL", "TEXT", false, 0, null, 1));
		HashSet<ForeignKey> hashSet3 = new HashSet<ForeignKey>(0);
		HashSet<Index> hashSet4 = new HashSet<Index>(0);
		TableSchema info3 = new TableSchema("PLACES_DATA", hashMap2, hashSet3, hashSet4);
		TableSchema info4 = TableSchema.read(connection, "PLACES_DATA");
		if (!info3.equals(info4)) {
			return new ValidationResult(false, "PLACES_DATA(com.google.jacquard.dataservice.roomdatabase.model.PlacesData).\n Expected:\n" + info3 + "\n Found:\n" + info4);
		}
		// PHONE_DATA has five columns, all of which also appear in PLACES_DATA. SERVICE, CATEGORY
		// and TIME are required.
		HashMap<String, TableInfo> hashMap3 = new HashMap<String, TableInfo>(5);
		hashMap3.put("_id", new TableInfo("_id", "INTEGER", false, 1, null, 1));
		hashMap3.put("SERVICE", new TableInfo("SERVICE", "TEXT", true, 0, null, 1));
		hashMap3.put("CATEGORY", new TableInfo("CATEGORY", "TEXT", true, 0, null, 1));
		hashMap3.put("TIME", new TableInfo("TIME", "INTEGER", true, 0, null, 1));
		hashMap3.put("USER_ID", new TableInfo("USER_ID", "TEXT", false, 0, null, 1));
		HashSet<ForeignKey> hashSet5 = new HashSet<ForeignKey>(0);
		HashSet<Index> hashSet6 = new HashSet<Index>(0);
		TableSchema info5 = new TableSchema("PHONE_DATA", hashMap3, hashSet5, hashSet6);
		TableSchema info6 = TableSchema.read(connection, "PHONE_DATA");
		if (!info5.equals(info6)) {
			return new ValidationResult(false, "PHONE_DATA(com.google.jacquard.dataservice.roomdatabase.model.PhoneData).\n Expected:\n" + info5 + "\n Found:\n" + info6);
		}
		// In UBER_DATA, the six columns from EMAIL to TOKEN_TYPE are NOT NULL, while SERVICE
		// through LONGITUDE are nullable. This is the reverse of PLACES_DATA, where SERVICE,
		// CATEGORY, TIME and the coordinates are required.
		HashMap<String, TableInfo> linkedHashMap = new HashMap<String, TableInfo>(12);
		linkedHashMap.put("_id", new TableInfo("_id", "INTEGER", false, 1, null, 1));
		linkedHashMap.put("EMAIL", new TableInfo("EMAIL", "TEXT", true, 0, null, 1));
		linkedHashMap.put("EXPIRES_IN", new TableInfo("EXPIRES_IN", "INTEGER", true, 0, null, 1));
		linkedHashMap.put("SCOPE", new TableInfo("SCOPE", "TEXT", true, 0, null, 1));
		linkedHashMap.put("ACCESS_TOKEN", new TableInfo("ACCESS_TOKEN", "TEXT", true, 0, null, 1));
		linkedHashMap.put("REFRESH_TOKEN", new TableInfo("REFRESH_TOKEN", "TEXT", true, 0, null, 1));
		linkedHashMap.put("TOKEN_TYPE", new TableInfo("TOKEN_TYPE", "TEXT", true, 0, null, 1));
		linkedHashMap.put("SERVICE", new TableInfo("SERVICE", "TEXT", false, 0, null, 1));
		linkedHashMap.put("CATEGORY", new TableInfo("CATEGORY", "TEXT", false, 0, null, 1));
		linkedHashMap.put("TIME", new TableInfo("TIME", "INTEGER", false, 0, null, 1));
		linkedHashMap.put("LATITUDE", new TableInfo("LATITUDE", "REAL", false, 0, null, 1));
		linkedHashMap.put("LONGITUDE", new TableInfo("LONGITUDE", "REAL", false, 0, null, 1));
		HashSet<ForeignKey> hashSet7 = new HashSet<ForeignKey>(0);
		HashSet<Index> hashSet8 = new HashSet<Index>(0);
		TableSchema info7 = new TableSchema("UBER_DATA", linkedHashMap, hashSet7, hashSet8);
		TableSchema info8 = TableSchema.read(connection, "UBER_DATA");
		if (!info7.equals(info8)) {
			return new ValidationResult(false, "UBER_DATA(com.google.jacquard.dataservice.roomdatabase.model.UberData).\n Expected:\n" + info7 + "\n Found:\n" + info8);
		}
		// ALWAYS_TOGETHER_DATA repeats every ULRDATA column with the same types and nullability
		// and adds GARMENT_SERIAL_NUMBER, so its capacity is 11 instead of 10. The two tables are
		// described separately, so a change to one does not carry over to the other.
		HashMap<String, TableInfo> hashMap4 = new HashMap<String, TableInfo>(11);
		hashMap4.put("_id", new TableInfo("_id", "INTEGER", false, 1, null, 1));
		hashMap4.put("USER_ID", new TableInfo("USER_ID", "TEXT", false, 0, null, 1));
		hashMap4.put("TS", new TableInfo("TS", "INTEGER", false, 0, null, 1));
		hashMap4.put("ID", new TableInfo("ID", "TEXT", false, 0, null, 1));
		hashMap4.put("LAT", new TableInfo("LAT", "REAL", false, 0, null, 1));
		hashMap4.put("LON", new TableInfo("LON", "REAL", false, 0, null, 1));
		hashMap4.put("METADATA", new TableInfo("METADATA", "TEXT", false, 0, null, 1));
		hashMap4.put("IS_MODIFIED", new TableInfo("IS_MODIFIED", "INTEGER", false, 0, null, 1));
		hashMap4.put("IS_DELETED", new TableInfo("IS_DELETED", "INTEGER", false, 0, null, 1));
		hashMap4.put("IS_SYNCED", new TableInfo("IS_SYNCED", "INTEGER", false, 0, null, 1));
		hashMap4.put("GARMENT_SERIAL_NUMBER", new TableInfo("GARMENT_SERIAL_NUMBER", "TEXT", false, 0, null, 1));
		HashSet<ForeignKey> hashSet9 = new HashSet<ForeignKey>(0);
		HashSet<Index> hashSet10 = new HashSet<Index>(0);
		TableSchema info9 = new TableSchema("ALWAYS_TOGETHER_DATA", hashMap4, hashSet9, hashSet10);
		TableSchema info10 = TableSchema.read(connection, "ALWAYS_TOGETHER_DATA");
		if (!info9.equals(info10)) {
			return new ValidationResult(false, "ALWAYS_TOGETHER_DATA(com.google.jacquard.dataservice.roomdatabase.model.AlwaysTogetherData).\n Expected:\n" + info9 + "\n Found:\n" + info10);
		}
		// In OTADFU_DATA every column is nullable, including the three INTEGER flag columns.
		HashMap<String, TableInfo> hashMap5 = new HashMap<String, TableInfo>(7);
		hashMap5.put("_id", new TableInfo("_id", "INTEGER", false, 1, null, 1));
		hashMap5.put("GEAR_ID", new TableInfo("GEAR_ID", "TEXT", false, 0, null, 1));
		hashMap5.put("TAG_ID", new TableInfo("TAG_ID", "TEXT", false, 0, null, 1));
		hashMap5.put("TIME", new TableInfo("TIME", "INTEGER", false, 0, null, 1));
		hashMap5.put("IS_LATER_PRESSED", new TableInfo("IS_LATER_PRESSED", "INTEGER", false, 0, null, 1));
		hashMap5.put("IS_TAG_UPGRADE_AVAILABLE", new TableInfo("IS_TAG_UPGRADE_AVAILABLE", "INTEGER", false, 0, null, 1));
		hashMap5.put("IS_GEAR_UPGRADE_AVAILABLE", new TableInfo("IS_GEAR_UPGRADE_AVAILABLE", "INTEGER", false, 0, null, 1));
		HashSet<ForeignKey> hashSet11 = new HashSet<ForeignKey>(0);
		HashSet<Index> hashSet12 = new HashSet<Index>(0);
		TableSchema info11 = new TableSchema("OTADFU_DATA", hashMap5, hashSet11, hashSet12);
		TableSchema info12 = TableSchema.read(connection, "OTADFU_DATA");
		if (!info11.equals(info12)) {
			return new ValidationResult(false, "OTADFU_DATA(com.google.jacquard.dataservice.roomdatabase.model.OtaDfuData).\n Expected:\n" + info11 + "\n Found:\n" + info12);
		}
		// In TAG_DATA only TYPE is NOT NULL. The _id key is nullable, as in the other
		// autoincrement tables.
		HashMap<String, TableInfo> hashMap6 = new HashMap<String, TableInfo>(6);
		hashMap6.put("_id", new TableInfo("_id", "INTEGER", false, 1, null, 1));
		hashMap6.put("USER_ID", new TableInfo("USER_ID", "TEXT", false, 0, null, 1));
		hashMap6.put("SERIAL", new TableInfo("SERIAL", "TEXT", false, 0, null, 1));
		hashMap6.put("ADDRESS", new TableInfo("ADDRESS", "TEXT", false, 0, null, 1));
		hashMap6.put("TYPE", new TableInfo("TYPE", "INTEGER", true, 0, null, 1));
		hashMap6.put("NAME", new TableInfo("NAME", "TEXT", false, 0, null, 1));
		HashSet<ForeignKey> hashSet13 = new HashSet<ForeignKey>(0);
		HashSet<Index> hashSet14 = new HashSet<Index>(0);
		TableSchema info13 = new TableSchema("TAG_DATA", hashMap6, hashSet13, hashSet14);
		TableSchema info14 = TableSchema.read(connection, "TAG_DATA");
		if (!info13.equals(info14)) {
			return new ValidationResult(false, "TAG_DATA(com.google.jacquard.dataservice.roomdatabase.model.TagData).\n Expected:\n" + info13 + "\n Found:\n" + info14);
		}
		// ABILITY_CONFIG_DATA has no _id. Its primary key spans three columns, and the positions
		// 1, 2 and 3 record their order in PRIMARY KEY(USER_ID, GARMENT_SERIAL_NUMBER,
		// ABILITY_KEY). If that order changes in onCreate, these positions must be renumbered to
		// match.
		HashMap<String, TableInfo> hashMap7 = new HashMap<String, TableInfo>(4);
		hashMap7.put("USER_ID", new TableInfo("USER_ID", "TEXT", true, 1, null, 1));
		hashMap7.put("GARMENT_SERIAL_NUMBER", new TableInfo("GARMENT_SERIAL_NUMBER", "TEXT", true, 2, null, 1));
		hashMap7.put("ABILITY_KEY", new TableInfo("ABILITY_KEY", "TEXT", true, 3, null, 1));
		hashMap7.put("CONFIG_VALUE", new TableInfo("CONFIG_VALUE", "TEXT", false, 0, null, 1));
		HashSet<ForeignKey> hashSet15 = new HashSet<ForeignKey>(0);
		HashSet<Index> hashSet16 = new HashSet<Index>(0);
		TableSchema info15 = new TableSchema("ABILITY_CONFIG_DATA", hashMap7, hashSet15, hashSet16);
		TableSchema info16 = TableSchema.read(connection, "ABILITY_CONFIG_DATA");
		if (!info15.equals(info16)) {
			return new ValidationResult(false, "ABILITY_CONFIG_DATA(com.google.jacquard.dataservice.roomdatabase.model.AbilityConfigData).\n Expected:\n" + info15 + "\n Found:\n" + info16);
		}
		// COUNT_SUGGESTIONS_DATA has four columns and all are nullable. The map capacity of 4
		// matches the column count.
		HashMap<String, TableInfo> hashMap8 = new HashMap<String, TableInfo>(4);
		hashMap8.put("_id", new TableInfo("_id", "INTEGER", false, 1, null, 1));
		hashMap8.put("USER_ID", new TableInfo("USER_ID", "TEXT", false, 0, null, 1));
		hashMap8.put("NAME", new TableInfo("NAME", "TEXT", false, 0, null, 1));
		hashMap8.put("IS_DELETED", new TableInfo("IS_DELETED", "INTEGER", false, 0, null, 1));
		HashSet<ForeignKey> hashSet17 = new HashSet<ForeignKey>(0);
		HashSet<Index> hashSet18 = new HashSet<Index>(0);
		TableSchema info17 = new TableSchema("COUNT_SUGGESTIONS_DATA", hashMap8, hashSet17, hashSet18);
		TableSchema info18 = TableSchema.read(connection, "COUNT_SUGGESTIONS_DATA");
		if (!info17.equals(info18)) {
			return new ValidationResult(false, "COUNT_SUGGESTIONS_DATA(com.google.jacquard.dataservice.roomdatabase.model.CountSuggestionsData).\n Expected:\n" + info17 + "\n Found:\n" + info18);
		}
		HashMap<String, TableInfo> hashMap9 = new HashMap<String, TableInfo>(5);
		hashMap9.put("_id", new TableInfo("_id", "INTEGER", false, 1, null, 1));
		hashMap9.put("SELECTED_QUERY", new TableInfo("SELECTED_QUERY", "TEXT", false, 0, null, 1));
		hashMap9.put("GESTURE", new TableInfo("GESTURE", "TEXT", false, 0, null, 1));
		hashMap9.put("USER_ID", new TableInfo("USER_ID", "TEXT", false, 0, null, 1));
		hashMap9.put("GARMENT_SERIAL", new TableInfo("GARMENT_SERIAL", "TEXT", false, 0, null, 1));
		HashSet<ForeignKey> hashSet19 = new HashSet<ForeignKey>(0);
		// ASKME_DATA is the only table with an index, so this is the only non-empty set. Its
		// capacity of 1 matches the single entry.
		HashSet<Index> hashSet20 = new HashSet<Index>(1);
		// The argument true marks the index UNIQUE. The column order, GESTURE then GARMENT_SERIAL,
		// and the index name both follow the CREATE UNIQUE INDEX statement in onCreate.
		hashSet20.add(new Index("index_ASKME_DATA_GESTURE_GARMENT_SERIAL", true, Arrays.asList("GESTURE", "GARMENT_SERIAL")));
		TableSchema info19 = new TableSchema("ASKME_DATA", hashMap9, hashSet19, hashSet20);
		TableSchema info20 = TableSchema.read(connection, "ASKME_DATA");
		if (!info19.equals(info20)) {
			return new ValidationResult(false, "ASKME_DATA(com.google.jacquard.dataservice.roomdatabase.model.AskMeConfigData).\n Expected:\n" + info19 + "\n Found:\n" + info20);
		}
		// QUICK_CALL_DATA uses camel-case column names and a key named id. Here id is NOT NULL
		// with primary-key position 1, matching INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, unlike
		// the nullable _id keys above.
		HashMap<String, TableInfo> hashMap10 = new HashMap<String, TableInfo>(11);
		hashMap10.put("id", new TableInfo("id", "INTEGER", true, 1, null, 1));
		hashMap10.put("category", new TableInfo("category", "TEXT", true, 0, null, 1));
		hashMap10.put("time", new TableInfo("time", "INTEGER", true, 0, null, 1));
		hashMap10.put("userId", new TableInfo("userId", "TEXT", true, 0, null, 1));
		hashMap10.put("garmentSerialNumber", new TableInfo("garmentSerialNumber", "TEXT", true, 0, null, 1));
		hashMap10.put("contactName", new TableInfo("contactName", "TEXT", false, 0, null, 1));
		hashMap10.put("contactNumber", new TableInfo("contactNumber", "TEXT", true, 0, null, 1));
		hashMap10.put("contactType", new TableInfo("contactType", "TEXT", false, 0, null, 1));
		hashMap10.put("contactIcon", new TableInfo("contactIcon", "TEXT", false, 0, null, 1));
		hashMap10.put("lookupKey", new TableInfo("lookupKey", "TEXT", false, 0, null, 1));
		hashMap10.put("isSelected", new TableInfo("isSelected", "INTEGER", true, 0, null, 1));
		HashSet<ForeignKey> hashSet21 = new HashSet<ForeignKey>(0);
		HashSet<Index> hashSet22 = new HashSet<Index>(0);
		TableSchema info21 = new TableSchema("QUICK_CALL_DATA", hashMap10, hashSet21, hashSet22);
		TableSchema info22 = TableSchema.read(connection, "QUICK_CALL_DATA");
		if (!info21.equals(info22)) {
			return new ValidationResult(false, "QUICK_CALL_DATA(com.google.jacquard.dataservice.roomdatabase.model.QuickCallData).\n Expected:\n" + info21 + "\n Found:\n" + info22);
		}
		// This is reached only after all eleven tables have matched. The null message goes with
		// success.
		return new ValidationResult(true, null);
	}

	/**
	 * Every table is created with IF NOT EXISTS, so an existing table keeps its old columns and no
	 * error is raised. Only onValidateSchema would then reveal the difference. Each column list
	 * here must stay in step with the expected schema built there.
	 */
	@Override
	public final void onCreate(SqlDatabase connection) {
		connection.execSQL("CREATE TABLE IF NOT EXISTS `ULRDATA` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `USER_ID` TEXT, `TS` INTEGER, `ID` TEXT, `LAT` REAL, `LON` REAL, `METADATA` TEXT, `IS_MODIFIED` INTEGER, `IS_DELETED` INTEGER, `IS_SYNCED` INTEGER)");
		connection.execSQL("CREATE TABLE IF NOT EXISTS `PLACES_DATA` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `SERVICE` TEXT NOT NULL, `CATEGORY` TEXT NOT NULL, `GESTURE` TEXT, `TIME` INTEGER NOT NULL, `LATITUDE` REAL NOT NULL, `LONGITUDE` REAL NOT NULL, `ADDRESS` TEXT, `NAME` TEXT, `PLACE_CATEGORY` TEXT, `USER_ID` TEXT, `GARMENT_SERIAL` TEXT)");
		connection.execSQL("CREATE TABLE IF NOT EXISTS `PHONE_DATA` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `SERVICE` TEXT NOT NULL, `CATEGORY` TEXT NOT NULL, `TIME` INTEGER NOT NULL, `USER_ID` TEXT)");
		connection.execSQL("CREATE TABLE IF NOT EXISTS `UBER_DATA` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `EMAIL` TEXT NOT NULL, `EXPIRES_IN` INTEGER NOT NULL, `SCOPE` TEXT NOT NULL, `ACCESS_TOKEN` TEXT NOT NULL, `REFRESH_TOKEN` TEXT NOT NULL, `TOKEN_TYPE` TEXT NOT NULL, `SERVICE` TEXT, `CATEGORY` TEXT, `TIME` INTEGER, `LATITUDE` REAL, `LONGITUDE` REAL)");
		connection.execSQL("CREATE TABLE IF NOT EXISTS `ALWAYS_TOGETHER_DATA` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `USER_ID` TEXT, `TS` INTEGER, `ID` TEXT, `LAT` REAL, `LON` REAL, `METADATA` TEXT, `IS_MODIFIED` INTEGER, `IS_DELETED` INTEGER, `IS_SYNCED` INTEGER, `GARMENT_SERIAL_NUMBER` TEXT)");
		connection.execSQL("CREATE TABLE IF NOT EXISTS `OTADFU_DATA` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `GEAR_ID` TEXT, `TAG_ID` TEXT, `TIME` INTEGER, `IS_LATER_PRESSED` INTEGER, `IS_TAG_UPGRADE_AVAILABLE` INTEGER, `IS_GEAR_UPGRADE_AVAILABLE` INTEGER)");
		connection.execSQL("CREATE TABLE IF NOT EXISTS `TAG_DATA` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `USER_ID` TEXT, `SERIAL` TEXT, `ADDRESS` TEXT, `TYPE` INTEGER NOT NULL, `NAME` TEXT)");
		// The composite primary key takes the place of the autoincrement _id used elsewhere. A
		// second row with the same USER_ID, GARMENT_SERIAL_NUMBER and ABILITY_KEY violates it.
		connection.execSQL("CREATE TABLE IF NOT EXISTS `ABILITY_CONFIG_DATA` (`USER_ID` TEXT NOT NULL, `GARMENT_SERIAL_NUMBER` TEXT NOT NULL, `ABILITY_KEY` TEXT NOT NULL, `CONFIG_VALUE` TEXT, PRIMARY KEY(`USER_ID`, `GARMENT_SERIAL_NUMBER`, `ABILITY_KEY`))");
		connection.execSQL("CREATE TABLE IF NOT EXISTS `COUNT_SUGGESTIONS_DATA` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `USER_ID` TEXT, `NAME` TEXT, `IS_DELETED` INTEGER)");
		connection.execSQL("CREATE TABLE IF NOT EXISTS `ASKME_DATA` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `SELECTED_QUERY` TEXT, `GESTURE` TEXT, `USER_ID` TEXT, `GARMENT_SERIAL` TEXT)");
		// This must run after the ASKME_DATA statement, because an index can only be created on an
		// existing table. Being UNIQUE, it rejects a second row with the same non-null GESTURE and
		// GARMENT_SERIAL pair.
		connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ASKME_DATA_GESTURE_GARMENT_SERIAL` ON `ASKME_DATA` (`GESTURE`, `GARMENT_SERIAL`)");
		connection.execSQL("CREATE TABLE IF NOT EXISTS `QUICK_CALL_DATA` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT NOT NULL, `time` INTEGER NOT NULL, `userId` TEXT NOT NULL, `garmentSerialNumber` TEXT NOT NULL, `contactName` TEXT, `contactNumber` TEXT NOT NULL, `contactType` TEXT, `contactIcon` TEXT, `lookupKey` TEXT, `isSelected` INTEGER NOT NULL)");
		// The master table holds one identity row. INSERT OR REPLACE on id 42 overwrites that row
		// rather than adding another if onCreate runs again.
		connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
		connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '238fff41a6dfbacdb45fb2894a37d189')");
	}

	/**
	 * Assigns the connection to the database before calling handleOpened, so the field is already
	 * set while handleOpened runs. Swapping the two lines would run handleOpened before this
	 * assignment.
	 */
	@Override
	public final void onOpen(SqlDatabase connection) {
		this.database.sqlDatabase = connection;
		this.database.handleOpened(connection);
	}

	/**
	 * Does no work of its own and passes the connection straight to
	 * SchemaUtil.prepareForMigration.
	 */
	@Override
	public final void onPreMigrate(SqlDatabase connection) {
		SchemaUtil.prepareForMigration(connection);
	}

}
