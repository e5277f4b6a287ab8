/*
 * A per-counter history record that extends Counter with a list of event timestamps, suppress and
 * reset flags, and its own historyUUID. createHistoryWithMap reads a stored entry keyed by
 * historyUUID and derives count from the number of timestamps. dictionaryValue writes the same
 * keys back, including countUUID, which the parent Counter map omits. Identity is the historyUUID
 * alone. When no id is set yet, update obtains one from the data store before running the base
 * update.
 */
package unnamed;

import android.text.TextUtils;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cloud model class to show counter history.
 */
public final class CounterHistory extends Counter {
    public static final String DATABASE_PATH = "v1/statistics/count/history/";

    private static final String KEY_COUNTS = "counts";
    private static final String KEY_IS_SUPPRESSED = "isSuppressed";
    private static final String KEY_IS_RESET = "isReset";
    /**
     * Timestamps of counted events. On load, count is set to the size of this list.
     */
    public List<Long> counts = new ArrayList<>();
    public boolean isSuppressed = false;
    public boolean isReset = false;
    public String historyUUID;

    public CounterHistory() {
    }

    public static CounterHistory createHistoryWithMap(String historyUUID, AbstractMap valueDict) {
        CounterHistory history = new CounterHistory();
        history.historyUUID = historyUUID;
        history.countUUID = (String) valueDict.get(KEY_COUNT_UUID);
        history.category = (String) valueDict.get(KEY_CATEGORY);
        history.name = (String) valueDict.get(KEY_NAME);
        history.garmentUUID = (String) valueDict.get(KEY_GARMENT_UUID);
        history.shortDescription = (String) valueDict.get(KEY_SHORT_DESCRIPTION);
        Object val = valueDict.get(KEY_IS_SUPPRESSED);
        // The cast unboxes the stored value, so a non-Boolean value throws ClassCastException,
        // while an absent key means false.
        history.isSuppressed = val != null && (boolean) val;
        val = valueDict.get(KEY_IS_RESET);
        history.isReset = val != null && (boolean) val;
        val = valueDict.get(KEY_TIMESTAMP);
        if (val != null) {
            // Parsed through a double so integral and fractional stored numbers both load, with
            // the fraction truncated.
            history.timestamp = (long) Double.parseDouble(val.toString());
        }
        List list = (List) valueDict.get(KEY_COUNTS);
        // Reassigned so that a missing counts key still yields an empty, non-null list.
        history.counts = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                try {
                    // Stored numbers may come back as Long or Double. A Long is added as is, while
                    // a Double is truncated in the catch block, so 1.7E12 becomes 1700000000000.
                    // Any other element type throws from the second cast.
                    history.counts.add((Long) list.get(i));
                } catch (ClassCastException e) {
                    Double d = (Double) list.get(i);
                    history.counts.add(d.longValue());
                }
            }
        }
        // count is derived rather than read: a stored list of three timestamps gives count 3,
        // whatever the count key holds.
        history.count = history.counts.size();
        return history;
    }

    @Override
    public Map<String, Object> dictionaryValue() {
        Map<String, Object> map = new HashMap<>();
        map.put(KEY_COUNT_UUID, this.countUUID);
        map.put(KEY_CATEGORY, this.category);
        map.put(KEY_NAME, this.name);
        map.put(KEY_GARMENT_UUID, this.garmentUUID);
        map.put(KEY_SHORT_DESCRIPTION, this.shortDescription);
        map.put(KEY_TIMESTAMP, this.timestamp);
        map.put(KEY_COUNTS, this.counts);
        map.put(KEY_IS_SUPPRESSED, this.isSuppressed);
        map.put(KEY_IS_RESET, this.isReset);
        return map;
    }

    @Override
    public void fetch() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CounterHistory)) {
            return false;
        }
        CounterHistory history = (CounterHistory) obj;
        // Two records whose historyUUID is null compare equal, and hashCode returns 0 in that case
        // to stay consistent.
        return historyUUID != null ? historyUUID.equals(history.historyUUID) : history.historyUUID == null;
    }

    @Override
    public int hashCode() {
        return historyUUID == null ? 0 : historyUUID.hashCode();
    }

    @Override
    public String getPath() {
        // Unlike in Counter, this path does not include the record's own id.
        return DATABASE_PATH;
    }

    @Override
    public void update() {
        CloudDataAccess cda = GearConfigManager.instance.serviceStore.data;
        // The key must exist before the base update runs so the record is stored under a stable
        // id. resolveKey is given the history base path.
        if (TextUtils.isEmpty(this.historyUUID)) {
            this.historyUUID = ((CloudSyncManager) cda).resolveKey(DATABASE_PATH);
        }
        super.update();
    }

    @Override
    public CounterHistory clone() {
        return new CounterHistory(this);
    }

    /**
     * Copies every field and builds a new counts list, so changing a clone's timestamps leaves the
     * original untouched.
     */
    private CounterHistory(CounterHistory other) {
        this.countUUID = other.countUUID;
        this.count = other.count;
        this.name = other.name;
        this.garmentUUID = other.garmentUUID;
        this.category = other.category;
        this.timestamp = other.timestamp;
        this.shortDescription = other.shortDescription;
        this.isSuppressed = other.isSuppressed;
        this.isReset = other.isReset;
        this.counts = new ArrayList<>(other.counts);
        this.historyUUID = other.historyUUID;
    }
}
