/*
 * Builds the request packets for the audio-management function block and declares the function
 * codes those packets carry. Each builder method takes a fresh builder from FACTORY, which is
 * bound to AUDIO_MANAGEMENT, then sets a FUNCTIONS value and an operator, optionally adds a
 * payload, and builds. When the class is loaded, the static block registers the matching parser
 * with BmapRequesterInterfaceImplementation, so reply parsing is set up before the first packet is
 * built. SupportedAudioSources and SupportedAudioControls turn a reply's bit mask into enum lists.
 * The static observable helpers at the end wrap reply values that have already been parsed.
 */
package io.intrepid.bose_bmap.model.factories;

import io.intrepid.bose_bmap.interfaces.enums.Function;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.BmapPacket.BmapPacketBuilder;
import io.intrepid.bose_bmap.model.BmapPacket.BmapPacketBuilderFactory;
import io.intrepid.bose_bmap.model.BmapPacket.FUNCTION_BLOCK;
import io.intrepid.bose_bmap.model.BmapPacket.OPERATOR;
import io.intrepid.bose_bmap.model.bases.TypedByteSet;
import io.intrepid.bose_bmap.model.enums.AudioControlSourceType;
import io.intrepid.bose_bmap.model.enums.AudioControlValue;
import io.intrepid.bose_bmap.model.parsers.AudioManagementBmapPacketParser;
import io.intrepid.bose_bmap.service.bmap.BmapRequesterInterfaceImplementation;
import io.intrepid.bose_bmap.utils.BitSetUtil;
import io.intrepid.bose_bmap.utils.EnumUtil;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import io.intrepid.bose_bmap.model.audio.AudioStatus;
import io.intrepid.bose_bmap.model.audio.NowPlayingInfo;
import io.intrepid.bose_bmap.model.audio.SourceInfo;
import io.intrepid.bose_bmap.model.audio.VolumeLevel;
import unnamed.Observable2;
import unnamed.ObservableFactory;

@SuppressWarnings({ "UnusedDeclaration", "SameParameterValue" })
public class AudioManagementPackets
{
    // Shared by every builder method below and by loadParser. It must be declared above the static
    // block, because static initializers run in textual order and loadParser reads this field.
    public final static BmapPacketBuilderFactory FACTORY = new BmapPacketBuilderFactory(FUNCTION_BLOCK.AUDIO_MANAGEMENT);

    static
    {
        // Runs once, on the first use of any static member of this class, so the parser is
        // registered before any packet from here is built.
        loadParser();
    }

    // Function codes of this block. Each constant's byte value is what withFunction puts into the
    // packet.
    public enum FUNCTIONS implements Function
    {
        /**
         * UNKNOWN shares value 0 with FUNCTION_BLOCK_INFO but carries special case -1. It is the
         * fallback that getByValue returns, and it sits first so that adjustedOrdinal excludes it.
         */
        UNKNOWN(0, -1),
        FUNCTION_BLOCK_INFO(0),
        SOURCE(1),
        GET_ALL(2),
        CONTROL(3),
        STATUS(4),
        VOLUME(5),
        NOW_PLAYING(6);

        /**
         * Equals 1, the ordinal of FUNCTION_BLOCK_INFO, so subtracting it makes each listed
         * function's adjusted ordinal match its value: VOLUME has ordinal 6, which gives 5.
         */
        private static final int ORDINAL_ADJUSTMENT = FUNCTIONS.FUNCTION_BLOCK_INFO.ordinal();

        public static FUNCTIONS getByValue(int value)
        {
            // Looks the code up through EnumUtil and returns UNKNOWN when no constant fits.
            return EnumUtil.getEnumFor(FUNCTIONS.class, value, UNKNOWN);
        }

        @Deprecated
        public static FUNCTIONS getFunctionByValue(int value)
        {
            return getByValue(value);
        }

        private final byte value;

        private final int special;

        @Override
        public int adjustedOrdinal()
        {
            // Only UNKNOWN has an ordinal below the adjustment, so asking it for a bit position
            // throws instead of returning -1.
            if (ordinal() < ORDINAL_ADJUSTMENT)
            {
                throw new RuntimeException("Adjusted ordinal can only be used for specification values.");
            }

            return this.ordinal() - ORDINAL_ADJUSTMENT;
        }

        @Override
        public FUNCTION_BLOCK getFunctionBlock()
        {
            return FUNCTION_BLOCK.AUDIO_MANAGEMENT;
        }

        @Override
        public Byte getValue()
        {
            return this.value;
        }

        @Override
        public int getSpecialCaseType()
        {
            return this.special;
        }

        private FUNCTIONS(int value)
        {
            this(value, 0);
        }

        private FUNCTIONS(int value, int special)
        {
            // Narrowed to a byte; every listed value fits in 0 to 6.
            this.value = (byte) value;
            this.special = special;
        }
    }

    // Wraps a supported-sources bit mask taken from a reply. Bits are tested by the adjusted
    // ordinal of each AudioControlSourceType.
    public static class SupportedAudioSources
    {

        private BitSet controls;

        public SupportedAudioSources(int controls) {
            this.controls = BitSetUtil.fromInt(controls);
        }

