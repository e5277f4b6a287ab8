/*
 * Serializes with Gson's streaming API. write emits the counters in KEYS order. read fills an int
 * array indexed by each key's position in KEYS and builds a TagStatsInfo from it. A null counters
 * object and JSON null map to each other in both directions.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Writes DeviceErrorCounters as an object of its sixteen counters under their JSON keys. Reading
 * accepts the keys in any order, skips unknown keys and leaves a missing counter at 0.
 */
public final class DeviceErrorCountersTypeAdapter extends TypeAdapter<DeviceErrorCounters> {

    /**
     * A key's position is the index used by both write and read, so reordering this array changes
     * which counter each key stands for.
     */
    private static final String[] KEYS = {
        "ble_retries", "ble_errs", "gear_retries", "gear_errs", "gear_attach_events",
        "gear_detach_events", "pm_pairing_keys", "pm_errs", "imu_errs", "storage_spi_crc_errs",
        "storage_erase_errs", "storage_program_errs", "storage_bad_blocks", "wom_motion_events",
        "wom_no_motion_events", "batt_faults"};

    private final Gson gson;

    public DeviceErrorCountersTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final void write(JsonWriter writer, DeviceErrorCounters counters) throws IOException {
        if (counters == null) {
            writer.nullValue();
            return;
        }
        // Same order as KEYS and as the TagStatsInfo constructor.
        int[] values = {
            counters.bleRetries(), counters.bleErrors(), counters.gearRetries(), counters.gearErrors(),
            counters.gearAttachEvents(), counters.gearDetachEvents(), counters.pmPairingKeys(),
            counters.pmErrors(), counters.imuErrors(), counters.storageSpiCrcErrors(),
            counters.storageEraseErrors(), counters.storageProgramErrors(), counters.storageBadBlocks(),
            counters.womMotionEvents(), counters.womNoMotionEvents(), counters.battFaults()};
        writer.beginObject();
        for (int i = 0; i < KEYS.length; i++) {
            writer.name(KEYS[i]).value(values[i]);
        }
        writer.endObject();
    }

    @Override
    public final DeviceErrorCounters read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        int[] v = new int[KEYS.length];
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Linear search over the sixteen keys. For example, "gear_errs" gives 3, so its value
            // goes to v[3].
            int index = java.util.Arrays.asList(KEYS).indexOf(name);
            // An explicit null leaves that counter at 0, the same as a missing key.
            if (index < 0 || reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                continue;
            }
            // Throws if the value cannot be read as an int. When a key appears twice, its last
            // value wins.
            v[index] = reader.nextInt();
        }
        reader.endObject();
        // Reading always yields a TagStatsInfo, whichever DeviceErrorCounters type was written.
        return new TagStatsInfo(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10],
                v[11], v[12], v[13], v[14], v[15]);
    }

    @Override
    public final String toString() {
        return "TypeAdapter(DeviceErrorCounters)";
    }
}
