package io.intrepid.bose_bmap.model.enums;

import io.intrepid.bose_bmap.interfaces.enums.Valued;
import io.intrepid.bose_bmap.utils.EnumUtil;

/**
 * The security type of a Wi-Fi network, carried in the low four bits of a network's flag byte.
 */
public enum WifiSecurityType implements Valued<Byte> {
    NONE((byte) 0x00),
    WEP((byte) 0x01),
    WPA_PSK((byte) 0x02),
    WPA2_PSK((byte) 0x03),
    WPA_WPA2_PSK((byte) 0x04),
    WPA_ENTERPRISE((byte) 0x05),
    WPA2_ENTERPRISE((byte) 0x06),
    UNKNOWN((byte) 0x1F);

    public static WifiSecurityType getByValue(int value) {
        // Codes without a constant map to UNKNOWN.
        return EnumUtil.getEnumFor(WifiSecurityType.class, value, UNKNOWN);
    }

    private final Byte value;

    WifiSecurityType(Byte value) {
        this.value = value;
    }

    @Override
    public Byte getValue() {
        return value;
    }
}
