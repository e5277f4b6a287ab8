/*
 * Builds request packets for the settings function block and encodes new setting values into
 * payload bytes. It also decodes bitmask replies that list supported modes and languages. Each
 * request method takes a fresh builder from the shared FACTORY, which is bound to SETTINGS, and
 * sets a function from the nested FUNCTIONS enum and an operator. GET requests carry no payload,
 * SET_GET requests carry the new value as one or more bytes, and START is used only for the
 * get-all request. Loading the class registers a SettingsBmapPacketParser made from the same
 * FACTORY. The nested Supported classes hold a BitSet built from reply data and turn its set bits
 * into enum values.
 */
package io.intrepid.bose_bmap.model.factories;

import io.intrepid.bose_bmap.event.external.settings.ActionButtonPressEvent;
import io.intrepid.bose_bmap.interfaces.enums.Function;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.BmapPacket.BmapPacketBuilder;
import io.intrepid.bose_bmap.model.BmapPacket.BmapPacketBuilderFactory;
import io.intrepid.bose_bmap.model.BmapPacket.FUNCTION_BLOCK;
import io.intrepid.bose_bmap.model.enums.ActionButtonMode;
import io.intrepid.bose_bmap.model.enums.AnrMode;
import io.intrepid.bose_bmap.model.enums.SidetoneMode;
import io.intrepid.bose_bmap.model.enums.VoicePromptLanguage;
import io.intrepid.bose_bmap.model.parsers.SettingsBmapPacketParser;
import io.intrepid.bose_bmap.service.bmap.BmapRequesterInterfaceImplementation;
import io.intrepid.bose_bmap.utils.BitSetUtil;
import io.intrepid.bose_bmap.utils.EnumUtil;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import static io.intrepid.bose_bmap.model.BmapPacket.FUNCTION_BLOCK.SETTINGS;
import static io.intrepid.bose_bmap.model.BmapPacket.OPERATOR.GET;
import static io.intrepid.bose_bmap.model.BmapPacket.OPERATOR.SET_GET;
import static io.intrepid.bose_bmap.model.BmapPacket.OPERATOR.START;
import io.intrepid.bose_bmap.model.settings.AlertsConfig;
import io.intrepid.bose_bmap.model.settings.AnrConfig;
import io.intrepid.bose_bmap.model.settings.BassLevel;
import io.intrepid.bose_bmap.model.settings.ButtonConfig;
import io.intrepid.bose_bmap.model.settings.CncLevel;
import io.intrepid.bose_bmap.model.settings.MultipointConfig;
import io.intrepid.bose_bmap.model.settings.ProductName;
import io.intrepid.bose_bmap.model.settings.SidetoneConfig;
import io.intrepid.bose_bmap.model.settings.VoicePromptConfig;
import unnamed.Observable2;
import unnamed.ObservableFactory;

public class SettingsPackets {
    /**
     * Function codes of the settings block. Bytes run from 0 to 12 with no gaps, so each
     * specification value's adjusted ordinal equals its byte; for example, SIDETONE has ordinal
     * 12, adjusted ordinal 11 and byte 11. UNKNOWN shares byte 0 with FUNCTION_BLOCK_INFO and is
     * told apart by its special case type of -1.
     */
    public enum FUNCTIONS implements Function {
        UNKNOWN(0, -1), FUNCTION_BLOCK_INFO(0), GET_ALL(1), PRODUCT_NAME(2), VOICE_PROMPTS(3), STANDBY_TIMER(4), CNC(5), ANR(6), BASS_CONTROL(7), ALERTS(8), BUTTONS(9), MULTIPOINT(10), SIDETONE(11), SETUP_COMPLETE(12);

        /*
        Used to adjust the ordinal of specification values (FUNCTION_BLOCK_INFO and those after it) so that their ordinal starts at 0
         */
        private static final int ORDINAL_ADJUSTMENT = FUNCTION_BLOCK_INFO.ordinal();
        /**
         * Wire byte of the function, narrowed from the constructor's int.
         */
        private final byte value;
        /**
         * -1 for UNKNOWN and 0 for every other constant.
         */
        private final int special;

        FUNCTIONS(int value) {
            this(value, 0);
        }

        FUNCTIONS(int value, int special) {
            this.value = (byte) value;
            this.special = special;
        }

        /**
         * Maps a received function byte to its constant through EnumUtil, with UNKNOWN as the
         * fallback.
         */
        public static FUNCTIONS getByValue(int value) {
            return EnumUtil.getEnumFor(FUNCTIONS.class, value, UNKNOWN);
        }

        /**
         * @deprecated use {@link #getByValue} instead
         */
        @Deprecated
        public static FUNCTIONS getFunctionByValue(int functionByte) {
            return FUNCTIONS.getByValue(functionByte);
        }

