package unnamed;

import java.io.IOException;

/**
 * Writes CloudApiInfo as an object with four fixed keys: function_name, duration_ms, no_of_bytes
 * and network_type. Reading accepts them in any order and skips unknown keys, so payloads carrying
 * extra keys still read.
 */
public final class CloudApiInfoAdapter extends hht<CloudApiInfo> {

    public CloudApiInfoAdapter(hhf gson) {
        this.gson = gson;
    }

    @Override
    public final void write(hld writer, CloudApiInfo cloudApiInfo)
            throws IOException {
        if (cloudApiInfo == null) {
            // null value
            writer.g();
            return;
        }
        writer.c();
        writer.f("function_name");
        // Each element adapter is obtained from gson on first use and kept in a volatile field.
        // Concurrent first calls may each store one, and the last store is kept.
        hht adapter = stringAdapter;
        if (adapter == null) {
            adapter = gson.c(String.class);
            stringAdapter = adapter;
        }
        adapter.write(writer, cloudApiInfo.getFunctionName());
        writer.f("duration_ms");
        adapter = integerAdapter;
        if (adapter == null) {
            adapter = gson.c(Integer.class);
            integerAdapter = adapter;
        }
        adapter.write(writer, cloudApiInfo.getDurationMs());
        // duration_ms and no_of_bytes share the one Integer adapter cache.
        writer.f("no_of_bytes");
        adapter = integerAdapter;
        if (adapter == null) {
            adapter = gson.c(Integer.class);
            integerAdapter = adapter;
        }
        adapter.write(writer, cloudApiInfo.getNoOfBytes());
        writer.f("network_type");
        adapter = networkTypeAdapter;
        if (adapter == null) {
            adapter = gson.c(NetworkType.class);
            networkTypeAdapter = adapter;
        }
        adapter.write(writer, cloudApiInfo.getNetworkType());
        // All four keys are written for every non-null value, including members whose getter
        // returns null.
        writer.e();
    }

    @Override
    public final CloudApiInfo read(hlb reader)
            throws IOException {
        // token 9 is a JSON null
        if (reader.q() == 9) {
            reader.l();
            return null;
        }
        reader.i();
        AnalyticsEventBuilder builder = CloudApiInfo.builder();
        do {
            if (!reader.o())
                break;
            String s = reader.f();
            // For a null value (token 9) no setter runs, so the field stays at the builder's
            // starting value.
            if (reader.q() == 9) {
                reader.l();
                continue;
            }
            switch (s) {
                case "function_name":
                    hht typeAdapter = stringAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = gson.c(String.class);
                        stringAdapter = (hht<String>) typeAdapter;
                    }
                    builder.setFunctionName((String) typeAdapter.read(reader));
                    continue;

                case "duration_ms":
                    typeAdapter = integerAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = gson.c(Integer.class);
                        integerAdapter = (hht<Integer>) typeAdapter;
                    }
                    builder.setDurationMs((Integer) typeAdapter.read(reader));
                    continue;

                case "no_of_bytes":
                    typeAdapter = integerAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = gson.c(Integer.class);
                        integerAdapter = (hht<Integer>) typeAdapter;
                    }
                    builder.setNoOfBytes((Integer) typeAdapter.read(reader));
                    continue;

                case "network_type":
                    hht networkTypeTypeAdapter = networkTypeAdapter;
                    if (networkTypeTypeAdapter == null) {
                        networkTypeTypeAdapter = gson.c(NetworkType.class);
                        networkTypeAdapter = (hht<NetworkType>) networkTypeTypeAdapter;
                    }
                    builder.setNetworkType((NetworkType) networkTypeTypeAdapter.read(reader));
                    continue;

                default:
                    // unknown key: skip its value
                    reader.n();
                    break;
            }
            continue;
        } while (true);
        reader.k();
        return builder.build();
    }

    @Override
    public final String toString() {
        // Literal label, independent of the class name.
        return "TypeAdapter(JQCloudAPIInfo)";
    }

    private volatile hht<String> stringAdapter;
    private volatile hht<Integer> integerAdapter;
    private volatile hht<NetworkType> networkTypeAdapter;
    private final hhf gson;
}
