/*
 * Holds the application's stores and the upgrade steps for saved gear data. The constructor wires
 * a login authenticator, a cloud sync manager and two service APIs through memoizing Dagger
 * providers, and loads the user when the authenticator's login state is 1. The migrations read
 * models from the sync manager through the static instance. They copy per-ability config values
 * and location trigger ids from older formats, then save the user model with schema version 2.5.0.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Holds the application stores and runs the migrations of the stored gear data.
 */
public final class GearConfigManager {

    public static final String TAG = GearConfigManager.class.getSimpleName();

    /**
     * The static methods and the migration methods read this field rather than this, so it must be
     * assigned before clearAuthTask, addCallback, the migrations, clearStorage or InferenceMapper
     * run.
     */
    public static GearConfigManager instance;

    public boolean initialized = false;

    /**
     * Application context we retain throughout.
     */
    public final Context context;

    /**
     * Application singleton stores
     */
    public final SingleConfigHolder dataStore;
    public final DataHolder serviceStore;
    public final ApiHolder    serviceHolder;

    public GearConfigManager(Context context, String clientId) {

        this.context = context;

        // Create application data singletons.
        this.dataStore = new SingleConfigHolder();
        this.serviceStore = new DataHolder();

        this.serviceHolder = new ApiHolder();

        // Build the providers and fill the stores from them.
        AuthConfigHolder componentBuilder = new AuthConfigHolder();
        componentBuilder.authModule = new AuthConfig(context, clientId);
        Preconditions.checkBuilderRequirement(componentBuilder.authModule, AuthConfig.class);
        AuthConfig authConfig = componentBuilder.authModule;
        // DoubleCheck wraps each provider so repeated get calls return one instance; the HTTP and
        // web-socket providers share this contextProvider.
        Provider contextProvider = DoubleCheck.provider(new ContextProvider(authConfig));
        Provider syncManagerProvider = DoubleCheck.provider(new AppProviders(20));
        Provider httpServiceProvider = DoubleCheck.provider(new ServiceProvider(contextProvider, 20));
        Provider webSocketServiceProvider = DoubleCheck.provider(new ProviderFactory3(contextProvider, 1));
        Context authContext = (Context) contextProvider.get();
        String authClientId = authConfig.name;
        // checkNotNullFromProvides rejects a null client id before the authenticator is built from
        // it.
        Preconditions.checkNotNullFromProvides(authClientId);
        this.dataStore.value = new LoginAuthenticator(authContext, authClientId);
        contextProvider.get();
        CloudSyncManager syncManager = (CloudSyncManager) syncManagerProvider.get();
        Preconditions.checkNotNullFromProvides(syncManager);
        this.serviceStore.data = syncManager;
        this.serviceHolder.surveyApi = (ServiceApi) httpServiceProvider.get();
        this.serviceHolder.configApi = (ConfigApi) webSocketServiceProvider.get();

        // Login state 1 makes the constructor call loadUser on the sync manager it just stored;
        // any other value leaves the user unloaded.
        if (this.dataStore.value.getLoginState() == 1) {
            ((CloudSyncManager) this.serviceStore.data).loadUser();
        }
    }

    /**
     * Revokes the account access and reports the result to the callback.
     *
     * @param resultCallback callback representing the result.
     */
    public static <T> void addCallback(Observable2<T> resultCallback) {
        //Attach listener.
        clearAuthTask().addOnCompleteListener(new ProfileSignOutListener(resultCallback));
    }

    /**
     * Revokes the Google account access and clears the saved account info.
     */
    public static Task<Void> clearAuthTask() {
        // The returned task comes from the authenticator's session and runs on
        // LoginAuthenticator.EXECUTOR; addCallback only attaches a listener to it.
        return instance.dataStore.value.session.revokeAccess(LoginAuthenticator.EXECUTOR);
    }

