/*
 * Moves legacy preference values and local database rows onto the current user and garment, then
 * runs cloud-model migrations chosen by schema version. migrateSharedPrefs first fills the paired
 * and active gear serials. Only when an active serial exists does it fill empty user-id and
 * garment-serial columns in places, phone and always-together rows, and then switch on the schema
 * version. restoreAskMeQueries separately moves ask-me preference keys into per-user storage and
 * into one database record per ask-me recipe. Both methods read GearConfigManager.instance and its
 * local database directly.
 */
package unnamed;

import com.google.gson.Gson;
import android.database.Cursor;
import android.text.TextUtils;

import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.JQAbilityApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SharedPrefsMigration {
    private final static String tag;

    static {
        tag = SharedPrefsMigration.class.getSimpleName();
    }

    /**
     * Reads both legacy ask-me keys, saves any recent queries under the current user and deletes
     * both keys. If a single query was stored, it records that query against every JQ_ASK_ME
     * recipe in each garment's first mode. The keys are removed before the early return, so a
     * second call finds empty strings and does nothing further.
     */
    public static void restoreAskMeQueries(PreferencesStore preferencesStore) {
        String askMeQuery = preferencesStore.prefs.getString("assistant_ask_me_query", "");
        ArrayList recentQueries;
        // An absent or empty JSON value yields an empty list, so Gson only parses non-empty text.
        if (TextUtils.isEmpty(preferencesStore.prefs.getString("assistant_ask_me_recent_query", ""))) {
            recentQueries = new ArrayList();
        } else {
            // The type from StringArrayListTypeToken tells Gson what to build, and the result is
            // cast to ArrayList.
            recentQueries = (ArrayList) new Gson().fromJson(preferencesStore.prefs.getString("assistant_ask_me_recent_query", ""), new StringArrayListTypeToken().getType());
        }
        // No per-user write happens for an empty list.
        if (recentQueries.size() > 0) {
            preferencesStore.setAssistantRecentQueries(JacquardUtils.getCurrentUserId(), recentQueries);
        }
        // Each removal is its own edit and apply. apply persists asynchronously, but the in-memory
        // preferences drop the key at once.
        preferencesStore.prefs.edit().remove("assistant_ask_me_query").apply();
        preferencesStore.prefs.edit().remove("assistant_ask_me_recent_query").apply();
        // Without a stored single query there is nothing to attach to recipes.
        if (TextUtils.isEmpty(askMeQuery)) {
            return;
        }
        final List<GarmentData> gearsData = GearConfigManager.instance.serviceStore.data.getModel(GarmentDataModel.class).getGearsData();
        // Read once and reused for every record inserted below.
        final String currentUserId = JacquardUtils.getCurrentUserId();
        for (final GarmentData garmentData : gearsData) {
            final String garmentUUID = garmentData.getGarmentUUID();
            final List<GarmentMode> garmentModes = garmentData.getGarmentModes();
            // Garments with a null or empty mode list are skipped, and only the first mode's
            // recipes are scanned.
            if (garmentModes != null && garmentModes.size() != 0) {
                final List<ModeRecipe> modeRecipes = garmentModes.get(0).getModeRecipes();
                if (modeRecipes != null) {
                    for (final ModeRecipe modeRecipe : modeRecipes) {
                        // Each matching recipe inserts its own record, so a first mode holding two
                        // JQ_ASK_ME recipes yields two rows for that garment.
                        if (modeRecipe.getAbilityId().equals("JQ_ASK_ME")) {
                            // Fields are filled exactly as assigned here: time gets the current
                            // user id, name gets the trigger's display name, serial gets the
                            // garment UUID and userId gets the ask-me query text.
                            final StoredRecord storedRecord = new StoredRecord();
                            storedRecord.time = currentUserId;
                            storedRecord.name = AnalyticsUtils.toDisplayName(modeRecipe.getTrigger().getTriggerId());
                            storedRecord.serial = garmentUUID;
                            storedRecord.userId = askMeQuery;
                            GearConfigManager.instance.getLocalDatabase().settingsDao.insert(storedRecord);
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the full migration in a fixed order, because later steps read serials set by earlier
     * ones. The paired serial chosen from the garments list becomes the active serial when none is
     * stored, and it later keys device notifications and what's-playing entries.
     */
    public static void migrateSharedPrefs() {
        // All serial and analytics reads and writes below go through this store built from the
        // application context.
        final PreferencesStore store = new PreferencesHolder(JQAbilityApplication.appContext).store;
        FileLogger.logDebug(SharedPrefsMigration.tag, "Migration started");
        FileLogger.logDebug(SharedPrefsMigration.tag, "Migrating Shared Prefs!");
        // A stored paired serial is kept; otherwise one is derived from the garments model. With
        // gears [A inactive, B active] the loop picks B; with none active it keeps A, the first.
        if (TextUtils.isEmpty(store.getPairedGearSerialNumber())) {
            final List<Garment> gears = GearConfigManager.instance.serviceStore.data.getModel(GarmentsModel.class).getGears();
            // An empty garment list leaves the paired serial empty. Unless an active serial was
            // already stored, that also leaves the active serial empty and skips the database
            // section.
            if (!gears.isEmpty()) {
                // Prefer the active garment, falling back to the first one.
                Garment pairedGarment = gears.get(0);
                for (final Garment garment : gears) {
                    if (garment.isActive()) {
                        pairedGarment = garment;
                        break;
                    }
                }
                // Only the serial number is stored; no garment's active flag changes here.
                store.setPairedGearSerialNumber(pairedGarment.getSerialNumber());
            }
        }
        // Fills only an empty active serial by copying the paired one, which may itself still be
        // empty.
        if (TextUtils.isEmpty(store.getActiveGearSerialNumber())) {
            FileLogger.logDebug(SharedPrefsMigration.tag, "Setting Active Gear Serial Number!");
            store.setActiveGearSerialNumber(store.getPairedGearSerialNumber());
        }
        // Analytics is switched on only for schema 1.0.0 and only when diagnostics reporting is
        // enabled. A false value leaves the analytics preference unchanged.
        if (Strings.equal(GearConfigManager.instance.serviceStore.data.getSchemaVersion2(), "1.0.0")) {
            final MobileUser mobileUser = GearConfigManager.instance.serviceStore.data.getModel(MobileUser.class);
            if (mobileUser.isEnableDiagnosticsReporting()) {
                store.setAnalyticsEnabled(mobileUser.isEnableDiagnosticsReporting());
            }
        }
        // Every database and schema step below needs an active serial. Without one the method only
        // logs its end.
        if (!TextUtils.isEmpty(store.getActiveGearSerialNumber())) {
            final GearConfigManager instance = GearConfigManager.instance;
            // Captured once so every garment-serial backfill below writes the same value.
            final String activeGearSerialNumber = store.getActiveGearSerialNumber();
            final PlacesDao placesDao = GearConfigManager.instance.getLocalDatabase().placesStore.database.database.tagDao();
            // Loads places rows that have no USER_ID, lowest _id first.
            final SqlQuery placesStatement = SqlQuery.acquire("SELECT * from PLACES_DATA where USER_ID IS NULL ORDER BY _id ASC", 0);
            final PlacesDataDaoImpl placesDataDaoImpl = (PlacesDataDaoImpl) placesDao;
            placesDataDaoImpl.database.assertNotSuspendingTransaction();
            final Cursor placesCursor = placesDataDaoImpl.database.query(placesStatement);
            final List<LocationUpdate> unassignedPlaces;
            try {
                // Column indexes are resolved by name once, before the loop. Columns land in
                // differently named fields: SERVICE to userId, CATEGORY to serial, GESTURE to
                // address, ADDRESS to contactName, NAME to contactNumber, PLACE_CATEGORY to
                // contactType, USER_ID to contactIcon and GARMENT_SERIAL to lookupKey.
                final int idIndex = CursorUtils.getColumnIndexOrThrow(placesCursor, "_id");
                final int serviceIndex = CursorUtils.getColumnIndexOrThrow(placesCursor, "SERVICE");
                final int categoryIndex = CursorUtils.getColumnIndexOrThrow(placesCursor, "CATEGORY");
                final int gestureIndex = CursorUtils.getColumnIndexOrThrow(placesCursor, "GESTURE");
                final int timeIndex = CursorUtils.getColumnIndexOrThrow(placesCursor, "TIME");
                final int latitudeIndex = CursorUtils.getColumnIndexOrThrow(placesCursor, "LATITUDE");
                final int longitudeIndex = CursorUtils.getColumnIndexOrThrow(placesCursor, "LONGITUDE");
                final int addressIndex = CursorUtils.getColumnIndexOrThrow(placesCursor, "ADDRESS");
                final int nameIndex = CursorUtils.getColumnIndexOrThrow(placesCursor, "NAME");
                final int placeCategoryIndex = CursorUtils.getColumnIndexOrThrow(placesCursor, "PLACE_CATEGORY");
                final int userIdIndex = CursorUtils.getColumnIndexOrThrow(placesCursor, "USER_ID");
                final int garmentSerialIndex = CursorUtils.getColumnIndexOrThrow(placesCursor, "GARMENT_SERIAL");
                // Sized to the row count so the list does not grow while it is filled.
                unassignedPlaces = new ArrayList<>(placesCursor.getCount());
                while (placesCursor.moveToNext()) {
                    final LocationUpdate locationUpdate = new LocationUpdate();
                    // Every column is tested with isNull first, so a SQL NULL becomes Java null
                    // instead of whatever the typed getter returns for NULL.
                    locationUpdate.rowId = (placesCursor.isNull(idIndex) ? null : placesCursor.getLong(idIndex));
                    String userId;
                    if (placesCursor.isNull(serviceIndex)) {
                        userId = null;
                    } else {
                        userId = placesCursor.getString(serviceIndex);
                    }
                    locationUpdate.userId = userId;
                    String category;
                    if (placesCursor.isNull(categoryIndex)) {
                        category = null;
                    } else {
                        category = placesCursor.getString(categoryIndex);
                    }
                    locationUpdate.serial = category;
                    String address;
                    if (placesCursor.isNull(gestureIndex)) {
                        address = null;
                    } else {
                        address = placesCursor.getString(gestureIndex);
                    }
                    locationUpdate.address = address;
                    Long time;
                    if (placesCursor.isNull(timeIndex)) {
                        time = null;
                    } else {
                        time = placesCursor.getLong(timeIndex);
                    }
                    locationUpdate.time = time;
                    Double latitude;
                    if (placesCursor.isNull(latitudeIndex)) {
                        latitude = null;
                    } else {
                        latitude = placesCursor.getDouble(latitudeIndex);
                    }
                    locationUpdate.latitude = latitude;
                    Double longitude;
                    if (placesCursor.isNull(longitudeIndex)) {
                        longitude = null;
                    } else {
                        longitude = placesCursor.getDouble(longitudeIndex);
                    }
                    locationUpdate.longitude = longitude;
                    String contactName;
                    if (placesCursor.isNull(addressIndex)) {
                        contactName = null;
                    } else {
                        contactName = placesCursor.getString(addressIndex);
                    }
                    locationUpdate.contactName = contactName;
                    String contactNumber;
                    if (placesCursor.isNull(nameIndex)) {
                        contactNumber = null;
                    } else {
                        contactNumber = placesCursor.getString(nameIndex);
                    }
                    locationUpdate.contactNumber = contactNumber;
                    String contactType;
                    if (placesCursor.isNull(placeCategoryIndex)) {
                        contactType = null;
                    } else {
                        contactType = placesCursor.getString(placeCategoryIndex);
                    }
                    locationUpdate.contactType = contactType;
                    String contactIcon;
                    if (placesCursor.isNull(userIdIndex)) {
                        contactIcon = null;
                    } else {
                        contactIcon = placesCursor.getString(userIdIndex);
                    }
                    locationUpdate.contactIcon = contactIcon;
                    String lookupKey;
                    if (placesCursor.isNull(garmentSerialIndex)) {
                        lookupKey = null;
                    } else {
                        lookupKey = placesCursor.getString(garmentSerialIndex);
                    }
                    locationUpdate.lookupKey = lookupKey;
                    unassignedPlaces.add(locationUpdate);
                }
            } finally {
                // Runs even when a column lookup or read throws, so the cursor is closed and the
                // statement released on every path. The list is used only if the loop finished.
                placesCursor.close();
                placesStatement.release();
            }
            // contactIcon carries the USER_ID column, and the query selected only rows where it is
            // NULL. So every fetched row is updated with the placesUserId value, which is read
            // once before the loop.
            if (!unassignedPlaces.isEmpty()) {
                FileLogger.logDebug("DataServices", "updating user id in existing table");
                final String placesUserId = FirebaseAuth.getInstance().e.k();
                for (final LocationUpdate locationUpdate2 : unassignedPlaces) {
                    if (TextUtils.isEmpty(locationUpdate2.contactIcon)) {
                        locationUpdate2.contactIcon = placesUserId;
                        GearConfigManager.instance.getLocalDatabase().placesStore.update(locationUpdate2);
                        FileLogger.logDebug("DataServices", "updating Place data with current user_id");
                    }
                }
            }
            // Phone rows with no USER_ID are fixed the same way. Here SERVICE maps to userId,
            // CATEGORY to name, TIME to time and USER_ID to serial.
            final PhoneDao phoneDao = GearConfigManager.instance.getLocalDatabase().contactDaoHolder.databaseHolder.database.otaDfuDao();
            final SqlQuery phoneStatement = SqlQuery.acquire("SELECT * from PHONE_DATA where USER_ID IS NULL ORDER BY _id ASC", 0);
            final PhoneDaoImpl phoneDaoImpl = (PhoneDaoImpl) phoneDao;
            phoneDaoImpl.db.assertNotSuspendingTransaction();
            final Cursor phoneCursor = phoneDaoImpl.db.query(phoneStatement);
            final List<ContactRecord2> unassignedPhoneRecords;
            try {
                final int idIndex = CursorUtils.getColumnIndexOrThrow(phoneCursor, "_id");
                final int serviceIndex = CursorUtils.getColumnIndexOrThrow(phoneCursor, "SERVICE");
                final int categoryIndex = CursorUtils.getColumnIndexOrThrow(phoneCursor, "CATEGORY");
                final int timeIndex = CursorUtils.getColumnIndexOrThrow(phoneCursor, "TIME");
                final int userIdIndex = CursorUtils.getColumnIndexOrThrow(phoneCursor, "USER_ID");
                unassignedPhoneRecords = new ArrayList<>(phoneCursor.getCount());
                while (phoneCursor.moveToNext()) {
                    final ContactRecord2 contactRecord2 = new ContactRecord2();
                    contactRecord2.rowId = (phoneCursor.isNull(idIndex) ? null : phoneCursor.getLong(idIndex));
                    String userId2;
                    if (phoneCursor.isNull(serviceIndex)) {
                        userId2 = null;
                    } else {
                        userId2 = phoneCursor.getString(serviceIndex);
                    }
                    contactRecord2.userId = userId2;
                    String name;
                    if (phoneCursor.isNull(categoryIndex)) {
                        name = null;
                    } else {
                        name = phoneCursor.getString(categoryIndex);
                    }
                    contactRecord2.name = name;
                    Long time2;
                    if (phoneCursor.isNull(timeIndex)) {
                        time2 = null;
                    } else {
                        time2 = phoneCursor.getLong(timeIndex);
                    }
                    contactRecord2.time = time2;
                    String serial;
                    if (phoneCursor.isNull(userIdIndex)) {
                        serial = null;
                    } else {
                        serial = phoneCursor.getString(userIdIndex);
                    }
                    contactRecord2.serial = serial;
                    unassignedPhoneRecords.add(contactRecord2);
                }
            } finally {
                phoneCursor.close();
                phoneStatement.release();
            }
            if (!unassignedPhoneRecords.isEmpty()) {
                FileLogger.logDebug("DataServices", "updating user id in existing table");
                final String phoneUserId = FirebaseAuth.getInstance().e.k();
                for (final ContactRecord2 contactRecord3 : unassignedPhoneRecords) {
                    // serial holds the USER_ID column, which the query required to be NULL, so
                    // each fetched row qualifies.
                    if (TextUtils.isEmpty(contactRecord3.serial)) {
                        contactRecord3.serial = phoneUserId;
                        // The CATEGORY value held in name passes through mapLegacyVipId before
                        // saving, just as the 1.0.0 case below remaps recipe ability ids.
                        contactRecord3.name = instance.mapLegacyVipId(contactRecord3.name);
                        // The DAO is fetched again for each row, and each update runs in its own
                        // transaction, begun after the suspension check.
                        final PhoneDao phoneDao2 = GearConfigManager.instance.getLocalDatabase().contactDaoHolder.databaseHolder.database.otaDfuDao();
                        final PhoneDaoImpl phoneDaoImpl2 = (PhoneDaoImpl) phoneDao2;
                        phoneDaoImpl2.db.assertNotSuspendingTransaction();
                        phoneDaoImpl2.db.beginTransaction();
                        // If handle throws, setTransactionSuccessful is skipped while
                        // endTransaction in finally still closes the transaction.
                        try {
                            ((PhoneDaoImpl) phoneDao2).updateAdapter.handle(contactRecord3);
                            ((PhoneDaoImpl) phoneDao2).db.setTransactionSuccessful();
                        } finally {
                            phoneDaoImpl2.db.endTransaction();
                        }
                        FileLogger.logDebug("DataServices", "updating phone data with current user_id");
                    }
                }
            }
            instance.migrateTriggers();
            final String currentUserId = FirebaseAuth.getInstance().e.k();
            // The always-together store is chosen per user. Its database's own userId, not
            // currentUserId, is what gets bound into the query.
            final AlwaysTogetherStore alwaysTogetherStore = GearConfigManager.instance.getLocalDatabase().forUserSettings(currentUserId);
            final AlwaysTogetherDao2 alwaysTogetherDao = alwaysTogetherStore.database.database.placesDao();
            final String storeUserId = alwaysTogetherStore.database.userId;
            // Unlike the places and phone queries, this one selects rows owned by a user rather
            // than rows missing one.
            final SqlQuery alwaysTogetherStatement = SqlQuery.acquire("SELECT * from ALWAYS_TOGETHER_DATA where USER_ID = ? ORDER BY _id ASC", 1);
            // A null userId is bound as NULL. Under SQL rules USER_ID = NULL is never true, so
            // that case returns no rows and the backfill below changes nothing.
            if (storeUserId == null) {
                alwaysTogetherStatement.bindNull(1);
            } else {
                alwaysTogetherStatement.bindString(1, storeUserId);
            }
            final AlwaysTogetherDaoImpl alwaysTogetherDaoImpl = (AlwaysTogetherDaoImpl) alwaysTogetherDao;
            alwaysTogetherDaoImpl.db.assertNotSuspendingTransaction();
            final Cursor alwaysTogetherCursor = alwaysTogetherDaoImpl.db.query(alwaysTogetherStatement);
            final List<SavedLocation> savedLocations;
            try {
                // Column mapping: TS to timestamp, ID to token, LAT and LON to latitude and
                // longitude, IS_MODIFIED to isPrimary, IS_DELETED to isShared, IS_SYNCED to
                // isHidden and GARMENT_SERIAL_NUMBER to label.
                final int idIndex = CursorUtils.getColumnIndexOrThrow(alwaysTogetherCursor, "_id");
                final int userIdIndex = CursorUtils.getColumnIndexOrThrow(alwaysTogetherCursor, "USER_ID");
                final int timestampIndex = CursorUtils.getColumnIndexOrThrow(alwaysTogetherCursor, "TS");
                final int tokenIndex = CursorUtils.getColumnIndexOrThrow(alwaysTogetherCursor, "ID");
                final int latitudeIndex = CursorUtils.getColumnIndexOrThrow(alwaysTogetherCursor, "LAT");
                final int longitudeIndex = CursorUtils.getColumnIndexOrThrow(alwaysTogetherCursor, "LON");
                final int metadataIndex = CursorUtils.getColumnIndexOrThrow(alwaysTogetherCursor, "METADATA");
                final int modifiedIndex = CursorUtils.getColumnIndexOrThrow(alwaysTogetherCursor, "IS_MODIFIED");
                final int deletedIndex = CursorUtils.getColumnIndexOrThrow(alwaysTogetherCursor, "IS_DELETED");
                final int syncedIndex = CursorUtils.getColumnIndexOrThrow(alwaysTogetherCursor, "IS_SYNCED");
                final int garmentSerialIndex = CursorUtils.getColumnIndexOrThrow(alwaysTogetherCursor, "GARMENT_SERIAL_NUMBER");
                savedLocations = new ArrayList<>(alwaysTogetherCursor.getCount());
                while (alwaysTogetherCursor.moveToNext()) {
                    final SavedLocation savedLocation = new SavedLocation();
                    savedLocation.rowId = (alwaysTogetherCursor.isNull(idIndex) ? null : alwaysTogetherCursor.getLong(idIndex));
                    String userId3;
                    if (alwaysTogetherCursor.isNull(userIdIndex)) {
                        userId3 = null;
                    } else {
                        userId3 = alwaysTogetherCursor.getString(userIdIndex);
                    }
                    savedLocation.userId = userId3;
                    Long timestamp;
                    if (alwaysTogetherCursor.isNull(timestampIndex)) {
                        timestamp = null;
                    } else {
                        timestamp = alwaysTogetherCursor.getLong(timestampIndex);
                    }
                    savedLocation.timestamp = timestamp;
                    String token;
                    if (alwaysTogetherCursor.isNull(tokenIndex)) {
                        token = null;
                    } else {
                        token = alwaysTogetherCursor.getString(tokenIndex);
                    }
                    savedLocation.token = token;
                    Double latitude2;
                    if (alwaysTogetherCursor.isNull(latitudeIndex)) {
                        latitude2 = null;
                    } else {
                        latitude2 = alwaysTogetherCursor.getDouble(latitudeIndex);
                    }
                    savedLocation.latitude = latitude2;
                    Double longitude2;
                    if (alwaysTogetherCursor.isNull(longitudeIndex)) {
                        longitude2 = null;
                    } else {
                        longitude2 = alwaysTogetherCursor.getDouble(longitudeIndex);
                    }
                    savedLocation.longitude = longitude2;
                    String metadata;
                    if (alwaysTogetherCursor.isNull(metadataIndex)) {
                        metadata = null;
                    } else {
                        metadata = alwaysTogetherCursor.getString(metadataIndex);
                    }
                    savedLocation.metadata = metadata;
                    // Integer flag columns become three-state Booleans: NULL stays null, 0 gives
                    // false and any other value, such as 2, gives true.
                    final Integer modifiedFlag = alwaysTogetherCursor.isNull(modifiedIndex) ? null : alwaysTogetherCursor.getInt(modifiedIndex);
                    // This local is only scratch for the IS_SYNCED conversion further down; the
                    // savedLocation.isPrimary field is set from isPrimary2.
                    boolean isPrimary = false;
                    Boolean isPrimary2;
                    if (modifiedFlag == null) {
                        isPrimary2 = null;
                    } else if ((modifiedFlag != 0) == true) {
                        isPrimary2 = true;
                    } else {
                        isPrimary2 = false;
                    }
                    savedLocation.isPrimary = isPrimary2;
                    final Integer deletedFlag = alwaysTogetherCursor.isNull(deletedIndex) ? null : alwaysTogetherCursor.getInt(deletedIndex);
                    Boolean isShared;
                    if (deletedFlag == null) {
                        isShared = null;
                    } else if ((deletedFlag != 0) == true) {
                        isShared = true;
                    } else {
                        isShared = false;
                    }
                    savedLocation.isShared = isShared;
                    // The scratch local starts false and flips only on a non-zero value, so 0
                    // yields false and 1 yields true.
                    final Integer syncedFlag = alwaysTogetherCursor.isNull(syncedIndex) ? null : alwaysTogetherCursor.getInt(syncedIndex);
                    Boolean isHidden;
                    if (syncedFlag == null) {
                        isHidden = null;
                    } else {
                        if ((syncedFlag != 0) == true) {
                            isPrimary = true;
                        }
                        isHidden = isPrimary;
                    }
                    savedLocation.isHidden = isHidden;
                    String label;
                    if (alwaysTogetherCursor.isNull(garmentSerialIndex)) {
                        label = null;
                    } else {
                        label = alwaysTogetherCursor.getString(garmentSerialIndex);
                    }
                    savedLocation.label = label;
                    savedLocations.add(savedLocation);
                }
            } finally {
                alwaysTogetherCursor.close();
                alwaysTogetherStatement.release();
            }
            // Rows whose GARMENT_SERIAL_NUMBER is null or empty are stamped with the active
            // serial; rows already tied to a garment keep their serial.
            if (!savedLocations.isEmpty()) {
                for (final SavedLocation savedLocation2 : savedLocations) {
                    if (TextUtils.isEmpty(savedLocation2.label)) {
                        savedLocation2.label = activeGearSerialNumber;
                        alwaysTogetherStore.update(savedLocation2);
                    }
                }
            }
            // A second places pass reads every row, including those just given a user id, and
            // fills an empty GARMENT_SERIAL with the active serial. The column mapping matches the
            // first places query, so GARMENT_SERIAL lands in lookupKey.
            final PlacesStore placesStore = GearConfigManager.instance.getLocalDatabase().placesStore;
            final PlacesDao placesDao2 = placesStore.database.database.tagDao();
            final SqlQuery allPlacesStatement = SqlQuery.acquire("SELECT * from PLACES_DATA ORDER BY _id ASC", 0);
            final PlacesDataDaoImpl placesDataDaoImpl2 = (PlacesDataDaoImpl) placesDao2;
            placesDataDaoImpl2.database.assertNotSuspendingTransaction();
            final Cursor allPlacesCursor = placesDataDaoImpl2.database.query(allPlacesStatement);
            final List<LocationUpdate> allPlaces;
            try {
                final int idIndex = CursorUtils.getColumnIndexOrThrow(allPlacesCursor, "_id");
                final int serviceIndex = CursorUtils.getColumnIndexOrThrow(allPlacesCursor, "SERVICE");
                final int categoryIndex = CursorUtils.getColumnIndexOrThrow(allPlacesCursor, "CATEGORY");
                final int gestureIndex = CursorUtils.getColumnIndexOrThrow(allPlacesCursor, "GESTURE");
                final int timeIndex = CursorUtils.getColumnIndexOrThrow(allPlacesCursor, "TIME");
                final int latitudeIndex = CursorUtils.getColumnIndexOrThrow(allPlacesCursor, "LATITUDE");
                final int longitudeIndex = CursorUtils.getColumnIndexOrThrow(allPlacesCursor, "LONGITUDE");
                final int addressIndex = CursorUtils.getColumnIndexOrThrow(allPlacesCursor, "ADDRESS");
                final int nameIndex = CursorUtils.getColumnIndexOrThrow(allPlacesCursor, "NAME");
                final int placeCategoryIndex = CursorUtils.getColumnIndexOrThrow(allPlacesCursor, "PLACE_CATEGORY");
                final int userIdIndex = CursorUtils.getColumnIndexOrThrow(allPlacesCursor, "USER_ID");
                final int garmentSerialIndex = CursorUtils.getColumnIndexOrThrow(allPlacesCursor, "GARMENT_SERIAL");
                allPlaces = new ArrayList<>(allPlacesCursor.getCount());
                while (allPlacesCursor.moveToNext()) {
                    final LocationUpdate locationUpdate3 = new LocationUpdate();
                    locationUpdate3.rowId = (allPlacesCursor.isNull(idIndex) ? null : allPlacesCursor.getLong(idIndex));
                    String userId4;
                    if (allPlacesCursor.isNull(serviceIndex)) {
                        userId4 = null;
                    } else {
                        userId4 = allPlacesCursor.getString(serviceIndex);
                    }
                    locationUpdate3.userId = userId4;
                    String serial2;
                    if (allPlacesCursor.isNull(categoryIndex)) {
                        serial2 = null;
                    } else {
                        serial2 = allPlacesCursor.getString(categoryIndex);
                    }
                    locationUpdate3.serial = serial2;
                    String address2;
                    if (allPlacesCursor.isNull(gestureIndex)) {
                        address2 = null;
                    } else {
                        address2 = allPlacesCursor.getString(gestureIndex);
                    }
                    locationUpdate3.address = address2;
                    Long time3;
                    if (allPlacesCursor.isNull(timeIndex)) {
                        time3 = null;
                    } else {
                        time3 = allPlacesCursor.getLong(timeIndex);
                    }
                    locationUpdate3.time = time3;
                    Double latitude3;
                    if (allPlacesCursor.isNull(latitudeIndex)) {
                        latitude3 = null;
                    } else {
                        latitude3 = allPlacesCursor.getDouble(latitudeIndex);
                    }
                    locationUpdate3.latitude = latitude3;
                    Double longitude3;
                    if (allPlacesCursor.isNull(longitudeIndex)) {
                        longitude3 = null;
                    } else {
                        longitude3 = allPlacesCursor.getDouble(longitudeIndex);
                    }
                    locationUpdate3.longitude = longitude3;
                    String contactName2;
                    if (allPlacesCursor.isNull(addressIndex)) {
                        contactName2 = null;
                    } else {
                        contactName2 = allPlacesCursor.getString(addressIndex);
                    }
                    locationUpdate3.contactName = contactName2;
                    String contactNumber2;
                    if (allPlacesCursor.isNull(nameIndex)) {
                        contactNumber2 = null;
                    } else {
                        contactNumber2 = allPlacesCursor.getString(nameIndex);
                    }
                    locationUpdate3.contactNumber = contactNumber2;
                    String contactType2;
                    if (allPlacesCursor.isNull(placeCategoryIndex)) {
                        contactType2 = null;
                    } else {
                        contactType2 = allPlacesCursor.getString(placeCategoryIndex);
                    }
                    locationUpdate3.contactType = contactType2;
                    String contactIcon2;
                    if (allPlacesCursor.isNull(userIdIndex)) {
                        contactIcon2 = null;
                    } else {
                        contactIcon2 = allPlacesCursor.getString(userIdIndex);
                    }
                    locationUpdate3.contactIcon = contactIcon2;
                    String lookupKey2;
                    if (allPlacesCursor.isNull(garmentSerialIndex)) {
                        lookupKey2 = null;
                    } else {
                        lookupKey2 = allPlacesCursor.getString(garmentSerialIndex);
                    }
                    locationUpdate3.lookupKey = lookupKey2;
                    allPlaces.add(locationUpdate3);
                }
            } finally {
                allPlacesCursor.close();
                allPlacesStatement.release();
            }
            // Only rows with an empty lookupKey are written back; a row already holding some
            // serial is left untouched.
            for (final LocationUpdate locationUpdate4 : allPlaces) {
                if (TextUtils.isEmpty(locationUpdate4.lookupKey)) {
                    locationUpdate4.lookupKey = activeGearSerialNumber;
                    placesStore.update(locationUpdate4);
                }
            }
            final GearConfigManager instance2 = GearConfigManager.instance;
            // Read here, so it reflects any paired serial chosen from the garments list at the
            // start of the method.
            final String pairedGearSerialNumber = store.getPairedGearSerialNumber();
            final String schemaVersion2 = GearConfigManager.instance.serviceStore.data.getSchemaVersion2();
            final String tag = GearConfigManager.TAG;
            // String.valueOf turns a null schema version into the text "null", which reaches
            // default. Switching on a null String would throw NullPointerException instead.
            final String schemaVersionText = String.valueOf(schemaVersion2);
            String concat;
            // Concatenating an empty text gives the same prefix as the else branch, so the logged
            // line is identical either way.
            if (schemaVersionText.length() != 0) {
                concat = "Schema Version ## ".concat(schemaVersionText);
            } else {
                concat = new String("Schema Version ## ");
            }
            FileLogger.logDebug(tag, concat);
            // Older schema versions fall through to every later migration step.
            switch (schemaVersionText) {
                // From 1.0.0, execution runs through the 1.5.0 and 2.0.0 blocks and stops at the
                // 2.0.0 break. 1.5.0 runs its own block and the 2.0.0 block. 2.1.0 and 2.3.0 run
                // only their own blocks.
                case "1.0.0": {
                    final CloudDataAccess cloudDataAccess = instance2.serviceStore.data;
                    final GarmentDataModel model = cloudDataAccess.getModel(GarmentDataModel.class);
                    GarmentData garmentData;
                    // The loop has no break, so if several garments use the paired serial as UUID,
                    // the last one wins. A null model leaves garmentData null and skips the recipe
                    // cleanup.
                    if (model != null) {
                        garmentData = null;
                        for (final GarmentData candidate : model.getGearsData()) {
                            if (true == candidate.getGarmentUUID().equals(pairedGearSerialNumber)) {
                                garmentData = candidate;
                            }
                        }
                    } else {
                        garmentData = null;
                    }
                    if (garmentData != null) {
                        // Only the first mode's recipes are cleaned. abilityIds remembers ids
                        // already kept, so later duplicates can be dropped.
                        final List<ModeRecipe> modeRecipes = garmentData.getGarmentModes().get(0).getModeRecipes();
                        final List<String> abilityIds = new ArrayList<>();
                        final Iterator<ModeRecipe> recipeIterator = modeRecipes.iterator();
                        while (recipeIterator.hasNext()) {
                            final ModeRecipe modeRecipe = recipeIterator.next();
                            // Removal goes through the iterator, so the list can shrink mid-loop
                            // without a ConcurrentModificationException.
                            if (modeRecipe.getAbilityId().equals("No ability selected")) {
                                recipeIterator.remove();
                            } else {
                                // Calls-and-messages recipes get a WHITE notification config under
                                // the paired serial, keyed by the mapped ability id, and the
                                // recipe is rewritten to that id. These recipes are never added to
                                // abilityIds, so they are not deduplicated.
                                if (modeRecipe.getTrigger().getTriggerId().equals("JQ_CALLS_MESSAGES")) {
                                    final DeviceNotificationStore deviceNotificationStore2 = cloudDataAccess.getModel(DeviceNotificationStore.class);
                                    final NotificationConfigBuilder notificationConfigBuilder = new NotificationConfigBuilder();
                                    notificationConfigBuilder.color = "WHITE";
                                    final NotificationConfig notificationConfig = new NotificationConfig(notificationConfigBuilder);
                                    Map<String, NotificationConfig> notifications;
                                    // The per-serial map is created and stored on first use, so a
                                    // second matching recipe adds to the same map.
                                    if ((notifications = deviceNotificationStore2.getDeviceNotification().get(pairedGearSerialNumber)) == null) {
                                        notifications = new HashMap<String, NotificationConfig>();
                                        deviceNotificationStore2.getDeviceNotification().put(pairedGearSerialNumber, notifications);
                                    }
                                    notifications.put(instance2.mapLegacyVipId(modeRecipe.getAbilityId()), notificationConfig);
                                    modeRecipe.setAbilityId(instance2.mapLegacyVipId(modeRecipe.getAbilityId()));
                                    deviceNotificationStore2.update();
                                    // Tells the 1.5.0 block, reached by fall-through, to skip
                                    // copying the V1 notification map.
                                    instance2.initialized = true;
                                }
                                else {
                                    // Example: ability ids [A, B, A, C] leave recipes A, B and C,
                                    // keeping the first A.
                                    if (abilityIds.contains(modeRecipe.getAbilityId())) {
                                        recipeIterator.remove();
                                    }
                                    else {
                                        abilityIds.add(modeRecipe.getAbilityId());
                                    }
                                }
                            }
                        }
                        // Saves the removals and rewritten ids in one update after the loop.
                        model.update();
                    }
                }
                // Gives the first garment fixed vendor and product ids and marks it active. The
                // "Added vid pid" line is logged even when there are no garments.
                case "1.5.0": {
                    FileLogger.logDebug(GearConfigManager.TAG, "Firebase migration for v1.5");
                    final GarmentsModel garmentsModel2 = GearConfigManager.instance.serviceStore.data.getModel(GarmentsModel.class);
                    final List<Garment> gears3 = garmentsModel2.getGears();
                    if (gears3 != null && !gears3.isEmpty()) {
                        final Garment garment2 = gears3.get(0);
                        garment2.setVendorId("Google");
                        garment2.setProductId("Interposer");
                        garment2.setActive(true);
                        garmentsModel2.update();
                    } else {
                        FileLogger.logDebug(GearConfigManager.TAG, "v1.5 user has no garments ## ");
                    }
                    FileLogger.logDebug(GearConfigManager.TAG, "Added vid pid to v1.5 garments  ## ");
                    // When the 1.0.0 block did not build notifications, a non-empty V1 map is
                    // copied into a fresh store.
                    if (!instance2.initialized) {
                        final Map<String, NotificationConfig> deviceNotification = GearConfigManager.instance.serviceStore.data.getModel(DeviceNotificationV1.class).getDeviceNotification();
                        if (deviceNotification != null && !deviceNotification.isEmpty()) {
                            final DeviceNotificationStore deviceNotificationStore = new DeviceNotificationStore();
                            // The whole V1 map becomes the value under the paired serial, the same
                            // nested per-serial shape the 1.0.0 block builds.
                            deviceNotificationStore.getDeviceNotification().put(pairedGearSerialNumber, deviceNotification);
                            deviceNotificationStore.update();
                        }
                    }
                    final WhatsPlayingData whatsPlayingData = GearConfigManager.instance.serviceStore.data.getModel(WhatsPlayingData.class);
                    // Every what's-playing entry is reassigned to the paired serial, then saved
                    // with one update.
                    final Iterator<WhatsPlayingEntry> whatsPlayingIterator = whatsPlayingData.whatsPlayingList.iterator();
                    while (whatsPlayingIterator.hasNext()) {
                        whatsPlayingIterator.next().garmentUUID = pairedGearSerialNumber;
                    }
                    whatsPlayingData.update();
                }
                case "2.0.0": {
                    FileLogger.logDebug(GearConfigManager.TAG, "Firebase migration for v2.0");
                    // Copies suppression settings from the first active garment to the user. With
                    // no active garment, or an empty garment list, the user model is left
                    // unchanged.
                    final GarmentsModel garmentsModel = GearConfigManager.instance.serviceStore.data.getModel(GarmentsModel.class);
                    if (garmentsModel != null && !garmentsModel.getGears().isEmpty()) {
                        Garment activeGarment = null;
                        for (final Garment garment : garmentsModel.getGears()) {
                            if (garment.isActive()) {
                                activeGarment = garment;
                                break;
                            }
                        }
                        if (activeGarment != null) {
                            final MobileUser mobileUser2 = GearConfigManager.instance.serviceStore.data.getModel(MobileUser.class);
                            mobileUser2.setAudioSuppressed(activeGarment.isAudioSuppressed());
                            mobileUser2.setNotificationsSuppressed(activeGarment.isTagNotificationsSuppressed());
                            // Version 2.5.0 is stamped only inside the active-garment branch, so
                            // without an active garment the user keeps its earlier version.
                            mobileUser2.setSchemaVersion("2.5.0");
                            mobileUser2.update();
                        }
                    }
                    FileLogger.logDebug(GearConfigManager.TAG, "Firebase migration for v2.1");
                    // The 2.1 and 2.3 steps are repeated here because this case ends in break
                    // rather than falling into 2.1.0.
                    instance2.migrateConfigVars(GearConfigManager.instance.serviceStore.data.getModel(GarmentsModel.class));
                    FileLogger.logDebug(GearConfigManager.TAG, "Firebase migration for v2.3");
                    instance2.migrateSchema();
                    break;
                }
                case "2.1.0": {
                    FileLogger.logDebug(GearConfigManager.TAG, "Firebase migration for v2.1");
                    instance2.migrateConfigVars(GearConfigManager.instance.serviceStore.data.getModel(GarmentsModel.class));
                    FileLogger.logDebug(GearConfigManager.TAG, "Firebase migration for v2.3");
                    instance2.migrateSchema();
                    break;
                }
                case "2.3.0": {
                    FileLogger.logDebug(GearConfigManager.TAG, "Firebase migration for v2.3");
                    instance2.migrateSchema();
                    break;
                }
                default:
                    break;
            }
            // Runs for every schema text, including default. A version whose case already called
            // migrateSchema runs it twice; 2.3.0, for example, calls it in its case and again
            // here.
            instance2.migrateSchema();
        }
        // Logged on every path, including when no active serial exists.
        FileLogger.logDebug(SharedPrefsMigration.tag, "Migration End");
    }
}
