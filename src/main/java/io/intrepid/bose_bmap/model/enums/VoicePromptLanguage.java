/*
 * Names the voice-prompt languages by integer code 0x00 to 0x15, each with a display name, plus
 * the UNKNOWN and INVALID sentinels that carry neither. getByValue resolves a code through
 * EnumUtil with UNKNOWN as the default, and adjustedOrdinal gives each real language a zero-based
 * position.
 */
package io.intrepid.bose_bmap.model.enums;

import io.intrepid.bose_bmap.interfaces.enums.SpecialCased;
import io.intrepid.bose_bmap.interfaces.enums.Valued;
import io.intrepid.bose_bmap.utils.EnumUtil;

public enum VoicePromptLanguage implements Valued<Integer>, SpecialCased {
    UNKNOWN,
    INVALID,
    UK_ENGLISH(0x00, "English (UK)"),
    US_ENGLISH(0x01, "English (US)"),
    FRENCH(0x02, "Français"),
    ITALIAN(0x03, "Italiano"),
    GERMAN(0x04, "Deutsch"),
    EUROPEAN_SPANISH(0x05, "Español (EU)"),
    MEXICAN_SPANISH(0x06, "Español (MX)"),
    BRAZILIAN_PORTUGUESE(0x07, "Português"),
    MANDARIN_CHINESE(0x08, "普通话 (Mandarin)"),
    KOREAN(0x09, "한국어 (Korean)"),
    RUSSIAN(0x0a, "Русский (Russian)"),
    POLISH(0x0b, "Polski"),
    HEBREW(0x0c, "\u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea (Hebrew)"),
    TURKISH(0x0d, "Türk"),
    DUTCH(0x0e, "Nederlands"),
    JAPANESE(0x0f, "日本語 (Japanese)"),
    CANTONESE(0x10, "廣東話 (Cantonese)"),
    ARABIC(0x11, "العربية (Arabic)"),
    SWEDISH(0x12, "Svensk"),
    DANISH(0x13, "Dansk"),
    NORWEGIAN(0x14, "Norsk"),
    FINNISH(0x15, "Suomen kieli (Finnish)");

    public static VoicePromptLanguage getByValue(int value) {
        return EnumUtil.getEnumFor(VoicePromptLanguage.class, value, UNKNOWN);
    }

    /**
     * Forwards to getByValue and returns the same constant.
     */
    public static VoicePromptLanguage getVoicePromptLanguageByValue(int value) {
        return getByValue(value);
    }

    /**
     * Equals 2, the ordinal of the first real language, because UNKNOWN and INVALID are declared
     * first.
     */
    private static final int ORDINAL_ADJUSTMENT = UK_ENGLISH.ordinal();

    /**
     * Sentinels give -1, and real languages give their ordinal minus 2, e.g. FINNISH gives 23 - 2
     * = 21, matching its code 0x15. That match holds only while the languages stay declared in
     * code order with no gaps.
     */
    public int adjustedOrdinal() {
        return ordinal() < ORDINAL_ADJUSTMENT ? -1 : (ordinal() - ORDINAL_ADJUSTMENT);
    }

    private final Integer value;
    private final String displayName;

    VoicePromptLanguage() {
        value = null;
        displayName = null;
    }

    VoicePromptLanguage(int value, String displayName) {
        this.value = value;
        this.displayName = displayName;
    }

    @Override
    public Integer getValue() {
        return value;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * -1 marks the two sentinels, and 0 marks each language.
     */
    @Override
    public int getSpecialCaseType() {
        return this == UNKNOWN || this == INVALID ? -1 : 0;
    }
}
