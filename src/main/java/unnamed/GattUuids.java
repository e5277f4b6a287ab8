package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * The standard GATT services and characteristics that a connection reads besides the Jacquard
 * service: the battery level (the integer values) and the device name (the string values).
 */
public final class GattUuids {

    public static final UUID INT_VALUE_SERVICE = ImageUtils.shortToUuid(0x180F);

    public static final UUID INT_VALUE_CHARACTERISTIC = ImageUtils.shortToUuid(0x2A19);

    public static final UUID STRING_VALUE_SERVICE = ImageUtils.shortToUuid(0x1800);

    public static final UUID STRING_VALUE_CHARACTERISTIC = ImageUtils.shortToUuid(0x2A00);

    public static final UUID CLIENT_CONFIG_DESCRIPTOR = ImageUtils.shortToUuid(0x2902);

    /** Characteristics whose value is text: the device name and the device information strings. */
    public static final Set<UUID> STRING_CHARACTERISTICS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
        STRING_VALUE_CHARACTERISTIC,
        ImageUtils.shortToUuid(0x2A24),
        ImageUtils.shortToUuid(0x2A25),
        ImageUtils.shortToUuid(0x2A26),
        ImageUtils.shortToUuid(0x2A27),
        ImageUtils.shortToUuid(0x2A28),
        ImageUtils.shortToUuid(0x2A29))));

    /** Characteristics whose value is one unsigned byte. */
    public static final Set<UUID> UINT8_CHARACTERISTICS = Collections.singleton(INT_VALUE_CHARACTERISTIC);

    private GattUuids() {
    }
}
