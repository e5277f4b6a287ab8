/*
 * Maps integer product codes to HEADPHONES (0) or SPEAKER (1); getByValue defaults to UNKNOWN,
 * whose value of -1 lies outside the real codes.
 */
package io.intrepid.bose_bmap.model.enums;

import io.intrepid.bose_bmap.interfaces.enums.Valued;
import io.intrepid.bose_bmap.utils.EnumUtil;

public enum ProductType implements Valued<Integer> {
    UNKNOWN(-1),
    HEADPHONES(0x00),
    SPEAKER(0x01);

    public static ProductType getByValue(Integer value) {
        return EnumUtil.getEnumFor(ProductType.class, value, UNKNOWN);
    }

    /**
     * Deprecated alias; the int is autoboxed to Integer.
     */
    @Deprecated
    public static ProductType getProductTypeByValue(int value) {
        return getByValue(value);
    }

    private final int value;

    ProductType(int value) {
        this.value = value;
    }

    @Override
    public Integer getValue() {
        return value;
    }
}