    /**
     * Rewrites the trigger id kept in a gear place's address for one ability, but only when that
     * address is still empty. Running the migration again therefore leaves places that were
     * already migrated unchanged.
     */
    private static void migrateTriggerId(final String userId, final String garmentUUID,
                                         final String abilityId,
                                         final GarmentData data) {
        LocationUpdate locationUpdate = instance.getLocalDatabase().placesStore.findGearPlace(abilityId, userId, garmentUUID);
        if (locationUpdate != null && TextUtils.isEmpty(locationUpdate.address)) {
            ModeRecipe recipe = null;
            // Only the first garment mode is searched, and the first recipe with a matching
            // ability id wins, so data must have at least one mode.
            List<ModeRecipe> modeRecipes = data.getGarmentModes().get(0).getModeRecipes();
            if (modeRecipes != null) {
                for (ModeRecipe modeRecipe : modeRecipes) {
                    if (modeRecipe.getAbilityId().equals(abilityId)) {
                        recipe = modeRecipe;
                        break;
                    }
                }
            }
            if (recipe != null) {
                String triggerId = recipe.getTrigger().getTriggerId();
                // Legacy JQG_ ids become GestureType names, for example JQG_DOUBLE_TAP becomes
                // DOUBLE_TAP, and JQ_CALLS_MESSAGES becomes LIGHT. Any other id is stored
                // unchanged.
                switch (triggerId) {
                    case "JQG_SWIPE_IN":
                        triggerId = GestureType.SWIPE_IN.name();
                        break;
                    case "JQG_SWIPE_OUT":
                        triggerId = GestureType.SWIPE_OUT.name();
                        break;
                    case "JQG_DOUBLE_TAP":
                        triggerId = GestureType.DOUBLE_TAP.name();
                        break;
                    case "JQG_SHORT_COVER":
                        triggerId = GestureType.SHORT_COVER.name();
                        break;
                    case "JQ_CALLS_MESSAGES":
                        triggerId = "LIGHT";
                        break;
                }
                // The trigger id goes into the address field, and placesStore.update saves the
                // place.
                locationUpdate.address = triggerId;
                instance.getLocalDatabase().placesStore.update(locationUpdate);
            }
        }
    }

    public DatabaseManager getLocalDatabase() {
        return DatabaseManager.getInstance(context);
    }

    //translates older vip id to VIP ID
    @SuppressWarnings("WeakerAccess")
    public String mapLegacyVipId(String id) {
        // Example: JQ_VIP_ONLY returns JQ_COMM_VIP. Every other id, null included, comes back
        // unchanged, because equals is called on the literal.
        if ("JQ_VIP_ONLY".equals(id)) {
            id = "JQ_COMM_VIP";
        }
        return id;
    }

    /**
     * Clears the data stored under the sync storage path.
     */
    public void clearStorage() {
        // Reads the sync manager through the static instance, not this object's own serviceStore,
        // then passes null to c on the reference returned for userPath.
        CloudSyncManager syncManager = (CloudSyncManager) instance.serviceStore.data;
        syncManager.database.b(syncManager.userPath).c(null);
    }

