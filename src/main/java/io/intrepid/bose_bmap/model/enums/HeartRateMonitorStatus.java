/*
 * Names the byte codes 0 to 6 for a heart-rate monitor's status. getByValue resolves an int
 * through EnumUtil with UNKNOWN as the default, and getValue returns the byte code.
 */
package io.intrepid.bose_bmap.model.enums;

import io.intrepid.bose_bmap.interfaces.enums.Valued;
import io.intrepid.bose_bmap.utils.EnumUtil;

public enum HeartRateMonitorStatus implements Valued<Byte> {
    UNKNOWN((byte) 0),
    OFF((byte) 1),
    INITIALIZING((byte) 2),
    ACQUIRING((byte) 3),
    SENSOR_NO_CONTACT((byte) 4),
    ACQUIRED((byte) 5),
    ERROR((byte) 6);

    public static HeartRateMonitorStatus getByValue(int value) {
        return EnumUtil.getEnumFor(HeartRateMonitorStatus.class, value, UNKNOWN);
    }

    /**
     * Deprecated alias forwarding to getByValue.
     */
    @Deprecated
    public static HeartRateMonitorStatus getFunctionByValue(int value) {
        return getByValue(value);
    }

    private final byte value;

    HeartRateMonitorStatus(byte value) {
        this.value = value;
    }

    @Override
    public Byte getValue() {
        return value;
    }

}
