package unnamed;

import java.util.UUID;

/** Readable names of the UUIDs that a connection uses, for its log lines. */
public final class UuidNames {

    private UuidNames() {
    }

    /** The name of a known UUID, or the UUID's own text. */
    public static String fromUuid(UUID uuid) {
        if (JacquardUuids.SERVICE_UUID.equals(uuid)) {
            return "JQ service";
        } else if (JacquardUuids.CHARACTERISTIC_UUID_D.equals(uuid)) {
            return "JQ command";
        } else if (JacquardUuids.CHARACTERISTIC_UUID_E.equals(uuid)) {
            return "JQ response";
        } else if (JacquardUuids.CHARACTERISTIC_UUID_F.equals(uuid)) {
            return "JQ notification";
        } else if (JacquardUuids.CHARACTERISTIC_UUID_G.equals(uuid)) {
            return "JQ raw data";
        } else if (GattUuids.INT_VALUE_CHARACTERISTIC.equals(uuid)) {
            return "battery level";
        } else if (GattUuids.STRING_VALUE_CHARACTERISTIC.equals(uuid)) {
            return "device name";
        }
        return String.valueOf(uuid);
    }
}
