/*
 * Maps the integer codes 0 to 3 to sidetone modes, with OFF as the default. The codes run HIGH=1,
 * MEDIUM=2, LOW=3.
 */
package io.intrepid.bose_bmap.model.enums;

import io.intrepid.bose_bmap.interfaces.enums.Valued;
import io.intrepid.bose_bmap.utils.EnumUtil;

public enum SidetoneMode implements Valued<Integer> {
    OFF(0x00),
    HIGH(0x01),
    MEDIUM(0x02),
    LOW(0x03);

    public static SidetoneMode getByValue(int value) {
        return EnumUtil.getEnumFor(SidetoneMode.class, value, OFF);
    }

    /**
     * Deprecated alias forwarding to getByValue.
     */
    @Deprecated
    public static SidetoneMode getFunctionByValue(int value) {
        return getByValue(value);
    }

    private final int value;

    SidetoneMode(int value) {
        this.value = value;
    }

    @Override
    public Integer getValue() {
        return value;
    }
}
