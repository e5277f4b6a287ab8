package unnamed;

import java.io.IOException;

/**
 * Writes BatteryInfo as an object with four keys in a fixed order. Reading accepts the keys in any
 * order and skips keys it does not know. Element adapters are obtained from gson on first use and
 * kept in volatile fields.
 */
public final class BatteryInfoAdapter extends hht<BatteryInfo> {

    public BatteryInfoAdapter(hhf gson) {
        this.gson = gson;
    }

    @Override
    public final void write(hld writer, BatteryInfo batteryInfo)
            throws IOException {
        if (batteryInfo == null) {
            // null value
            writer.g();
            return;
        }
        writer.c();
        writer.f("status");
        // Because the cache field is volatile, a stored adapter is visible to other threads. Two
        // threads racing on first use may each obtain one, and the later store is the one kept.
        hht adapter = statusAdapter;
        if (adapter == null) {
            adapter = gson.c(BatteryStatus.class);
            statusAdapter = adapter;
        }
        adapter.write(writer, batteryInfo.getStatus());
        writer.f("current_percentage");
        adapter = integerAdapter;
        if (adapter == null) {
            adapter = gson.c(Integer.class);
            integerAdapter = adapter;
        }
        adapter.write(writer, batteryInfo.getCurrentPercentage());
        writer.f("last_status_change_percentage");
        adapter = integerAdapter;
        if (adapter == null) {
            adapter = gson.c(Integer.class);
            integerAdapter = adapter;
        }
        adapter.write(writer, batteryInfo.getLastStatusChangePercentage());
        writer.f("duration_ms");
        adapter = integerAdapter;
        if (adapter == null) {
            adapter = gson.c(Integer.class);
            integerAdapter = adapter;
        }
        adapter.write(writer, batteryInfo.getDurationMs());
        // All four keys are written for every non-null BatteryInfo, even when a getter returns
        // null. What appears for such a member is up to the cached adapter.
        writer.e();
    }

    @Override
    public final BatteryInfo read(hlb reader)
            throws IOException {
        // token 9 is a JSON null
        if (reader.q() == 9) {
            reader.l();
            return null;
        }
        reader.i();
        JQBatteryInfoBuilder builder = BatteryInfo.builder();
        do {
            if (!reader.o())
                break;
            String s = reader.f();
            // For a null value (token 9) the key is passed over and no setter runs. That field
            // keeps whatever the builder starts with.
            if (reader.q() == 9) {
                reader.l();
                continue;
            }
            switch (s) {
                case "status":
                    hht statusTypeAdapter = statusAdapter;
                    if (statusTypeAdapter == null) {
                        statusTypeAdapter = gson.c(BatteryStatus.class);
                        statusAdapter = (hht<BatteryStatus>) statusTypeAdapter;
                    }
                    builder.setStatus((BatteryStatus) statusTypeAdapter.read(reader));
                    continue;

                case "current_percentage":
                    hht integerTypeAdapter = integerAdapter;
                    if (integerTypeAdapter == null) {
                        integerTypeAdapter = gson.c(Integer.class);
                        integerAdapter = (hht<Integer>) integerTypeAdapter;
                    }
                    builder.setCurrentPercentage((Integer) integerTypeAdapter.read(reader));
                    continue;

                case "last_status_change_percentage":
                    integerTypeAdapter = integerAdapter;
                    if (integerTypeAdapter == null) {
                        integerTypeAdapter = gson.c(Integer.class);
                        integerAdapter = (hht<Integer>) integerTypeAdapter;
                    }
                    builder.setLastStatusChangePercentage((Integer) integerTypeAdapter.read(reader));
                    continue;

                case "duration_ms":
                    integerTypeAdapter = integerAdapter;
                    if (integerTypeAdapter == null) {
                        integerTypeAdapter = gson.c(Integer.class);
                        integerAdapter = (hht<Integer>) integerTypeAdapter;
                    }
                    builder.setDurationMs((Integer) integerTypeAdapter.read(reader));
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
        // Literal label; it does not follow the class name.
        return "TypeAdapter(JQBatteryInfo)";
    }

    private volatile hht<BatteryStatus> statusAdapter;
    private volatile hht<Integer> integerAdapter;
    private final hhf gson;
}
