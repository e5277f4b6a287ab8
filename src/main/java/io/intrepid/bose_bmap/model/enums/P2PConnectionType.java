/*
 * Names the byte codes 0x00 to 0x05 for peer-to-peer connection kinds, with NONE as the default
 * that getByValue passes to EnumUtil.
 */
package io.intrepid.bose_bmap.model.enums;

import io.intrepid.bose_bmap.interfaces.enums.Valued;
import io.intrepid.bose_bmap.utils.EnumUtil;

public enum P2PConnectionType implements Valued<Byte> {
    NONE((byte) 0x00),
    MUSIC_STEREO((byte) 0x01),
    MUSIC_MONO_LEFT((byte) 0x02),
    MUSIC_MONO_RIGHT((byte) 0x03),
    VOICE_SAME_TYPE((byte) 0x04),
    VOICE_DIFFERENT_TYPE((byte) 0x05);

    /**
     * Unboxes with byteValue before the lookup, so a null argument throws NullPointerException.
     */
    public static P2PConnectionType getByValue(Byte value) {
        return EnumUtil.getEnumFor(P2PConnectionType.class, value.byteValue(), NONE);
    }

    private final byte value;

    P2PConnectionType(byte value) {
        this.value = value;
    }

    @Override
    public Byte getValue() {
        return value;
    }
}
