/*
 * Names the byte codes for now-playing metadata fields, together with the charset that each
 * field's text uses. The two sentinels, UNKNOWN and INVALID, carry no code.
 */
package io.intrepid.bose_bmap.model.enums;

import io.intrepid.bose_bmap.interfaces.enums.SpecialCased;
import io.intrepid.bose_bmap.interfaces.enums.Valued;
import io.intrepid.bose_bmap.utils.EnumUtil;

public enum NowPlayingAttribute implements Valued<Byte>, SpecialCased {
    UNKNOWN,
    INVALID,
    SONG_TITLE((byte) 0x00, "UTF-8"),
    ARTIST((byte) 0x01, "UTF-8"),
    ALBUM((byte) 0x02, "UTF-8"),
    TRACK_NUMBER((byte) 0x03, "US-ASCII"),
    TOTAL_NUMBER_OF_TRACKS((byte) 0x04, "US-ASCII"),
    GENRE((byte) 0x05, "UTF-8"),
    PLAYING_TIME((byte) 0x06, "US-ASCII");

    public static NowPlayingAttribute getByValue(byte value) {
        return EnumUtil.getEnumFor(NowPlayingAttribute.class, value, UNKNOWN);
    }

    /**
     * The narrowing cast runs only when EnumUtil.isValidByte accepts the int, because a plain cast
     * would turn 256 into 0 and match SONG_TITLE; any other int gives INVALID.
     */
    public static NowPlayingAttribute getByValue(int value) {
        return EnumUtil.isValidByte(value) ? getByValue((byte) value) : INVALID;
    }

    private final Byte value;
    private final String charsetName;

    /**
     * Sentinel constructor: value stays null while the charset is UTF-8, so getCharsetName has a
     * charset name for every constant.
     */
    NowPlayingAttribute() {
        value = null;
        charsetName = "UTF-8";
    }

    NowPlayingAttribute(byte value, String charsetName) {
        this.value = value;
        this.charsetName = charsetName;
    }

    @Override
    public Byte getValue() {
        return value;
    }

    public String getCharsetName() {
        return charsetName;
    }

    /**
     * Returns -1 for the two sentinels and 0 for each real attribute.
     */
    @Override
    public int getSpecialCaseType() {
        return this == UNKNOWN || this == INVALID ? -1 : 0;
    }
}
