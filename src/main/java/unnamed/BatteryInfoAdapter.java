/*
 * Converts BatteryInfo to and from a JSON object with the keys status, current_percentage,
 * last_status_change_percentage and duration_ms. write reads each value through a BatteryInfo
 * getter and hands it to a Gson adapter. read streams the object's members into the builder from
 * BatteryInfo.builder() and calls build() once the object closes. Adapters for BatteryStatus and
 * Integer come from the Gson instance on first use and stay cached in volatile fields, with the
 * three integer keys sharing one.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;
import java.io.IOException;

public final class BatteryInfoAdapter extends TypeAdapter<BatteryInfo> {

    /**
     * Only stores gson; no adapter is looked up until the first write or read that needs it.
     */
    public BatteryInfoAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final void write(JsonWriter writer, BatteryInfo batteryInfo)
            throws IOException {
        if (batteryInfo == null) {
            // null value
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("status");
        // Copy the volatile field to a local, fetch from gson on a miss, then publish it. Two
        // threads racing here may both call getAdapter, and the later store just overwrites the
        // earlier one.
        TypeAdapter adapter = statusAdapter;
        if (adapter == null) {
            adapter = gson.getAdapter(BatteryStatus.class);
            statusAdapter = adapter;
        }
        adapter.write(writer, batteryInfo.getStatus());
        // A null getter result goes to the adapter as is; when the writer's serializeNulls is off,
        // JsonWriter drops this pending name together with the null.
        writer.name("current_percentage");
        adapter = integerAdapter;
        if (adapter == null) {
            adapter = gson.getAdapter(Integer.class);
            integerAdapter = adapter;
        }
        adapter.write(writer, batteryInfo.getCurrentPercentage());
        writer.name("last_status_change_percentage");
        adapter = integerAdapter;
        if (adapter == null) {
            adapter = gson.getAdapter(Integer.class);
            integerAdapter = adapter;
        }
        adapter.write(writer, batteryInfo.getLastStatusChangePercentage());
        writer.name("duration_ms");
        adapter = integerAdapter;
        if (adapter == null) {
            adapter = gson.getAdapter(Integer.class);
            integerAdapter = adapter;
        }
        adapter.write(writer, batteryInfo.getDurationMs());
        writer.endObject();
    }

    @Override
    public final BatteryInfo read(JsonReader reader)
            throws IOException {
        // token 9 is a JSON null
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        // Input that is neither null nor an object fails here with JsonReader's
        // IllegalStateException.
        reader.beginObject();
        JQBatteryInfoBuilder builder = BatteryInfo.builder();
        // One pass per member until hasNext sees the closing brace; keys may come in any order,
        // and a repeated key calls its setter again.
        do {
            if (!reader.hasNext())
                break;
            String s = reader.nextName();
            // A null member is consumed and no setter runs, so the builder keeps what it already
            // held for that field.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                continue;
            }
            switch (s) {
                case "status":
                    TypeAdapter statusTypeAdapter = statusAdapter;
                    if (statusTypeAdapter == null) {
                        statusTypeAdapter = gson.getAdapter(BatteryStatus.class);
                        statusAdapter = (TypeAdapter<BatteryStatus>) statusTypeAdapter;
                    }
                    builder.setStatus((BatteryStatus) statusTypeAdapter.read(reader));
                    continue;

                case "current_percentage":
                    TypeAdapter integerTypeAdapter = integerAdapter;
                    if (integerTypeAdapter == null) {
                        integerTypeAdapter = gson.getAdapter(Integer.class);
                        integerAdapter = (TypeAdapter<Integer>) integerTypeAdapter;
                    }
                    builder.setCurrentPercentage((Integer) integerTypeAdapter.read(reader));
                    continue;

                case "last_status_change_percentage":
                    integerTypeAdapter = integerAdapter;
                    if (integerTypeAdapter == null) {
                        integerTypeAdapter = gson.getAdapter(Integer.class);
                        integerAdapter = (TypeAdapter<Integer>) integerTypeAdapter;
                    }
                    builder.setLastStatusChangePercentage((Integer) integerTypeAdapter.read(reader));
                    continue;

                case "duration_ms":
                    integerTypeAdapter = integerAdapter;
                    if (integerTypeAdapter == null) {
                        integerTypeAdapter = gson.getAdapter(Integer.class);
                        integerAdapter = (TypeAdapter<Integer>) integerTypeAdapter;
                    }
                    builder.setDurationMs((Integer) integerTypeAdapter.read(reader));
                    continue;

                default:
                    // unknown key: skip its value
                    reader.skipValue();
                    break;
            }
            continue;
        } while (true);
        // Consumes the closing brace; a key that was missing or null is left to build() to handle.
        reader.endObject();
        return builder.build();
    }

    @Override
    public final String toString() {
        return "TypeAdapter(JQBatteryInfo)";
    }

    private volatile TypeAdapter<BatteryStatus> statusAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private final Gson gson;
}
