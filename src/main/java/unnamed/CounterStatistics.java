/*
 * Aggregates the current counter and all counter history records, and links history records to
 * gears through the COUNT_THINGS entry in each gear's config variables. createWithMap and
 * dictionaryValue convert between this object and a map with "current" and "history" sections.
 * update first folds the current counter into a matching history record, then runs the base
 * update. The two getCountConfigForGear lookups find a gear's history either by the history id
 * stored on the gear or by countUUID, and they return a fresh record when the match was reset.
 * updateCurrentCountConfig points gears at a history id and consumes lastResetHistoryUUID.
 */
package unnamed;

import android.text.TextUtils;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Model class for Counter Statistics
 */
public final class CounterStatistics extends CloudModel {
    public static final String DATABASE_PATH = "v1/statistics/count/";
    public static final String KEY_CURRENT = "current";
    public static final String KEY_HISTORY = "history";
    public static final String COUNT_KEY = "COUNT_THINGS";
    @PathMarker
    public Counter currentCounter = new Counter();
    public List<CounterHistory> counterHistory = new ArrayList<>();
    /**
     * Set from outside. updateCurrentCountConfig reads it to repoint every gear still referring to
     * that reset history, then clears it, so it applies to a single call. clone does not copy it.
     */
    private String lastResetHistoryUUID;

    /**
     * Create Counter statistics with map
     *
     * @param countConfig Import Map
     * @return Counter Statistics associated with map
     */
    public static CounterStatistics createWithMap(AbstractMap countConfig) {
        CounterStatistics counterStatistics = new CounterStatistics();
        AbstractMap currentHM = (AbstractMap) countConfig.get(KEY_CURRENT);
        if (currentHM != null) {
            Counter currCounter = null;
            // Every key is parsed, but only the one visited last is kept, and with more than one
            // key the survivor depends on map iteration order. A section that is present but empty
            // leaves currentCounter null.
            for (Object key : currentHM.keySet()) {
                AbstractMap value = (AbstractMap) currentHM.get(key);
                currCounter = Counter.createWithMap(key.toString(), value);
            }
            counterStatistics.currentCounter = currCounter;
        }
        AbstractMap historyHM = (AbstractMap) countConfig.get(KEY_HISTORY);
        if (historyHM != null) {
            List<CounterHistory> counterHistory = new ArrayList<>();
            // Each key is a historyUUID, and its value becomes one CounterHistory.
            for (Object key : historyHM.keySet()) {
                AbstractMap value = (AbstractMap) historyHM.get(key);
                counterHistory.add(CounterHistory.createHistoryWithMap(key.toString(), value));
            }
            counterStatistics.counterHistory = counterHistory;
        }
        return counterStatistics;
    }

    private void updateHistoryData() {
        // Without a current counter id there is nothing to record.
        if (TextUtils.isEmpty(this.currentCounter.countUUID)) {
            return;
        }
        boolean isExist = false;
        CounterHistory counterHistoryForName = null;
        Iterator<CounterHistory> iterator = this.counterHistory.iterator();
        while (iterator.hasNext()) {
            counterHistoryForName = iterator.next();
            // Reset records are skipped, so after a reset the next update starts a new record
            // instead of extending the old one.
            if (!counterHistoryForName.isReset) {
                if (counterHistoryForName.name.equals(this.currentCounter.name)) {
                    isExist = true;
                    break;
                }
            }
        }
        // When nothing matched, a new record gets a key from the data store and the current time.
        // It is appended to the list so dictionaryValue includes it.
        if (!isExist) {
            counterHistoryForName = new CounterHistory();
            CloudDataAccess cda = GearConfigManager.instance.serviceStore.data;
            counterHistoryForName.historyUUID = ((CloudSyncManager) cda).resolveKey(counterHistoryForName.getPath());
            counterHistoryForName.timestamp = System.currentTimeMillis();
            this.counterHistory.add(counterHistoryForName);
        }
        counterHistoryForName.countUUID = this.currentCounter.countUUID;
        counterHistoryForName.category = this.currentCounter.category;
        // At most one timestamp is added per call, and only while the counter is ahead of its
        // history. Count 3 with 2 stored timestamps appends the counter's timestamp, and a repeat
        // call with count 3 adds nothing.
        if (((long) this.currentCounter.count) > ((long) counterHistoryForName.counts.size())) {
            counterHistoryForName.counts.add(this.currentCounter.timestamp);
        }
        counterHistoryForName.garmentUUID = this.currentCounter.garmentUUID;
        counterHistoryForName.name = this.currentCounter.name;
        counterHistoryForName.shortDescription = this.currentCounter.shortDescription;
    }

