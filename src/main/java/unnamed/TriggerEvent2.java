/*
 * Records one event's category, event id, numeric source type and source id. createWithMap reads
 * every field except the category from a map, and the event id is exposed as the trigger id under
 * column name "eventUUID".
 */
package unnamed;

import java.util.AbstractMap;

public final class TriggerEvent2 {

    String category;
    private String eventUUID;
    private int sourceType;
    private String sourceUUID;

    public static TriggerEvent2 createWithMap(AbstractMap dict) {

        TriggerEvent2 event = new TriggerEvent2();
        String sSourceType = stringFromDict(dict, "sourceType");
        if (sSourceType != null) {
            try {
                // Accepts whole or decimal text: "3" gives 3. "3.0" fails Integer.valueOf and is
                // parsed as a Double, then truncated, giving 3; "2.9" gives 2. Non-numeric text
                // throws NumberFormatException from Double.valueOf.
                event.sourceType = Integer.valueOf(sSourceType);
            } catch (java.lang.NumberFormatException e) {
                Double d = Double.valueOf(sSourceType);
                event.sourceType = d.intValue();
            }
        }

        event.sourceUUID = stringFromDict(dict, "sourceUUID");
        event.eventUUID = stringFromDict(dict, "eventUUID");
        return event;
    }

    public static String stringFromDict(AbstractMap dict, String key) {
        // dict must be non-null; a missing or null value returns null rather than "".
        Object value = dict.get(key);

        return value != null ? value.toString() : null;
    }

    @Override
    public TriggerEvent2 clone() {
        TriggerEvent2 event = new TriggerEvent2();
        event.eventUUID = eventUUID;
        // Boxing and unboxing copy the same int value.
        event.sourceType = new Integer(sourceType);
        event.sourceUUID = sourceUUID;
        event.category = category;
        return event;
    }

    public String getCategory() {
        return category;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getSourceUUID() {
        return sourceUUID;
    }

    @ColumnName(value = "eventUUID")
    public String getTriggerId() {
        return eventUUID;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setSourceUUID(String sourceUUID) {
        this.sourceUUID = sourceUUID;
    }

    @ColumnName(value = "eventUUID")
    public void setTriggerId(String triggerId) {
        this.eventUUID = triggerId;
    }
}
