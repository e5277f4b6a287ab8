/*
 * Turns CloudApiInfo into a JSON object with function_name, duration_ms, no_of_bytes and
 * network_type, and builds one back from such an object. write calls the four getters in that
 * order and routes each value through the adapter Gson supplies for its type: String, Integer or
 * NetworkType. read matches member names in any order and feeds the builder returned by
 * CloudApiInfo.builder(). Each adapter is looked up lazily and cached in a volatile field, and the
 * two integer keys share one.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;
import java.io.IOException;

public final class CloudApiInfoAdapter extends TypeAdapter<CloudApiInfo> {

    /**
     * Nothing is resolved yet; the Gson instance is consulted on the first write or read that
     * needs a nested adapter.
     */
    public CloudApiInfoAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final void write(JsonWriter writer, CloudApiInfo cloudApiInfo)
            throws IOException {
        if (cloudApiInfo == null) {
            // null value
            writer.nullValue();
            return;
        }
        // All four keys are written every time, in this order; a null value still reaches its
        // adapter, and whether the key survives depends on the writer's serializeNulls setting.
        writer.beginObject();
        writer.name("function_name");
        TypeAdapter adapter = stringAdapter;
        if (adapter == null) {
            adapter = gson.getAdapter(String.class);
            stringAdapter = adapter;
        }
        adapter.write(writer, cloudApiInfo.getFunctionName());
        writer.name("duration_ms");
        adapter = integerAdapter;
        if (adapter == null) {
            adapter = gson.getAdapter(Integer.class);
            integerAdapter = adapter;
        }
        adapter.write(writer, cloudApiInfo.getDurationMs());
        writer.name("no_of_bytes");
        // This is the same cached Integer adapter as duration_ms, so only the first of the two
        // keys can trigger a lookup.
        adapter = integerAdapter;
        if (adapter == null) {
            adapter = gson.getAdapter(Integer.class);
            integerAdapter = adapter;
        }
        adapter.write(writer, cloudApiInfo.getNoOfBytes());
        writer.name("network_type");
        adapter = networkTypeAdapter;
        if (adapter == null) {
            adapter = gson.getAdapter(NetworkType.class);
            networkTypeAdapter = adapter;
        }
        adapter.write(writer, cloudApiInfo.getNetworkType());
        writer.endObject();
    }

    @Override
    public final CloudApiInfo read(JsonReader reader)
            throws IOException {
        // token 9 is a JSON null
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        AnalyticsEvent2Builder builder = CloudApiInfo.builder();
        do {
            if (!reader.hasNext())
                break;
            String s = reader.nextName();
            // A null value is read off and skipped before the switch, so no adapter ever sees it
            // and the matching setter is not called.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                continue;
            }
            // Only these four names are recognised; matching is exact and case-sensitive, so a key
            // such as Duration_ms goes to the default branch.
            switch (s) {
                case "function_name":
                    TypeAdapter typeAdapter = stringAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = gson.getAdapter(String.class);
                        stringAdapter = (TypeAdapter<String>) typeAdapter;
                    }
                    builder.setFunctionName((String) typeAdapter.read(reader));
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
                    typeAdapter = integerAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = gson.getAdapter(Integer.class);
                        integerAdapter = (TypeAdapter<Integer>) typeAdapter;
                    }
                    builder.setNoOfBytes((Integer) typeAdapter.read(reader));
                    continue;

                case "network_type":
                    TypeAdapter networkTypeTypeAdapter = networkTypeAdapter;
                    if (networkTypeTypeAdapter == null) {
                        networkTypeTypeAdapter = gson.getAdapter(NetworkType.class);
                        networkTypeAdapter = (TypeAdapter<NetworkType>) networkTypeTypeAdapter;
                    }
                    builder.setNetworkType((NetworkType) networkTypeTypeAdapter.read(reader));
                    continue;

                default:
                    // unknown key: skip its value
                    reader.skipValue();
                    // Leaves the switch only; the continue after it moves on to the next member.
                    break;
            }
            continue;
        } while (true);
        // Requires every member to have been consumed; the loop above ensures that before build()
        // is called.
        reader.endObject();
        return builder.build();
    }

    @Override
    public final String toString() {
        return "TypeAdapter(JQCloudAPIInfo)";
    }

    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<NetworkType> networkTypeAdapter;
    private final Gson gson;
}