    public void migrateConfigVars(GarmentsModel legacyNames) {

        FileLogger.logDebug(TAG, "Migrating configVars");

        // A null legacy model ends the migration before the schema version is touched.
        if(legacyNames == null) {
            return;
        }

        /* Migrate ConfigVars */
        List<Garment> gears = legacyNames.getGears();

        // Legacy config vars keyed by garment UUID. If two legacy gears share a UUID, the later
        // one in the list replaces the earlier.
        Map<String, Map<String, Object>> configVarsToGear = new HashMap<>();

        for (Garment gear : gears) {
            configVarsToGear.put(gear.getGarmentUUID(), gear.getConfigVars());
        }

        GarmentDataModel gearDataModel = instance.serviceStore.data.getModel(GarmentDataModel.class);
        List<GarmentData> gearData = gearDataModel == null ? null : gearDataModel.getGearsData();

        // Without gear data nothing is migrated and the schema version stays as it was. The check
        // also stops gearDataModel.update from running on a null model.
        if (gearData == null)
            return;

        for (GarmentData data : gearData) {
            Map<String, Object> configVars = configVarsToGear.get(data.getGarmentUUID());
            if (configVars != null) {
                // Only the first mode's recipes are updated, and only abilities with no config
                // vars of their own, so existing values are never overwritten.
                List<ModeRecipe> abilities = ((GarmentMode) data.getGarmentModes().get(0)).getModeRecipes();
                for (ModeRecipe ability : abilities) {
                    // Each ability gets a fresh map, so a migrated ability receives exactly one
                    // key copied from the legacy vars.
                    HashMap<String, Object> updatedConfigVars = new HashMap<>();
                    if (ability.getConfigVars() == null &&
                            ability.getAbilityId().equals("JQ_ILLUMINATE") &&
                            configVars.get("LOCALJQ_ILLUMINATEJQ_ILLUMINATE_CONFIGURATION") != null) {
                        updatedConfigVars.put("LOCALJQ_ILLUMINATEJQ_ILLUMINATE_CONFIGURATION",
                                configVars.get("LOCALJQ_ILLUMINATEJQ_ILLUMINATE_CONFIGURATION"));
                        ability.setConfigVars(updatedConfigVars);
                    } else if (ability.getConfigVars() == null &&
                            ability.getAbilityId().equals("JQ_TIME_SPEAKTIME") &&
                            configVars.get("SERVICEJQ_INTERNAL_TIMEINCLUDE_DATE") != null) {
                        updatedConfigVars.put("SERVICEJQ_INTERNAL_TIMEINCLUDE_DATE",
                                configVars.get("SERVICEJQ_INTERNAL_TIMEINCLUDE_DATE"));
                        ability.setConfigVars(updatedConfigVars);
                    } else if (ability.getConfigVars() == null &&
                            ability.getAbilityId().equals("JQ_CHIRP_MORE") &&
                            configVars.get("COUNT_THINGS") != null) {
                        // The legacy value is a history UUID, translated to the countUUID of the
                        // matching CounterHistory entry. For example, COUNT_THINGS h1 with a
                        // history entry (h1, c7) stores c7.
                        String historyId = (String) configVars.get("COUNT_THINGS");
                        String countId = "";
                        CounterStatistics statistics = instance.serviceStore.data.getModel(CounterStatistics.class);
                        if(statistics != null) {
                            for (CounterHistory history : statistics.counterHistory) {
                                if (Objects.equals(historyId, history.historyUUID)) {
                                    countId = history.countUUID;
                                    break;
                                }
                            }
                        }
                        // When there is no statistics model or no matching history, the key is
                        // still set, with an empty string.
                        updatedConfigVars.put("COUNT_THINGS", countId);
                        ability.setConfigVars(updatedConfigVars);
                    }
                }
            }
        }

        // Reached only after gear data was found. The schema version is set to 2.5.0, then both
        // models are saved with update.
        MobileUser userInfo = instance.serviceStore.data.getModel(MobileUser.class);
        userInfo.setSchemaVersion("2.5.0");
        gearDataModel.update();
        userInfo.update();
    }

    /**
     * Marks the user model as schema 2.5.0 without touching gear data or trigger ids.
     */
    public void migrateSchema() {
        MobileUser userInfo = instance.serviceStore.data.getModel(MobileUser.class);
        userInfo.setSchemaVersion("2.5.0");
        userInfo.update();
    }

    public void migrateTriggers() {
        GarmentDataModel gearDataModel = instance.serviceStore.data.getModel(GarmentDataModel.class);
        if (gearDataModel != null) {
            List<GarmentData> gearData = gearDataModel.getGearsData();

            if (gearData != null) {
                // The user id is read once from FirebaseAuth and reused for every gear's place
                // lookups.
                final String userId = FirebaseAuth.getInstance().e.k();
                for (GarmentData data : gearData) {
                    String garmentUUID = data.getGarmentUUID();
                    // Both compass abilities are migrated for each gear. migrateTriggerId skips
                    // places that are missing or already have an address.
                    migrateTriggerId(userId, garmentUUID, "JQ_COMPASS_ACTION_CHECK_ETA", data);
                    migrateTriggerId(userId, garmentUUID, "JQ_COMPASS_ACTION_GET_DIRECTION", data);
                }
            }
        }
    }
}
