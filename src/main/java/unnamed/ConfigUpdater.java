/*
 * Applies a trigger's configuration entries in two ways. Entries marked as PII are stored per
 * signed-in user in the local database, and the rest are written into the garment's configuration
 * map and then synced. Both halves reuse the ability, trigger and garment ids of the incoming
 * config. The non-PII entries are returned whether or not a garment was found.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

public final class ConfigUpdater {
    private static final String logTag = ConfigUpdater.class.getSimpleName();

    public final GearManager gearManager;

    public ConfigUpdater(GearManager gearManager) {
        this.gearManager = gearManager;
    }

    public final ArrayList<DataEntry> applyConfigurations(TriggerConfig triggerConfig) {
        List<DataEntry> configValue = triggerConfig.getConfigValue();
        ArrayList<DataEntry> piiEntries = new ArrayList<>();
        ArrayList<DataEntry> otherEntries = new ArrayList<>();
        // A null value list skips all storage and returns the empty list.
        if (configValue != null) {
            // PII entries go to the local database, the others into the garment's configuration
            for (DataEntry dataEntry : configValue) {
                if (dataEntry.isPIIData()) {
                    piiEntries.add(dataEntry);
                } else {
                    otherEntries.add(dataEntry);
                }
            }
            TriggerConfig piiConfig = new TriggerConfig();
            piiConfig.setAbilityId(triggerConfig.getAbilityId());
            piiConfig.setTriggerUUID(triggerConfig.getTriggerUUID());
            piiConfig.setGarmentUUID(triggerConfig.getGarmentUUID());
            piiConfig.setConfigValue(piiEntries);
            // When this value is null, the PII entries are dropped without being stored, but the
            // non-PII half still runs.
            final CurrentUser currentUser = FirebaseAuth.getInstance().e;
            if (currentUser != null) {
                final String uid = currentUser.getUid();
                final AppDatabaseHolder databaseHolder = DatabaseManager.getInstance(AbilityEngine.getInstance().context).cacheDao;
                for (DataEntry entry : piiConfig.getConfigValue()) {
                    // PII values must be Strings; any other type makes this cast throw
                    // ClassCastException.
                    final AbilityConfigData abilityConfigData = AbilityConfigData.create(uid, piiConfig.getGarmentUUID(), entry.key, (String) entry.getValue());
                    DeviceDao abilityConfigDao = databaseHolder.database.ulrDao();
                    // The DAO must be an AbilityConfigDaoImpl, since its database and upsertion
                    // adapter are reached directly.
                    AbilityConfigDaoImpl abilityConfigDaoImpl = (AbilityConfigDaoImpl) abilityConfigDao;
                    // Each entry is upserted in its own transaction. endTransaction runs in
                    // finally, so a failed insert ends the transaction without it being marked
                    // successful, and the transaction is rolled back.
                    abilityConfigDaoImpl.__db.assertNotSuspendingTransaction();
                    abilityConfigDaoImpl.__db.beginTransaction();
                    try {
                        ((AbilityConfigDaoImpl) abilityConfigDao).__upsertionAdapterOfAbilityConfigData.insertItem(abilityConfigData);
                        ((AbilityConfigDaoImpl) abilityConfigDao).__db.setTransactionSuccessful();
                    } finally {
                        abilityConfigDaoImpl.__db.endTransaction();
                    }
                }
            }
            TriggerConfig gearConfig = new TriggerConfig();
            gearConfig.setAbilityId(triggerConfig.getAbilityId());
            gearConfig.setTriggerUUID(triggerConfig.getTriggerUUID());
            gearConfig.setGarmentUUID(triggerConfig.getGarmentUUID());
            gearConfig.setConfigValue(otherEntries);
            GearItem gear = this.gearManager.getGearBySerial(gearConfig.getGarmentUUID());
            // With no gear for the garment id, only a debug line is logged and the garment
            // configuration is left untouched.
            if (gear == null) {
                String tag = logTag;
                String garmentUUID = String.valueOf(gearConfig.getGarmentUUID());
                FileLogger.logDebug(tag, garmentUUID.length() != 0 ? "GearItem is null, garment uuid = ".concat(garmentUUID) : new String("GearItem is null, garment uuid = "));
            } else {
                Garment garment = gear.garment;
                List<DataEntry> configValues = gearConfig.getConfigValue();
                if (!(garment == null || configValues == null)) {
                    for (DataEntry entry : configValues) {
                        // Entries flagged for deletion remove their key; all others insert or
                        // overwrite the value under their key, so a later entry with the same key
                        // wins.
                        if (entry.shouldBeDeleted()) {
                            String tag = logTag;
                            String key = String.valueOf(entry.getKey());
                            FileLogger.logVerbose(tag, key.length() != 0 ? "removing configuration for key ".concat(key) : new String("removing configuration for key "));
                            garment.getConfigVars().remove(entry.getKey());
                        } else {
                            String tag = logTag;
                            String key = String.valueOf(entry.getKey());
                            FileLogger.logVerbose(tag, key.length() != 0 ? "updating configuration for key ".concat(key) : new String("updating configuration for key "));
                            garment.getConfigVars().put(entry.getKey(), entry.getValue());
                        }
                    }
                    // The sync runs once, after all entries are applied, and only when both the
                    // garment and its value list exist.
                    this.gearManager.syncGearsToFirebase();
                }
            }
        }
        return otherEntries;
    }
}