        @Override
        public int adjustedOrdinal() {
            // ORDINAL_ADJUSTMENT is 1, so only UNKNOWN is rejected.
            if (ordinal() < ORDINAL_ADJUSTMENT) {
                throw new RuntimeException("Adjusted ordinal can only be used for specification values.");
            }
            return ordinal() - ORDINAL_ADJUSTMENT;
        }

        @Override
        public FUNCTION_BLOCK getFunctionBlock() {
            return SETTINGS;
        }

        @Override
        public Byte getValue() {
            return value;
        }

        @Override
        public int getSpecialCaseType() {
            return special;
        }
    }

    /**
     * Must stay above the static block: static initializers run in textual order, and loadParser
     * reads FACTORY.
     */
    public static final BmapPacketBuilderFactory FACTORY = new BmapPacketBuilderFactory(FUNCTION_BLOCK.SETTINGS);

    static {
        // Runs on first use of the class, so the settings parser is registered before any packet
        // built here is sent.
        loadParser();
    }

    public static BmapPacket getActionButtonSetPacket(ActionButtonPressEvent actionButtonPressed, ActionButtonMode newMode) {
        // Three bytes in order: button id, event type, then the new mode's value. The int casts
        // keep only the low 8 bits of each.
        byte[] actionButtonSetPayload = {(byte) actionButtonPressed.getButtonId(), (byte) actionButtonPressed.getButtonEventType(), newMode.getValue().byteValue()};

        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.BUTTONS);
        // Sent on the BUTTONS function, the same one getButtonGetPacket reads with GET.
        builder.withOperator(SET_GET);
        builder.withDataPayload(actionButtonSetPayload);