        public List<AudioControlSourceType> getSupportedAudioSources()
        {
            List<AudioControlSourceType> list = new ArrayList<>();
            // BitSet.length() is the highest set bit plus one, so an all-zero mask yields an empty
            // list, and indices above the highest set bit are never visited.
            for (int i=0; i<this.controls.length(); i++)
            {
                // Each index is first turned into a source value, and that value is then tested by
                // its adjusted ordinal, not by the index itself.
                AudioControlSourceType value = AudioControlSourceType.getByValue(i);
                if (this.isSourceSupported(value))
                {
                    list.add(value);
                }
            }
            return list;
        }

        public boolean isSourceSupported(AudioControlSourceType source) {
            // NONE counts as supported whatever the mask holds, so it is listed whenever the
            // loop's lookup returns it.
            if (source == AudioControlSourceType.NONE)
            {
                return true;
            }
            return controls.get(source.adjustedOrdinal());
        }
    }

    // Same scheme as SupportedAudioSources, applied to a mask of AudioControlValue entries.
    public static class SupportedAudioControls
    {
        private BitSet controls;

        public SupportedAudioControls(int controls) {
            this.controls = BitSetUtil.fromInt(controls);
        }

        public List<AudioControlValue> getSupportedAudioControls()
        {
            List<AudioControlValue> list = new ArrayList<>();
            for (int i=0; i<this.controls.length(); i++)
            {
                AudioControlValue value = AudioControlValue.getByValue(i);
                if (this.isControlSupported(value))
                {
                    list.add(value);
                }
            }
            return list;
        }

        public boolean isControlSupported(AudioControlValue control) {
            // STOP counts as supported regardless of the mask.
            if (control == AudioControlValue.STOP)
            {
                return true;
            }
            return controls.get(control.adjustedOrdinal());
        }
    }

    public static void loadParser()
    {
        // Hands this block's parser, created with FACTORY, to the requester so that
        // AUDIO_MANAGEMENT replies have a parser registered.
        BmapRequesterInterfaceImplementation.addBmapPacketParser(AudioManagementBmapPacketParser.getInstance(FACTORY));
    }

    // Sends SET_GET with the level as a one-byte payload. The int is narrowed to its low 8 bits,
    // so 200 goes out as byte 0xC8 (-56 in Java) and 300 as 0x2C.
    public static BmapPacket getAndSetVolumePacket(int volumeLevel) {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.VOLUME);
        builder.withOperator(OPERATOR.SET_GET);
        builder.withDataPayload((byte)volumeLevel);
        return builder.build();
    }

    // The GET requests in this class carry no payload; each names only the function whose value is
    // wanted.
    public static BmapPacket getControlPacket()
    {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.CONTROL);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getFunctionBlockInfoPacket()
    {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.FUNCTION_BLOCK_INFO);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getSourcePacket()
    {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.SOURCE);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getStatusPacket()
    {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.STATUS);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getVolumePacket() {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.VOLUME);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket startControlPacket(AudioControlValue control)
    {
        // getValue can return null; a zero byte is then sent in its place, so the packet always
        // carries a one-byte payload.
        Byte audioCtlValue = control.getValue();
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.CONTROL);
        builder.withOperator(OPERATOR.START);
        builder.withDataPayload(audioCtlValue != null ? audioCtlValue : (byte)0x00);
        return builder.build();
    }

    public static BmapPacket startGetAllPacket()
    {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.GET_ALL);
        // GET_ALL is sent with START rather than GET in this block.
        builder.withOperator(OPERATOR.START);
        return builder.build();
    }

    public static BmapPacket startNowPlayingPacket()
    {
        BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.NOW_PLAYING);
        builder.withOperator(OPERATOR.START);
        BmapPacket packet = builder.build();
        // The built packet is also passed to the parser instance before it is returned, so
        // whatever the parser does for a NOW_PLAYING START happens when the request is built.
        AudioManagementBmapPacketParser.getInstance().parseBmapPacket(packet);
        return packet;
    }
    public static class AudioControlSourceSet extends TypedByteSet<AudioControlSourceType>{
        public AudioControlSourceSet(byte[] values) {
            super(values, AudioControlSourceType.INVALID);
        }
    }

    /*
     * Each reply that the parser hands to a request's subject is passed on unchanged as a
     * one-item observable (the request methods of BmapInterfaceImplementation flat-map with these).
     */

    public static <T> Observable2<T> getVoidFromVoidPacket(T value) {
        // Generic, so callers can pass any reply type through unchanged.
        return ObservableFactory.of(value);
    }

    public static Observable2<SourceInfo> getSourceInfoFromSourcePacket(SourceInfo value) {
        return ObservableFactory.of(value);
    }

    public static Observable2<AudioStatus> getAudioStatusFromStatusPacket(AudioStatus value) {
        return ObservableFactory.of(value);
    }

    public static Observable2<VolumeLevel> getVolumeLevelFromAudioVolumePacket(VolumeLevel value) {
        return ObservableFactory.of(value);
    }

    public static Observable2<NowPlayingInfo> getNowPlayingInfoFromNowPlayingInfoPacket(NowPlayingInfo value) {
        return ObservableFactory.of(value);
    }

    public static Observable2<SupportedAudioControls> getSupportedAudioControlsFromControlPacket(SupportedAudioControls value) {
        return ObservableFactory.of(value);
    }

    public static Observable2<AudioControlValue> getAudioControlFromControlPacket(AudioControlValue value) {
        return ObservableFactory.of(value);
    }
}
