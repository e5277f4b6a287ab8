package io.intrepid.bose_bmap.interfaces.enums;

public interface SpecialCased {
    /**
     * Zero is reserved to mean no special case, so real special cases must be non-zero.
     */
    int NOT_SPECIAL_CASE = 0;

    /**
     * @return The enum's special case, or NOT_SPECIAL_CASE if it doesn't have one.
     */
    int getSpecialCaseType();
}
