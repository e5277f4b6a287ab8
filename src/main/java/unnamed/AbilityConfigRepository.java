/*
 * Reads and changes which ability is bound to which trigger on a garment, and the configuration
 * values that go with each binding. assignAbility, getAbilities and unassignAbility read the
 * active garment's serial from PreferencesStore, while the two lookup methods take the serial as
 * an argument. getConfigurationForTrigger merges matching garment config vars with one per-user
 * row read from the local database, and getConfigurationForAbility copies the config vars of a
 * stored mode recipe. unassignAbility removes a recipe from the garment data model and drops its
 * device notification. Each lookup returns a new TriggerConfig whose value is a list of DataEntry
 * key/value pairs.
 */
package unnamed;

import android.database.Cursor;

import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.JQAbilityApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Repository class to manage Jacquard ability configuration. It reads and updates ability assignments,
 * configurations, and related data for the active garment
 * </p>
 */
public final class AbilityConfigRepository implements AbilityConfigSource {

    /**
     * Log tag passed to FileLogger by the lookup and unassign methods.
     */
    public static final String TAG = AbilityConfigRepository.class.getSimpleName();

    /**
     * Assigns an ability to a trigger on the active garment
     *
     * @param abilityKey   Ability type name
     * @param trigger      Trigger type name
     * @param userSettings config entries of the ability
     */
    public static final void assignAbility(final String abilityKey, final String trigger,
            List<DataEntry> userSettings) {
        // The assignment is only packed into a TriggerConfig and handed to
        // AbilityTracker.trackAssignment, so nothing is stored here; the garment serial is read at
        // call time, so the binding goes to whichever gear is active at that moment.
        final PreferencesStore preferences = new PreferencesStore(JQAbilityApplication.appContext);
        final AbilityTracker tracker = AbilityEngine.getInstance().abilityTracker;
        TriggerConfig config = new TriggerConfig();
        config.setTriggerUUID(trigger);
        config.setAbilityId(abilityKey);
        config.setGarmentUUID(preferences.getActiveGearSerialNumber());
        config.setConfigValue(userSettings);
        AbilityTracker.trackAssignment(config);
    }

