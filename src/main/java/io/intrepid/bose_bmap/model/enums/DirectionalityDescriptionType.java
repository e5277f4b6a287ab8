package io.intrepid.bose_bmap.model.enums;

// TODO: This doesn't follow the same pattern as the rest of the classes in this package
public enum DirectionalityDescriptionType {
    ENGLISH((byte) 0x00),
    DEVICE((byte) 0x01),
    ID((byte) 0x02);

    private byte value;

    DirectionalityDescriptionType(byte value) {
        this.value = value;
    }

    public static DirectionalityDescriptionType getByValue(int value) {
        // Only the lowest two bits represent the description type.
        // 00000011 = 3
        value &= 3;

        for (DirectionalityDescriptionType directionalityDescriptionType :
                DirectionalityDescriptionType.values()) {

            if (value == directionalityDescriptionType.value) {
                return directionalityDescriptionType;
            }
        }

        return ENGLISH;
    }
}
