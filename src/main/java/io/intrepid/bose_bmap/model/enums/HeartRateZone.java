/*
 * Names heart-rate zones by the byte codes 0 to 5, rising from MODERATE to MAXIMUM_EFFORT, with
 * NOT_SET at 0 as the default that getByValue hands to EnumUtil.
 */
package io.intrepid.bose_bmap.model.enums;

import io.intrepid.bose_bmap.interfaces.enums.Valued;
import io.intrepid.bose_bmap.utils.EnumUtil;

public enum HeartRateZone implements Valued<Byte> {
    NOT_SET((byte) 0),
    MODERATE((byte) 1),
    FITNESS((byte) 2),
    AEROBIC((byte) 3),
    ANAEROBIC((byte) 4),
    MAXIMUM_EFFORT((byte) 5);

    public static HeartRateZone getByValue(int value) {
        return EnumUtil.getEnumFor(HeartRateZone.class, value, NOT_SET);
    }

    /**
     * Deprecated alias forwarding to getByValue.
     */
    @Deprecated
    public static HeartRateZone getFunctionByValue(int value) {
        return getByValue(value);
    }

    private final byte value;

    HeartRateZone(byte value) {
        this.value = value;
    }

    @Override
    public Byte getValue() {
        return value;
    }
}
