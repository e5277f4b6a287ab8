package unnamed;

import java.io.IOException;

/**
 * Maps FirmwareUpdateEvent to and from a six-key object. Writing always emits component first and
 * no_of_bytes last. Reading accepts the keys in any order and skips unknown ones.
 */
public final class DfuInfoAdapter extends hht<FirmwareUpdateEvent> {

    public DfuInfoAdapter(hhf gson) {
        this.gson = gson;
    }

    @Override
    public final void write(hld writer, FirmwareUpdateEvent dfuInfo)
            throws IOException {
        if (dfuInfo == null) {
            // null value
            writer.g();
            return;
        }
        writer.c();
        writer.f("component");
        // Adapters are obtained from gson on first use and cached in volatile fields, so later
        // calls skip the lookup. Racing first calls may each store one, and the last store is
        // kept.
        hht adapter = componentAdapter;
        if (adapter == null) {
            adapter = gson.c(UpdateComponent.class);
            componentAdapter = adapter;
        }
        adapter.write(writer, dfuInfo.getComponent());
        writer.f("new_firmware_version");
        adapter = stringAdapter;
        if (adapter == null) {
            adapter = gson.c(String.class);
            stringAdapter = adapter;
        }
        adapter.write(writer, dfuInfo.getNewFirmwareVersion());
        writer.f("start_percentage");
        adapter = integerAdapter;
        if (adapter == null) {
            adapter = gson.c(Integer.class);
            integerAdapter = adapter;
        }
        adapter.write(writer, dfuInfo.getStartPercentage());
        writer.f("end_percentage");
        adapter = integerAdapter;
        if (adapter == null) {
            adapter = gson.c(Integer.class);
            integerAdapter = adapter;
        }
        adapter.write(writer, dfuInfo.getEndPercentage());
        writer.f("duration_ms");
        adapter = integerAdapter;
        if (adapter == null) {
            adapter = gson.c(Integer.class);
            integerAdapter = adapter;
        }
        adapter.write(writer, dfuInfo.getDurationMs());
        writer.f("no_of_bytes");
        // no_of_bytes goes through the Long adapter, while start_percentage, end_percentage and
        // duration_ms use Integer. Reading also uses Long for this key, so keep both sides on the
        // same type.
        adapter = longAdapter;
        if (adapter == null) {
            adapter = gson.c(Long.class);
            longAdapter = adapter;
        }
        adapter.write(writer, dfuInfo.getNoOfBytes());
        writer.e();
    }

    @Override
    public final FirmwareUpdateEvent read(hlb reader)
            throws IOException {
        // token 9 is a JSON null
        if (reader.q() == 9) {
            reader.l();
            return null;
        }
        reader.i();
        FirmwareUpdateBuilder builder = FirmwareUpdateEvent.builder();
        do {
            if (!reader.o())
                break;
            String s = reader.f();
            // For a null value (token 9) no setter runs, and the field keeps the builder's
            // starting value. A key that appears twice calls its setter once per occurrence.
            if (reader.q() == 9) {
                reader.l();
                continue;
            }
            switch (s) {
                case "new_firmware_version":
                    hht typeAdapter = stringAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = gson.c(String.class);
                        stringAdapter = (hht<String>) typeAdapter;
                    }
                    builder.setNewFirmwareVersion((String) typeAdapter.read(reader));
                    continue;

                case "start_percentage":
                    typeAdapter = integerAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = gson.c(Integer.class);
                        integerAdapter = (hht<Integer>) typeAdapter;
                    }
                    builder.setStartPercentage((Integer) typeAdapter.read(reader));
                    continue;

                case "end_percentage":
                    typeAdapter = integerAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = gson.c(Integer.class);
                        integerAdapter = (hht<Integer>) typeAdapter;
                    }
                    builder.setEndPercentage((Integer) typeAdapter.read(reader));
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
                    hht longTypeAdapter = longAdapter;
                    if (longTypeAdapter == null) {
                        longTypeAdapter = gson.c(Long.class);
                        longAdapter = (hht<Long>) longTypeAdapter;
                    }
                    builder.setNoOfBytes((Long) longTypeAdapter.read(reader));
                    continue;

                // Case order does not affect parsing; component is matched here even though it is
                // written first.
                case "component":
                    typeAdapter = componentAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = gson.c(UpdateComponent.class);
                        componentAdapter = (hht<UpdateComponent>) typeAdapter;
                    }
                    builder.setComponent((UpdateComponent) typeAdapter.read(reader));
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
        return "TypeAdapter(JQDFUInfo)";
    }

    private volatile hht<UpdateComponent> componentAdapter;
    private volatile hht<String> stringAdapter;
    private volatile hht<Integer> integerAdapter;
    private volatile hht<Long> longAdapter;
    private final hhf gson;
}
