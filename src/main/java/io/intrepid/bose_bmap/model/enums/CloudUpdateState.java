/*
 * Maps the single-byte cloud update status codes 0x00 to 0x05 to named constants, and getValue
 * maps them back. getByValue hands the lookup to EnumUtil with ERROR as the default.
 */
package io.intrepid.bose_bmap.model.enums;

import io.intrepid.bose_bmap.interfaces.enums.Valued;
import io.intrepid.bose_bmap.utils.EnumUtil;

public enum CloudUpdateState implements Valued<Byte> {
    ERROR((byte) 0x00),
    CHECKING_FOR_UPDATE((byte) 0x01),
    NO_UPDATE((byte) 0x02),
    DOWNLOADING((byte) 0x03),
    INSTALLATION_PENDING((byte) 0x04),
    INSTALLING((byte) 0x05);

    public static CloudUpdateState getByValue(byte value) {
        return EnumUtil.getEnumFor(CloudUpdateState.class, value, ERROR);
    }

    private final byte value;

    CloudUpdateState(byte value) {
        this.value = value;
    }

    @Override
    public Byte getValue() {
        return value;
    }
}