    @Override
    public CounterStatistics clone() {
        CounterStatistics counterStatistics = new CounterStatistics();
        // Deep copy: the current counter and each history record are cloned, so edits to the copy
        // do not reach this instance. lastResetHistoryUUID is left null in the copy.
        counterStatistics.currentCounter = this.currentCounter.clone();
        counterStatistics.counterHistory = new ArrayList<>();
        for (CounterHistory counterHistory : this.counterHistory) {
            counterStatistics.counterHistory.add(counterHistory.clone());
        }
        return counterStatistics;
    }

    @Override
    public Map<String, Object> dictionaryValue() {
        Map<String, Object> valueMap = new HashMap<>();
        Map<String, Object> currentMap = new HashMap<>();
        Map<String, Object> historyMap = new HashMap<>();
        // The current section is written only when a counter id exists, with the counter map
        // nested under that id, as in {"current": {"abc": {...}}}.
        if (!TextUtils.isEmpty(this.currentCounter.countUUID)) {
            Counter counter = this.currentCounter;
            currentMap.put(counter.countUUID, counter.dictionaryValue());
            valueMap.put(KEY_CURRENT, currentMap);
        }

        for (CounterHistory counterHistory : this.counterHistory) {
            // Records are keyed by historyUUID, so two records sharing an id collapse into one
            // entry, and the later one in list order wins.
            historyMap.put(counterHistory.historyUUID, counterHistory.dictionaryValue());
        }
        // An empty history list leaves the "history" key out entirely rather than writing an empty
        // map.
        if (this.counterHistory.size() > 0) {
            valueMap.put(KEY_HISTORY, historyMap);
        }
        return valueMap;
    }

    /**
     * Finds the gear whose serial number equals countId, and if several match, the last one's
     * stored value wins. Returns null when there are no gears, no matching gear with a
     * COUNT_THINGS entry, or no history with that id.
     */
    public CounterHistory getCountConfigForGear(String countId) {

        String historyUUID = null;
        CloudDataAccess cda = GearConfigManager.instance.serviceStore.data;
        GarmentsModel garmentsModel = cda.getModel(GarmentsModel.class);
        List<Garment> gears = garmentsModel.getGears();
        if (gears != null) {
            for (Garment gear : gears) {
                if (gear.getSerialNumber().equals(countId)) {
                    Map<String, Object> configVars = gear.getConfigVars();
                    if (configVars.containsKey(COUNT_KEY)) {
                        historyUUID = (String) configVars.get(COUNT_KEY);
                    }
                }
            }
            if (historyUUID != null) {
                for (CounterHistory counterHistory : this.counterHistory) {
                    if (counterHistory.historyUUID.equals(historyUUID)) {
                        // A reset record is not returned itself. Instead, a clone with empty
                        // counts, a new key and the current time is returned, and that clone is
                        // not added to counterHistory.
                        if (counterHistory.isReset) {
                            CounterHistory counterHistoryToBeSubmitted = counterHistory.clone();
                            counterHistoryToBeSubmitted.isReset = false;
                            counterHistoryToBeSubmitted.counts = new ArrayList<>();
                            counterHistoryToBeSubmitted.historyUUID = cda.resolveKey(counterHistoryToBeSubmitted.getPath());
                            counterHistoryToBeSubmitted.timestamp = System.currentTimeMillis();
                            return counterHistoryToBeSubmitted;
                        }
                        // This is the stored instance, so changes made by the caller modify this
                        // model's list entry directly.
                        return counterHistory;
                    }
                }
                return null;
            }
            return null;
        }
        return null;
    }

