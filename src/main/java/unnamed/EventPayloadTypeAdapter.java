/*
 * Converts EventPayload to and from a flat JSON object for Gson. Write always emits
 * client_timestamp, then each non-null string under its key in KEYS order. Read fills a string
 * array by each key's position in KEYS and builds an SdkAnalyticsEvent from it. KEYS, the values
 * array in write and the constructor call in read must keep the same order.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Writes EventPayload as an object under the keys named on its getters; a null info string is
 * left out. Reading accepts the keys in any order and skips unknown keys.
 */
public final class EventPayloadTypeAdapter extends TypeAdapter<EventPayload> {

    // The string values, in the order of the SdkAnalyticsEvent constructor after the timestamp.
    private static final String[] KEYS = {
        "client_type", "instance_id", "client_id", "event_type", "version", "sdk_info", "tag_info",
        "gear_info", "module_info", "dfu_info", "battery_info", "gmr_session_info", "error_info",
        "tag_fault_info", "cloud_api_info", "tag_stats_info"};

    private final Gson gson;

    public EventPayloadTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final void write(JsonWriter writer, EventPayload payload) throws IOException {
        if (payload == null) {
            writer.nullValue();
            return;
        }
        // Index i pairs with KEYS[i]; for example, values[3] is the event type, written under
        // event_type.
        String[] values = {
            payload.getClientType(), payload.getInstanceId(), payload.getClientId(),
            payload.getEventType(), payload.getVersion(), payload.getSdkInfo(), payload.getTagInfo(),
            payload.getGearInfo(), payload.getModuleInfo(), payload.getDfuInfo(),
            payload.getBatteryInfo(), payload.getGmrSessionInfo(), payload.getErrorInfo(),
            payload.getTagFaultInfo(), payload.getCloudApiInfo(), payload.getTagStatsInfo()};
        writer.beginObject();
        writer.name("client_timestamp").value(payload.getClientTimestamp());
        for (int i = 0; i < KEYS.length; i++) {
            if (values[i] != null) {
                writer.name(KEYS[i]).value(values[i]);
            }
        }
        writer.endObject();
    }

    @Override
    public final EventPayload read(JsonReader reader) throws IOException {
        // A JSON null for the whole payload reads back as null, matching what write produces for a
        // null payload.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        // Stays 0 when client_timestamp is absent or null; absent or null strings likewise stay
        // null in v.
        long timestamp = 0;
        String[] v = new String[KEYS.length];
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null value is consumed before the key is looked at, for known and unknown keys
            // alike.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else if ("client_timestamp".equals(name)) {
                timestamp = reader.nextLong();
            } else {
                // A linear search over the sixteen keys for each field; for example, the name
                // dfu_info gives index 9.
                int index = java.util.Arrays.asList(KEYS).indexOf(name);
                if (index < 0) {
                    reader.skipValue();
                } else {
                    v[index] = reader.nextString();
                }
            }
        }
        reader.endObject();
        // v[0], the client type, comes before the timestamp in the constructor; the other strings
        // follow in KEYS order.
        return new SdkAnalyticsEvent(v[0], timestamp, v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8],
                v[9], v[10], v[11], v[12], v[13], v[14], v[15]);
    }

    @Override
    public final String toString() {
        return "TypeAdapter(EventPayload)";
    }
}
