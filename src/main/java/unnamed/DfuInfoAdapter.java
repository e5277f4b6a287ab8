/*
 * Serialises FirmwareUpdateEvent as a JSON object with six keys (component, new_firmware_version,
 * start_percentage, end_percentage, duration_ms and no_of_bytes) and parses such an object back
 * through FirmwareUpdateEvent.builder(). Each value passes through a Gson adapter for its declared
 * type: UpdateComponent, String, Integer for the three integer keys, and Long for no_of_bytes.
 * Those adapters are fetched from Gson on first use and kept in four volatile fields shared by
 * write and read, so whichever method runs first pays for the lookup.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;
import java.io.IOException;

public final class DfuInfoAdapter extends TypeAdapter<FirmwareUpdateEvent> {

    /**
     * Keeps gson for the lazy adapter lookups; the constructor itself does no lookup.
     */
    public DfuInfoAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final void write(JsonWriter writer, FirmwareUpdateEvent dfuInfo)
            throws IOException {
        if (dfuInfo == null) {
            // null value
            writer.nullValue();
            return;
        }
        // Keys go out in a fixed order starting with component, and all six are written even when
        // a getter returns null.
        writer.beginObject();
        writer.name("component");
        TypeAdapter adapter = componentAdapter;
        if (adapter == null) {
            adapter = gson.getAdapter(UpdateComponent.class);
            componentAdapter = adapter;
        }
        adapter.write(writer, dfuInfo.getComponent());
        writer.name("new_firmware_version");
        adapter = stringAdapter;
        if (adapter == null) {
            adapter = gson.getAdapter(String.class);
            stringAdapter = adapter;
        }
        adapter.write(writer, dfuInfo.getNewFirmwareVersion());
        writer.name("start_percentage");
        adapter = integerAdapter;
        if (adapter == null) {
            adapter = gson.getAdapter(Integer.class);
            integerAdapter = adapter;
        }
        adapter.write(writer, dfuInfo.getStartPercentage());
        writer.name("end_percentage");
        // start_percentage, end_percentage and duration_ms share integerAdapter, so after the
        // first lookup these branches only read the field.
        adapter = integerAdapter;
        if (adapter == null) {
            adapter = gson.getAdapter(Integer.class);
            integerAdapter = adapter;
        }
        adapter.write(writer, dfuInfo.getEndPercentage());
        writer.name("duration_ms");
        adapter = integerAdapter;
        if (adapter == null) {
            adapter = gson.getAdapter(Integer.class);
            integerAdapter = adapter;
        }
        adapter.write(writer, dfuInfo.getDurationMs());
        writer.name("no_of_bytes");
        // no_of_bytes uses the Long adapter, so values beyond the int range, such as 5000000000,
        // are written and read without truncation.
        adapter = longAdapter;
        if (adapter == null) {
            adapter = gson.getAdapter(Long.class);
            longAdapter = adapter;
        }
        adapter.write(writer, dfuInfo.getNoOfBytes());
        writer.endObject();
    }

    @Override
    public final FirmwareUpdateEvent read(JsonReader reader)
            throws IOException {
        // token 9 is a JSON null
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        FirmwareUpdateEventBuilder builder = FirmwareUpdateEvent.builder();
        do {
            if (!reader.hasNext())
                break;
            // Member names arrive in whatever order the JSON has them; the switch below lists
            // component last, which has no effect on matching.
            String s = reader.nextName();
            // Null members are consumed and skipped, leaving the builder's value for that field as
            // it was, so a null and an absent key end the same way.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                continue;
            }
            switch (s) {
                case "new_firmware_version":
                    TypeAdapter typeAdapter = stringAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = gson.getAdapter(String.class);
                        stringAdapter = (TypeAdapter<String>) typeAdapter;
                    }
                    builder.setNewFirmwareVersion((String) typeAdapter.read(reader));
                    continue;

                case "start_percentage":
                    typeAdapter = integerAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = gson.getAdapter(Integer.class);
                        integerAdapter = (TypeAdapter<Integer>) typeAdapter;
                    }
                    builder.setStartPercentage((Integer) typeAdapter.read(reader));
                    continue;

                case "end_percentage":
                    typeAdapter = integerAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = gson.getAdapter(Integer.class);
                        integerAdapter = (TypeAdapter<Integer>) typeAdapter;
                    }
                    builder.setEndPercentage((Integer) typeAdapter.read(reader));
                    continue;

                case "duration_ms":
                    typeAdapter = integerAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = gson.getAdapter(Integer.class);
                        integerAdapter = (TypeAdapter<Integer>) typeAdapter;
                    }
                    builder.setDurationMs((Integer) typeAdapter.read(reader));
                    continue;

                case "no_of_bytes":
                    TypeAdapter longTypeAdapter = longAdapter;
                    if (longTypeAdapter == null) {
                        longTypeAdapter = gson.getAdapter(Long.class);
                        longAdapter = (TypeAdapter<Long>) longTypeAdapter;
                    }
                    // A JSON number too large for a long makes Gson's Long adapter throw a
                    // JsonSyntaxException, which aborts the whole read.
                    builder.setNoOfBytes((Long) longTypeAdapter.read(reader));
                    continue;

                case "component":
                    typeAdapter = componentAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = gson.getAdapter(UpdateComponent.class);
                        componentAdapter = (TypeAdapter<UpdateComponent>) typeAdapter;
                    }
                    builder.setComponent((UpdateComponent) typeAdapter.read(reader));
                    continue;

                default:
                    // unknown key: skip its value
                    reader.skipValue();
                    // Only exits the switch; the unknown value has already been skipped whole,
                    // nested objects included.
                    break;
            }
            continue;
        } while (true);
        // Closing the object here leaves the reader positioned after it, ready for whatever
        // encloses this value.
        reader.endObject();
        return builder.build();
    }

    @Override
    public final String toString() {
        // Fixed label; it shows no field values and is the same for every instance.
        return "TypeAdapter(JQDFUInfo)";
    }

    private volatile TypeAdapter<UpdateComponent> componentAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    private final Gson gson;
}
