/*
 * Names the byte codes for why a device disconnected; getByValue turns a raw byte into a constant
 * with UNKNOWN as the default, and getValue turns a constant back into its byte.
 */
package io.intrepid.bose_bmap.model.enums;

import io.intrepid.bose_bmap.interfaces.enums.Valued;
import io.intrepid.bose_bmap.utils.EnumUtil;

public enum DisconnectReasonCode implements Valued<Byte> {
    UNKNOWN((byte) 0x00),
    DISCONNECT_MANUAL_POWER_OFF((byte) 0x01),
    DISCONNECT_AUTO_OFF((byte) 0x02),
    DISCONNECT_BATTERY_OFF((byte) 0x03),
    DISCONNECT_RESTART((byte) 0x04),
    DISCONNECT_SAFETY((byte) 0x05),
    DISCONNECT_OTA_UPDATE((byte) 0x06),
    DISCONNECT_CHARGING((byte) 0x07),
    /**
     * The codes are not contiguous: after 0x07 they jump to 0x10, then 0x20 and 0x21, so no
     * constant holds 0x08 through 0x0F.
     */
    DISCONNECT_PEER_LINK_LOSS((byte) 0x10),
    DISCONNECT_INSUFFICIENT_SLOTS((byte) 0x20),
    DISCONNECT_APP_TRIGGERED((byte) 0x21);

    public static DisconnectReasonCode getByValue(byte value) {
        return EnumUtil.getEnumFor(DisconnectReasonCode.class, value, UNKNOWN);
    }

    /**
     * Held as a boxed Byte; each constant's byte literal is autoboxed when it is passed to the
     * constructor.
     */
    private final Byte value;

    DisconnectReasonCode(Byte value) {
        this.value = value;
    }

    @Override
    public Byte getValue() {
        return value;
    }
}
