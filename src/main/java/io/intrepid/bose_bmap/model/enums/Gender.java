/*
 * Maps the byte codes 0x00 and 0x01 to FEMALE and MALE; getByValue takes an int and passes FEMALE
 * to EnumUtil as the default.
 */
package io.intrepid.bose_bmap.model.enums;

import io.intrepid.bose_bmap.interfaces.enums.Valued;
import io.intrepid.bose_bmap.utils.EnumUtil;

public enum Gender implements Valued<Byte> {
    FEMALE((byte) 0x00),
    MALE((byte) 0x01);

    public static Gender getByValue(int value) {
        return EnumUtil.getEnumFor(Gender.class, value, FEMALE);
    }

    /**
     * Deprecated alias that forwards to getByValue.
     */
    @Deprecated
    public static Gender getFunctionByValue(int value) {
        return getByValue(value);
    }

    private final byte value;

    Gender(byte value) {
        this.value = value;
    }

    @Override
    public Byte getValue() {
        return value;
    }
}
