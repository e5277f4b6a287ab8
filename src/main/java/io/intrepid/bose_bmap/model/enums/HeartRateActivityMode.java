/*
 * Names the byte codes 0 to 5 for the activity mode used in heart-rate tracking, with NOT_SET at 0
 * serving as the default that getByValue passes to EnumUtil.
 */
package io.intrepid.bose_bmap.model.enums;

import io.intrepid.bose_bmap.interfaces.enums.Valued;
import io.intrepid.bose_bmap.utils.EnumUtil;

public enum HeartRateActivityMode implements Valued<Byte> {
    NOT_SET((byte) 0),
    RUNNING((byte) 1),
    LOW_RATE((byte) 2),
    CYCLING((byte) 3),
    WEIGHTS_AND_SPORTS((byte) 4),
    AEROBICS((byte) 5);

    public static HeartRateActivityMode getByValue(int value) {
        return EnumUtil.getEnumFor(HeartRateActivityMode.class, value, NOT_SET);
    }

    /**
     * Deprecated alias that only forwards to getByValue, so both give the same result.
     */
    @Deprecated
    public static HeartRateActivityMode getFunctionByValue(int value) {
        return getByValue(value);
    }

    private final byte value;

    HeartRateActivityMode(byte value) {
        this.value = value;
    }

    @Override
    public Byte getValue() {
        return value;
    }
}