    /**
     * Returns the entries for one config key: garment config vars whose key matches configKey come
     * first, then at most one user entry from the database, flagged as PII.
     */
    @Override
    public final TriggerConfig getConfigurationForTrigger(String serialNumber,
            String abilityKey, String triggerKey, String configKey) {

        FileLogger.logDebug(TAG,
                "getConfigurationForTrigger # SerialNumber # " + serialNumber);

        final AbilityTracker tracker = AbilityEngine.getInstance().abilityTracker;
        final ConfigUpdater configUpdater = new ConfigUpdater(GearManager.getInstance());
        TriggerConfig config = new TriggerConfig();
        config.setAbilityId(abilityKey);
        config.setTriggerUUID(triggerKey);

        DataEntry userSettings;

        // pull the values from garment config vars first
        ArrayList<DataEntry> userEntries = new ArrayList<>();
        List<DataEntry> piiEntries = new ArrayList<>();
        // A missing gear item or garment leaves the garment part empty instead of failing.
        GearItem gearItem = configUpdater.gearManager.getGearBySerial(serialNumber);
        Garment garment = gearItem == null ? null : gearItem.garment;
        if (garment != null) {
            Map<String, Object> configVariables = garment.getConfigVars();
            if (!configVariables.isEmpty()) {
                for (String key : configVariables.keySet()) {
                    // The match ignores case, so a map holding both "Volume" and "VOLUME" gives
                    // two entries, each keeping the map's own spelling as its key.
                    if (key.equalsIgnoreCase(configKey)) {
                        DataEntry entry = new DataEntry();
                        entry.setKey(key);
                        entry.setValue(configVariables.get(key));
                        piiEntries.add(entry);
                    }
                }
            }
        }

        if (!piiEntries.isEmpty()) {
            userEntries.addAll(piiEntries);
        }

        // Now pull out any user config vars
        userSettings = null;
        // Without a cache holder or a signed-in user the database step is skipped, and only
        // garment entries are returned.
        AppDatabaseHolder cacheHolder =
                DatabaseManager.getInstance(AbilityEngine.getInstance().context).cacheDao;
        if (cacheHolder != null) {
            CurrentUser currentUser = FirebaseAuth.getInstance().e;
            if (currentUser != null) {
                String userId = currentUser.getUserId();
                DeviceDao deviceDao = cacheHolder.database.ulrDao();
                // The three placeholders are bound in order to the user id, the serial number and
                // configKey, so the ABILITY_KEY column is compared with configKey.
                SqlQuery stringstringstring =
                        SqlQuery.acquire("SELECT USER_ID, GARMENT_SERIAL_NUMBER, ABILITY_KEY, CONFIG_VALUE  from ABILITY_CONFIG_DATA where USER_ID = ? AND GARMENT_SERIAL_NUMBER = ? AND ABILITY_KEY = ?", 3);
                // A null argument binds SQL NULL, and a comparison "= NULL" never matches in SQL,
                // so the query then returns no row.
                if (userId == null) {
                    stringstringstring.bindNull(1);
                } else {
                    stringstringstring.bindString(1, userId);
                }
                if (serialNumber == null) {
                    stringstringstring.bindNull(2);
                } else {
                    stringstringstring.bindString(2, serialNumber);
                }
                if (configKey == null) {
                    stringstringstring.bindNull(3);
                } else {
                    stringstringstring.bindString(3, configKey);
                }

                AbilityConfigDaoImpl dao = (AbilityConfigDaoImpl) deviceDao;
                // This check runs before the query, so callers must call this method off the main
                // thread.
                dao.__db.assertNotMainThread();
                Cursor cursor = dao.__db.query(stringstringstring);
                AbilityConfigData configData;
                try {
                    // Columns are looked up by name, so their order in the SELECT does not matter.
                    int userIdIndex = CursorUtils.getColumnIndex(cursor, "USER_ID");
                    int garmentIndex = CursorUtils.getColumnIndex(cursor, "GARMENT_SERIAL_NUMBER");
                    int abilityKeyIndex = CursorUtils.getColumnIndex(cursor, "ABILITY_KEY");
                    int configValueIndex = CursorUtils.getColumnIndex(cursor, "CONFIG_VALUE");
                    // Only the first row is read; any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        configData = AbilityConfigData.create(
                                cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex),
                                cursor.isNull(garmentIndex) ? null : cursor.getString(garmentIndex),
                                cursor.isNull(abilityKeyIndex) ? null : cursor.getString(abilityKeyIndex),
                                cursor.isNull(configValueIndex) ? null : cursor.getString(configValueIndex));
                    } else {
                        configData = null;
                    }
                } finally {
                    // Runs even if reading a column throws, so the cursor is closed and the query
                    // released on every path.
                    cursor.close();
                    stringstringstring.release();
                }
                if (configData != null) {
                    // The key comes from the row's ABILITY_KEY column and the value is the raw
                    // CONFIG_VALUE string, not a parsed form.
                    userSettings = new DataEntry();
                    userSettings.setPIIData(true);
                    userSettings.setKey(configData.abilityKey);
                    userSettings.setValue(configData.configValue);
                }
            }
        }

        if (userSettings != null) {
            userEntries.add(userSettings);
        }

        // The list order is garment entries first and the user entry last; it is empty if neither
        // source matched.
        config.setConfigValue(userEntries);
        return config;
    }

    /**
     * Returns whatever notification map abilityStorage keeps for the active garment's serial.
     */
    @Override
    public final Map<String, NotificationConfig> getAbilities() {
        final PreferencesStore preferences = new PreferencesStore(
                JQAbilityApplication.appContext);
        final String serialNumber = preferences.getActiveGearSerialNumber();
        AbilityEngine engine = AbilityEngine.getInstance();
        return engine.abilityStorage.getDeviceNotifications(serialNumber);
    }

    @Override
    public final void unassignAbility(final String abilityKey, String triggerKey) {
        final PreferencesStore preferences = new PreferencesStore(
                JQAbilityApplication.appContext);
        final String serialNumber = preferences.getActiveGearSerialNumber();

        FileLogger.logDebug(TAG, "UnAssigning Ability on garment : " + serialNumber);
        AbilityEngine engine = AbilityEngine.getInstance();
        AbilityTracker tracker = engine.abilityTracker;
        // A null triggerKey throws NullPointerException here. Both blink keys are folded into
        // "LIGHT" before the lookup, so for example "ORANGE_BLINK" is matched against a recipe
        // whose trigger id comes from "LIGHT".
        switch (triggerKey) {
            case "ORANGE_BLINK":
            case "GREEN_BLINK":
                triggerKey = "LIGHT";
                break;
            default:
                break;
        }
        RecipeRepository recipeRepository = new RecipeRepository();
        GarmentDataModel model = recipeRepository.dataService.getModel(GarmentDataModel.class);
        if (model != null) {
            GarmentData garmentData = null;
            // The loop has no break, so if several entries share the serial, the last one wins.
            for (final GarmentData garmentData2 : model.getGearsData()) {
                if (garmentData2.getGarmentUUID().equals(serialNumber) == true) {
                    garmentData = garmentData2;
                }
            }
            if (garmentData != null) {
                // Only the first garment mode is searched; an empty mode list throws
                // IndexOutOfBoundsException.
                GarmentMode garmentMode = (GarmentMode) garmentData.getGarmentModes().get(0);
                List<ModeRecipe> modeRecipeList = garmentMode.getModeRecipes();
                ModeRecipe modeRecipe = null;
                for (ModeRecipe recipe : modeRecipeList) {
                    if (abilityKey.equals(recipe.getAbilityId())) {
                        // triggerKey is a display name, converted by
                        // AnalyticsUtils.fromDisplayName before it is compared with the recipe's
                        // trigger id.
                        if (AnalyticsUtils.fromDisplayName(triggerKey).equals(recipe.getTrigger().getTriggerId())) {
                            modeRecipe = recipe;
                            break;
                        }
                    }
                }
                if (modeRecipe != null) {
                    // The recipe leaves the mode's list in place, then its device notification is
                    // dropped, and model.update() runs last, so it sees both removals.
                    modeRecipeList.remove(modeRecipe);
                    recipeRepository.removeDeviceNotification(modeRecipe.getGarmentUUID(), modeRecipe.getAbilityId());
                    model.update();
                }
            }
        }
    }

    /**
     * Returns every config var of the recipe that findRecipe picks for this serial, trigger and
     * ability, as plain entries without the PII flag; if there is no recipe, or its vars are null
     * or empty, the value is an empty list.
     */
    @Override
    public final TriggerConfig getConfigurationForAbility(String serialNumber,
            String abilityKey, String triggerKey) {

        FileLogger.logDebug(TAG,
                "getConfigurationForTrigger # SerialNumber # " + serialNumber);

        final AbilityTracker tracker = AbilityEngine.getInstance().abilityTracker;
        final ConfigUpdater configUpdater = new ConfigUpdater(GearManager.getInstance());
        TriggerConfig config = new TriggerConfig();
        config.setAbilityId(abilityKey);
        config.setTriggerUUID(triggerKey);

        RecipeRepository recipeRepository = new RecipeRepository();
        ModeRecipe modeRecipe = recipeRepository.findRecipe(serialNumber, triggerKey, abilityKey);
        ArrayList<DataEntry> userEntries = new ArrayList<>();
        if (modeRecipe != null) {
            Map<String, Object> globalVariables = modeRecipe.getConfigVars();
            if (globalVariables != null && !globalVariables.isEmpty()) {
                // Entries follow the map's own iteration order.
                for (String configKey : globalVariables.keySet()) {
                    DataEntry entry = new DataEntry();
                    entry.setKey(configKey);
                    entry.setValue(globalVariables.get(configKey));
                    userEntries.add(entry);
                }
            }
        }

        config.setConfigValue(userEntries);
        return config;
    }
}