        return builder.build();
    }

    // ALERTS specification
    public static BmapPacket getAlertsGetPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.ALERTS);
        builder.withOperator(GET);

        return builder.build();
    }

    /**
     * @param connectionAlertEnabled if true connection alerts are enabled (bit 0)
     * @param powerOffAlertEnabled   if true power off alerts are enabled (bit 1)
     * @return a packet to send to the headset that sets the connection and power off alerts
     */
    public static BmapPacket getAlertsSetGetPacket(boolean connectionAlertEnabled, boolean powerOffAlertEnabled) {
        // Connection alerts use bit 0 and power-off alerts use bit 1. For example, connection on
        // and power-off off gives 0b01 = 1, both on give 3, and both off give 0.
        int payload = (connectionAlertEnabled ? 1 : 0) | ((powerOffAlertEnabled ? 1 : 0) << 1);
        byte[] payloadBytes = {(byte) payload};

        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.ALERTS);
        builder.withOperator(SET_GET);
        builder.withDataPayload(payloadBytes);

        return builder.build();
    }

    public static BmapPacket getAnrGetPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.ANR);
        builder.withOperator(GET);

        return builder.build();
    }

    public static BmapPacket getAnrSetPacket(int anrMode) {
        // One byte holding the mode number; only its low 8 bits are kept, so 256 would be sent as
        // 0.
        byte[] payload = {(byte) anrMode,};

        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.ANR);
        builder.withOperator(SET_GET);
        builder.withDataPayload(payload);

        return builder.build();
    }

    public static BmapPacket getBassControlGetPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.BASS_CONTROL);
        builder.withOperator(GET);

        return builder.build();
    }

    public static BmapPacket getBassControlSetGetPacket(int bassLevel) {
        // The bass level is narrowed to a single byte the same way as the ANR mode.
        byte[] payload = {(byte) bassLevel,};

        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.BASS_CONTROL);
        builder.withOperator(SET_GET);
        builder.withDataPayload(payload);

        return builder.build();
    }

    // BUTTONS specification

    public static BmapPacket getButtonGetPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.BUTTONS);
        builder.withOperator(GET);

        return builder.build();
    }

    public static BmapPacket getCncPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.CNC);
        builder.withOperator(GET);

        return builder.build();
    }

    public static BmapPacket getCncSetGetPacket(int value) {
        // Single byte; the CNC value is narrowed to its low 8 bits.
        byte[] payload = {(byte) value};

        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.CNC);
        builder.withOperator(SET_GET);
        builder.withDataPayload(payload);

        return builder.build();
    }

    public static BmapPacket getFunctionBlockInfoPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.FUNCTION_BLOCK_INFO);
        builder.withOperator(GET);

        return builder.build();
    }

    // GET_ALL specification
    public static BmapPacket getGetAllPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.GET_ALL);
        // The only settings request built with START rather than GET.
        builder.withOperator(START);

        return builder.build();
    }

    public static BmapPacket getMultiPointGetPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.MULTIPOINT);
        builder.withOperator(GET);

        return builder.build();
    }

    public static BmapPacket getMultiPointSetPacket(boolean enabled) {
        // true is sent as 1 and false as 0.
        byte[] payload = {enabled ? (byte) 1 : (byte) 0};

        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.MULTIPOINT);
        builder.withOperator(SET_GET);
        builder.withDataPayload(payload);

        return builder.build();
    }

    // PRODUCT_NAME specification
    public static BmapPacket getProductNameGetPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.PRODUCT_NAME);
        builder.withOperator(GET);

        return builder.build();
    }

    public static BmapPacket getProductNameSetGetPacket(String newName) {

        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.PRODUCT_NAME);
        builder.withOperator(SET_GET);
        // Encoded as UTF-8, so the payload length is the byte count, not the character count. For
        // example, one two-byte character plus three ASCII letters gives 5 bytes. An empty name
        // gives an empty payload, and a null name throws NullPointerException.
        builder.withDataPayload(newName.getBytes(Charset.forName("UTF-8")));

        return builder.build();
    }

    public static BmapPacket getSetupCompleteGetPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.SETUP_COMPLETE);
        builder.withOperator(GET);

        return builder.build();
    }

    public static BmapPacket getSetupCompleteSetGetPacket(boolean completed) {
        // true is sent as 1 and false as 0.
        byte[] payload = {completed ? (byte) 1 : (byte) 0};

        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.SETUP_COMPLETE);
        builder.withOperator(SET_GET);
        builder.withDataPayload(payload);

        return builder.build();
    }

    // SIDETONE specification

    public static BmapPacket getSidetoneGetPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.SIDETONE);
        builder.withOperator(GET);

        return builder.build();
    }

    public static BmapPacket getSidetoneSetPacket(int mode, boolean enabled) {

        // The enabled flag comes first and the mode second, the reverse of the parameter order;
        // for example, mode 2 enabled gives the bytes 1, 2.
        byte[] payload = {enabled ? (byte) 1 : (byte) 0, (byte) mode};

        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.SIDETONE);
        builder.withOperator(SET_GET);
        builder.withDataPayload(payload);

        return builder.build();
    }

    // STANDBY_TIMER specification

    public static BmapPacket getStandbyTimerGetPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.STANDBY_TIMER);
        builder.withOperator(GET);

        return builder.build();
    }

    public static BmapPacket getStandbyTimerSetGetPacket(int time) {

        // One byte, so only the low 8 bits of time are sent; 300 would go out as 44.
        byte[] payload = {(byte) time};

        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.STANDBY_TIMER);
        builder.withOperator(SET_GET);
        builder.withDataPayload(payload);

        return builder.build();
    }

    public static BmapPacket getVoicePromptsGetPacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.VOICE_PROMPTS);
        builder.withOperator(GET);

        return builder.build();
    }

    public static BmapPacket getVoicePromptsSetGetPacket(boolean enabled, VoicePromptLanguage language) {
        // bit 5 holds the enabled flag
        int enabledStatus = (enabled ? 1 : 0) << 5;
        // add the lower 5 bits for the language
        enabledStatus |= (language.getValue() & 0x1F);

        // Example: enabled with a language value of 3 gives 32 | 3 = 35 (0x23). A language value
        // above 31 loses its upper bits to the mask, so 33 would be sent as 1. Bit 5 sits above
        // the mask, so the two fields never overlap.
        byte[] payload = {(byte) enabledStatus};

        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.VOICE_PROMPTS);
        builder.withOperator(SET_GET);
        builder.withDataPayload(payload);

        return builder.build();
    }

    /**
     * Also run by the static block; each call hands the requester the parser that getInstance
     * returns for FACTORY.
     */
    public static void loadParser() {
        BmapRequesterInterfaceImplementation.addBmapPacketParser(SettingsBmapPacketParser.getInstance(FACTORY));
    }

    /**
     * Holds the ANR modes a device reports as a BitSet, where bit n stands for the mode whose
     * value is n. The bit order within the bytes is whatever BitSetUtil.fromByteArray produces.
     */
    public static class SupportedAnrModes {
        private BitSet controls;

        public SupportedAnrModes(byte[] controlsByteArray) {
            controls = BitSetUtil.fromByteArray(controlsByteArray);
        }

        public List<AnrMode> getSupportedAnrModes() {
            List<AnrMode> anrModeList = new ArrayList<>();
            // controls.length() is the highest set bit plus one, so the scan ends after the last
            // supported mode, and an array with no set bits yields an empty list. Modes come out
            // in ascending index order.
            for (int i = 0; i < controls.length(); i++) {
                // The index is first turned into a mode, and the bit is then read back through
                // that mode's value. Each index is therefore only listed if AnrMode.getByValue
                // maps i to a mode whose value is i.
                AnrMode mode = AnrMode.getByValue(i);
                if (isAnrModeSupported(mode)) {
                    anrModeList.add(mode);
                }
            }
            return anrModeList;
        }

        public boolean isAnrModeSupported(AnrMode mode) {
            // BitSet.get returns false for any index at or past the set's length, so modes beyond
            // the reply's bits count as unsupported.
            return controls.get(mode.getValue());
        }
    }

    /**
     * Same layout as SupportedAnrModes, with bit n standing for the sidetone mode whose value is
     * n.
     */
    public static class SupportedSidetoneModes {
        private BitSet controls;

        public SupportedSidetoneModes(byte[] controlsByteArray) {
            controls = BitSetUtil.fromByteArray(controlsByteArray);
        }

        public List<SidetoneMode> getSupportedSidetoneModes() {
            List<SidetoneMode> sidetoneModeList = new ArrayList<>();
            // Same scan as for ANR modes: it stops after the highest set bit and gives an empty
            // list when no bit is set.
            for (int i = 0; i < controls.length(); i++) {
                SidetoneMode mode = SidetoneMode.getByValue(i);
                if (isSidetoneModeSupported(mode)) {
                    sidetoneModeList.add(mode);
                }
            }
            return sidetoneModeList;
        }

        public boolean isSidetoneModeSupported(SidetoneMode mode) {
            return controls.get(mode.getValue());
        }
    }

    /**
     * Serializable; its only field, a BitSet, is Serializable as well.
     */
    public static class SupportedVoicePromptLanguages implements Serializable {
        /**
         * Checked by isLanguageSupported at a language's adjusted ordinal, not at its byte value.
         */
        private BitSet controls;

        public SupportedVoicePromptLanguages(int controlsInteger) {
            controls = BitSetUtil.fromInt(controlsInteger);
        }

        public List<VoicePromptLanguage> getListSupportedLanguages() {
            List<VoicePromptLanguage> languages = new ArrayList<>();
            for (int i = 0; i < controls.length(); i++) {
                // Indexes are turned into languages by value here, while isLanguageSupported reads
                // the bit at the adjusted ordinal. A language is only listed when both numberings
                // point to the same bit.
                VoicePromptLanguage language = VoicePromptLanguage.getByValue(i);
                if (isLanguageSupported(language)) {
                    languages.add(language);
                }
            }
            return languages;
        }

        public boolean isLanguageSupported(VoicePromptLanguage language) {
            // skip the lookup for an adjusted ordinal of -1, which BitSet.get would reject
            return (language.adjustedOrdinal() != -1 && controls.get(language.adjustedOrdinal()));
        }
    }

    /*
     * Each reply that the parser hands to a request's subject is passed on unchanged as a
     * one-item observable (the request methods of BmapInterfaceImplementation flat-map with these).
     */

    public static Observable2<ButtonConfig> getButtonConfigFromResponsePacket(ButtonConfig value) {
        return ObservableFactory.of(value);
    }

    public static Observable2<AlertsConfig> getAlertsConfigFromAlertsPacket(AlertsConfig value) {
        return ObservableFactory.of(value);
    }

    public static <T> Observable2<T> getVoidFromVoidPacket(T value) {
        // Generic, so a reply with no meaningful content passes through with whatever type the
        // parser gave it, wrapped unchanged.
        return ObservableFactory.of(value);
    }

    public static Observable2<AnrConfig> getAnrConfigFromAnrPacket(AnrConfig value) {
        return ObservableFactory.of(value);
    }

    public static Observable2<BassLevel> getBassLevelFromBassControlPacket(BassLevel value) {
        return ObservableFactory.of(value);
    }

    public static Observable2<CncLevel> getCncLevelFromCncPacket(CncLevel value) {
        return ObservableFactory.of(value);
    }

    public static Observable2<MultipointConfig> getMultipointConfigFromMultipointPacket(MultipointConfig value) {
        return ObservableFactory.of(value);
    }

    public static Observable2<ProductName> getProductNameFromProductNamePacket(ProductName value) {
        return ObservableFactory.of(value);
    }

    public static Observable2<Boolean> getSetupCompleteFromSetupCompletePacket(Boolean value) {
        return ObservableFactory.of(value);
    }

    public static Observable2<SidetoneConfig> getSidetoneConfigFromSidetonePacket(SidetoneConfig value) {
        return ObservableFactory.of(value);
    }

    public static Observable2<Integer> getIntervalFromStandbytimerPacket(Integer value) {
        return ObservableFactory.of(value);
    }

    public static Observable2<VoicePromptConfig> getVoicePromptConfigFromVoicePromptPacket(VoicePromptConfig value) {
        return ObservableFactory.of(value);
    }
}
