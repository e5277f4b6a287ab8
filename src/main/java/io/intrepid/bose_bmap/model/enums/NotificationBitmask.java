/*
 * Maps the byte codes 0x00 to 0x02 to OVERWRITE, ENABLE and DISABLE; getByValue passes OVERWRITE
 * to EnumUtil as the default.
 */
package io.intrepid.bose_bmap.model.enums;

import io.intrepid.bose_bmap.interfaces.enums.Valued;
import io.intrepid.bose_bmap.utils.EnumUtil;

public enum NotificationBitmask implements Valued<Byte> {
    OVERWRITE((byte) 0x00),
    ENABLE((byte) 0x01),
    DISABLE((byte) 0x02);

    public static NotificationBitmask getByValue(int value) {
        return EnumUtil.getEnumFor(NotificationBitmask.class, value, OVERWRITE);
    }

    /**
     * Deprecated alias forwarding to getByValue.
     */
    @Deprecated
    public static NotificationBitmask getFunctionByValue(int value) {
        return getByValue(value);
    }

    private final byte value;

    NotificationBitmask(byte value) {
        this.value = value;
    }

    @Override
    public Byte getValue() {
        return value;
    }
}
