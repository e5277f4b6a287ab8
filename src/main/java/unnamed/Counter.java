/*
 * A cloud model for one current counter that converts to and from a string-keyed map.
 * createWithMap parses a stored entry whose map key becomes countUUID. dictionaryValue writes the
 * fields back without that id, because CounterStatistics uses it as the key of the nested map.
 * getPath addresses the entry under the current-count path.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Cloud model for the current counter.
 */
public class Counter extends CloudModel {
    public static final String DATABASE_PATH = "v1/statistics/count/current/";
    static final String KEY_COUNT_UUID = "countUUID";
    static final String KEY_CATEGORY = "category";
    static final String KEY_COUNT = "count";
    static final String KEY_TIMESTAMP = "timestamp";
    static final String KEY_GARMENT_UUID = "garmentUUID";
    static final String KEY_NAME = "name";
    static final String KEY_SHORT_DESCRIPTION = "shortDescription";
    public String category = null;
    /**
     * Starts empty, so getPath returns the bare base path until an id is assigned.
     */
    public String countUUID = "";
    public int count = 0;
    public String garmentUUID = null;
    public String name = null;
    public String shortDescription = null;
    public long timestamp = 0;

    public Counter() {
    }

    public static Counter createWithMap(String gaugeUUID, AbstractMap gaugeInfoDict) {
        Counter counter = new Counter();
        counter.countUUID = gaugeUUID;
        // A missing count entry makes get return null, and toString then throws a
        // NullPointerException, so this key must be present.
        String level = gaugeInfoDict.get(KEY_COUNT).toString();
        // Parsing through a double accepts both integral and fractional stored numbers: 7 or "7.0"
        // gives 7, and 3.9 gives 3 because intValue truncates.
        counter.count = Double.valueOf(Double.parseDouble(level)).intValue();
        counter.category = (String) gaugeInfoDict.get(KEY_CATEGORY);
        counter.name = (String) gaugeInfoDict.get(KEY_NAME);
        counter.garmentUUID = (String) gaugeInfoDict.get(KEY_GARMENT_UUID);
        counter.shortDescription = (String) gaugeInfoDict.get(KEY_SHORT_DESCRIPTION);
        // The timestamp is optional, and when absent it keeps its default of 0.
        Object created = gaugeInfoDict.get(KEY_TIMESTAMP);
        if (created != null) {
            counter.timestamp = Double.valueOf(Double.parseDouble(created.toString())).longValue();
        }
        return counter;
    }

    public Counter(Counter other) {
        this.countUUID = other.countUUID;
        this.count = other.count;
        this.name = other.name;
        this.garmentUUID = other.garmentUUID;
        this.category = other.category;
        this.timestamp = other.timestamp;
        this.shortDescription = other.shortDescription;
    }

    @Override
    public Counter clone() {
        return new Counter(this);
    }

    @Override
    public Map<String, Object> dictionaryValue() {
        Map<String, Object> map = new HashMap<>();
        // countUUID is not written here. CounterStatistics.dictionaryValue stores this whole map
        // under countUUID as its key instead.
        map.put(KEY_COUNT, this.count);
        map.put(KEY_CATEGORY, this.category);
        map.put(KEY_GARMENT_UUID, this.garmentUUID);
        map.put(KEY_NAME, this.name);
        map.put(KEY_SHORT_DESCRIPTION, this.shortDescription);
        map.put(KEY_TIMESTAMP, (long) this.timestamp);
        return map;
    }

    @Override
    public void fetch() {
    }

    @Override
    public String getPath() {
        String uuidText = String.valueOf(this.countUUID);
        // String.valueOf turns a null countUUID into the text "null", so only an empty id yields
        // the bare base path. Id "abc" gives "v1/statistics/count/current/abc".
        return uuidText.length() != 0 ? "v1/statistics/count/current/".concat(uuidText) : new String("v1/statistics/count/current/");
    }

}