    @Override
    public void update() {
        updateHistoryData();
        super.update();
    }

    /**
     * method to update counter config
     *
     * @param counterHistory - counter history to be updated
     */
    public void updateCurrentCountConfig(CounterHistory counterHistory) {
        DataEntry dataEntry = new DataEntry();
        dataEntry.setKey(COUNT_KEY);
        dataEntry.setPIIData(false);
        dataEntry.setValue(counterHistory.historyUUID);
        List<DataEntry> list = new ArrayList<>();
        list.add(dataEntry);
        TriggerConfig config = new TriggerConfig();
        config.setGarmentUUID(counterHistory.garmentUUID);
        config.setConfigValue(list);

        GarmentsModel garmentsModel = GearConfigManager.instance.serviceStore.data.getModel(GarmentsModel.class);
        List<Garment> gears = garmentsModel.getGears();
        if (gears != null) {
            // Read once before the loop because it is cleared afterwards.
            String resetHistoryUUID = getLastResetHistoryUUID();
            for (Garment gear : gears) {
                Map<String, Object> configVars = gear.getConfigVars();
                // A gear pointing at the last reset history is repointed to the new id even if its
                // serial number differs from garmentUUID. Otherwise, only a gear whose serial
                // number equals garmentUUID is updated.
                if (!TextUtils.isEmpty(resetHistoryUUID) && configVars.containsKey(COUNT_KEY) && Strings.isEqual((String) configVars.get(COUNT_KEY), resetHistoryUUID)) {
                    configVars.put(COUNT_KEY, counterHistory.historyUUID);
                } else if (gear.getSerialNumber().equals(counterHistory.garmentUUID)) {
                    configVars.put(COUNT_KEY, counterHistory.historyUUID);
                }
            }
            // Cleared only when gears exist. With a null gear list the method changes nothing and
            // the reset id stays set.
            setLastResetHistoryUUID(null);
            // The changed config variables are persisted through the garments model and then
            // passed to the manager's migration step.
            garmentsModel.update();
            GearConfigManager.instance.migrateConfigVars(garmentsModel);
        }
    }

    /**
     * Matches by countUUID in list order and takes the first record with that id, handling reset
     * records as the one-argument lookup does. Returns null when there are no gears, countUUID is
     * empty, or nothing matches.
     */
    public CounterHistory getCountConfigForGear(String serialNumber, String countUUID) {
        CloudDataAccess cda = GearConfigManager.instance.serviceStore.data;
        GarmentsModel garmentsModel = cda.getModel(GarmentsModel.class);
        List<Garment> gears = garmentsModel.getGears();
        if (gears == null || TextUtils.isEmpty(countUUID)) {
            return null;
        }
        for (CounterHistory counterHistory : this.counterHistory) {
            if (countUUID.equals(counterHistory.countUUID)) {
                if (!counterHistory.isReset) {
                    return counterHistory;
                }
                CounterHistory counterHistoryToBeSubmitted = counterHistory.clone();
                counterHistoryToBeSubmitted.isReset = false;
                counterHistoryToBeSubmitted.counts = new ArrayList<>();
                counterHistoryToBeSubmitted.historyUUID = cda.resolveKey(counterHistoryToBeSubmitted.getPath());
                counterHistoryToBeSubmitted.timestamp = System.currentTimeMillis();
                return counterHistoryToBeSubmitted;
            }
        }
        return null;
    }

    @Override
    public void fetch() {
    }

    @PathMarker
    public String getLastResetHistoryUUID() {
        return lastResetHistoryUUID;
    }

    @PathMarker
    public void setLastResetHistoryUUID(String lastResetHistoryUUID) {
        this.lastResetHistoryUUID = lastResetHistoryUUID;
    }

    @Override
    @PathMarker
    public String getPath() {
        return DATABASE_PATH;
    }
}
