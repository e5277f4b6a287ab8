/*
 * Builds fixed 128-bit UUIDs from short ids. Each of the two families has its own high-word
 * template and fixed low word, and the id is shifted into the high word.
 */
package unnamed;

import java.util.UUID;

public final class JacquardUuids {

    public static final UUID SERVICE_UUID = fromServiceId(0x2000L);

    public static final UUID SERVICE_UUID_ALT = fromServiceId(0x2010L);

    public static final UUID CHARACTERISTIC_UUID_C = fromCharacteristicId(0xbf0dL);

    public static final UUID CHARACTERISTIC_UUID_D = fromCharacteristicId(0xeabbL);

    private static UUID fromServiceId(long id) {
        // The id lands in bits 32 to 47, a field that is zero in the template; for 0x2000 the high
        // word becomes 0xd45c20004270a125. An id above 0xffff would spill into the template's top
        // bits.
        return new UUID(0xd45c00004270a125L | (id << 32), -6746974684261625855L);
    }

    public static final UUID CHARACTERISTIC_UUID_E = fromCharacteristicId(0xb8d0L);

    public static final UUID CHARACTERISTIC_UUID_F = fromCharacteristicId(0xb8d1L);

    public static final UUID CHARACTERISTIC_UUID_G = fromCharacteristicId(0xb8d2L);

    private static UUID fromCharacteristicId(long id) {
        return new UUID(0xd2f20000d165445cL | (id << 32), -5701225714008799877L);
    }

}
