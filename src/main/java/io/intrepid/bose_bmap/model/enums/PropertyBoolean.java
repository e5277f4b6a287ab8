/*
 * A three-state boolean: 0 and 1 map to FALSE and TRUE, and UNKNOWN (-1) is the default that
 * getByValue passes to EnumUtil.
 */
package io.intrepid.bose_bmap.model.enums;

import io.intrepid.bose_bmap.interfaces.enums.Valued;
import io.intrepid.bose_bmap.utils.EnumUtil;

public enum PropertyBoolean implements Valued<Integer> {
    UNKNOWN(-1),
    FALSE(0x00),
    TRUE(0x01);

    /**
     * true goes through value 1 to TRUE, and false goes through 0 to FALSE.
     */
    public static PropertyBoolean getByBoolean(boolean value) {
        return getByValue(value ? 1 : 0);
    }

    public static PropertyBoolean getByValue(Integer value) {
        return EnumUtil.getEnumFor(PropertyBoolean.class, value, UNKNOWN);
    }

    private int value;

    PropertyBoolean(int value) {
        this.value = value;
    }

    @Override
    public Integer getValue() {
        return value;
    }

    /**
     * For UNKNOWN, both isFalse and isTrue return false.
     */
    public boolean isFalse() {
        return this == FALSE;
    }

    public boolean isTrue() {
        return this == TRUE;
    }
}
