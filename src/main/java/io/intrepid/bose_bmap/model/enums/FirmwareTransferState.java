/*
 * Names the integer states of a firmware transfer, running from IDLE through data transfer,
 * validation and running the update. ERROR is the default that getByValue passes to EnumUtil.
 */
package io.intrepid.bose_bmap.model.enums;

import io.intrepid.bose_bmap.interfaces.enums.Valued;
import io.intrepid.bose_bmap.utils.EnumUtil;

public enum FirmwareTransferState implements Valued<Integer> {
    ERROR(0x00),
    IDLE(0x01),
    READY_FOR_DATA_TRANSFER(0x02),
    READY_FOR_VALIDATE(0x03),
    READY_FOR_RUN_UPDATE(0x04),
    UPDATE_COMPLETE(0x05);

    public static FirmwareTransferState getByValue(Integer value) {
        return EnumUtil.getEnumFor(FirmwareTransferState.class, value, ERROR);
    }

    /**
     * Alias only: the int argument is autoboxed to Integer and forwarded to getByValue, so both
     * return the same constant.
     */
    @Deprecated
    public static FirmwareTransferState getFirmwareUpdateStateByValue(int value) {
        return getByValue(value);
    }

    private final int value;

    FirmwareTransferState(int value) {
        this.value = value;
    }

    @Override
    public Integer getValue() {
        return value;
    }
}
