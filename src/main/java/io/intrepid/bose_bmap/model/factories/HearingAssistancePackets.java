/*
 * Builds the request packets for the hearing-assistance function block of the BMAP protocol. Each
 * packet method takes a fresh builder from the shared FACTORY, sets a FUNCTIONS id and an
 * operator, and for writes adds a payload taken from one of the nested value classes or from a
 * primitive argument. GET asks for the current state, SET_GET writes and asks for the resulting
 * state, and SET writes only. The static initializer registers the matching response parser with
 * the requester when the class is first loaded, so parsing and building share the same FACTORY.
 * The FUNCTIONS enum maps the function ids used on the wire.
 */
package io.intrepid.bose_bmap.model.factories;

import io.intrepid.bose_bmap.interfaces.enums.Function;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.BmapPacket.BmapPacketBuilder;
import io.intrepid.bose_bmap.model.BmapPacket.BmapPacketBuilderFactory;
import io.intrepid.bose_bmap.model.BmapPacket.FUNCTION_BLOCK;
import io.intrepid.bose_bmap.model.BmapPacket.OPERATOR;
import io.intrepid.bose_bmap.model.enums.DirectionalityDescriptionType;
import io.intrepid.bose_bmap.model.parsers.HearingAssistanceBmapPacketParser;
import io.intrepid.bose_bmap.service.bmap.BmapRequesterInterfaceImplementation;
import io.intrepid.bose_bmap.utils.ByteUtils;
import io.intrepid.bose_bmap.utils.EnumUtil;

import java.util.ArrayList;
import java.util.List;

public class HearingAssistancePackets {

    /**
     * Shared by every builder here and handed to the parser in loadParser, so requests and parsed
     * replies both belong to the HEARING_ASSISTANCE block.
     */
    public static final BmapPacketBuilderFactory FACTORY = new BmapPacketBuilderFactory(FUNCTION_BLOCK.HEARING_ASSISTANCE);

    public static BmapPacket getAlgorithmControlEnabled() {
        final BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.ALGORITHM_CONTROL);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    /**
     * The AlgorithmControl bytes go out exactly as held, with no length check; a null argument
     * fails at getPayload.
     */
    public static BmapPacket setAndGetAlgorithmControlEnabled(
            final AlgorithmControl algorithmControl) {
        final BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.ALGORITHM_CONTROL);
        builder.withOperator(OPERATOR.SET_GET);
        builder.withDataPayload(algorithmControl.getPayload());
        return builder.build();
    }

    /**
     * Reads function 4, the advertised list of directionality choices, unlike getDirectionality,
     * which reads the active choice (function 3).
     */
    public static BmapPacket getAllDirectionalities() {
        final BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.DIRECTIONALITY_SETTINGS);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getBoostEq() {
        final BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.BOOST_EQ);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket setAndGetBoostEq(final BoostEq boostEq) {
        final BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.BOOST_EQ);
        builder.withOperator(OPERATOR.SET_GET);
        builder.withDataPayload(boostEq.getPayload());
        return builder.build();
    }

    public static BmapPacket getDirectionality() {
        final BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.DIRECTIONALITY);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket setAndGetDirectionality(
            final Directionality directionality) {
        final BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.DIRECTIONALITY);
        builder.withOperator(OPERATOR.SET_GET);
        // The payload is the single key byte, so FRONT sends 2. A Directionality made from an
        // unmatched description carries key -1, and that value is sent as is.
        builder.withDataPayload(directionality.get());
        return builder.build();
    }

    public static BmapPacket getFunctionBlockInfoPacket() {
        final BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.FUNCTION_BLOCK_INFO);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getGlobalMute() {
        final BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.GLOBAL_MUTE);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket setAndGetGlobalMute(final boolean muted) {
        final BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.GLOBAL_MUTE);
        builder.withOperator(OPERATOR.SET_GET);
        // The boolean is sent as one byte, 1 when muted and 0 otherwise.
        builder.withDataPayload((muted ? (byte) 1 : (byte) 0));
        return builder.build();
    }

    public static BmapPacket getLimits() {
        final BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.LIMITS);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getLiveMetrics() {
        final BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.LIVE_METRICS);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket getMutedEarbuds() {
        final BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.MUTING);
        builder.withOperator(OPERATOR.GET);
        return builder.build();
    }

    public static BmapPacket setAndGetMutedEarbuds(final Muting muting) {
        final BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.MUTING);
        builder.withOperator(OPERATOR.SET_GET);
        builder.withDataPayload(muting.getPayload());
        return builder.build();
    }

    /**
     * Called from the static initializer, so any first use of this class registers the parser
     * before a reply can arrive.
     */
    public static void loadParser() {
        BmapRequesterInterfaceImplementation
                .addBmapPacketParser(HearingAssistanceBmapPacketParser.getInstance(FACTORY));
    }

    /**
     * A null argument turns this into a plain GET with no payload. Otherwise it sends a SET_GET
     * with four bytes: the two bytes that ByteUtils.convertToTwoBytes makes from leftLoudness,
     * then left and right fine tuning. The bytes are computed before the builder is made, and only
     * when loudness is non-null.
     */
    public static BmapPacket setAndGetLoudness(final Loudness loudness) {
        final byte[] loudnessBytes = loudness == null ? null : ByteUtils.convertToTwoBytes(loudness.leftLoudness);
        final BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.MAPPED_SETTING_OFFSET_CONTROL_MODE);
        builder.withOperator(loudness == null ? OPERATOR.GET : OPERATOR.SET_GET);
        if (loudness != null)
            builder.withDataPayload(
                    loudnessBytes[0],
                    loudnessBytes[1],
                    loudness.leftFineTuning,
                    loudness.rightFineTuning);
        return builder.build();
    }

    /**
     * Same four-byte payload as setAndGetLoudness, but with SET, so the device is not asked to
     * answer with the new state; there is no null branch here.
     */
    public static BmapPacket setLoudness(final Loudness loudness) {
        final byte[] loudnessBytes = ByteUtils.convertToTwoBytes(loudness.leftLoudness);
        final BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.MAPPED_SETTING_OFFSET_CONTROL_MODE);
        builder.withOperator(OPERATOR.SET);
        builder.withDataPayload(
                loudnessBytes[0],
                loudnessBytes[1],
                loudness.leftFineTuning,
                loudness.rightFineTuning);
        return builder.build();
    }

    /**
     * A null argument becomes a GET with no payload; otherwise the payload is mode followed by
     * offset.
     */
    public static BmapPacket setAndGetLoudnessMapping(final LoudnessMapping loudnessMapping) {
        final BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.MAPPED_SETTINGS_MODE);
        builder.withOperator(loudnessMapping == null ? OPERATOR.GET : OPERATOR.SET_GET);
        if (loudnessMapping != null)
            builder.withDataPayload(loudnessMapping.mode, loudnessMapping.offset);
        return builder.build();
    }

    public static BmapPacket setLoudnessMapping(final LoudnessMapping loudnessMapping) {
        final BmapPacketBuilder builder = FACTORY.newBuilder();
        builder.withFunction(FUNCTIONS.MAPPED_SETTINGS_MODE);
        builder.withOperator(OPERATOR.SET);
        builder.withDataPayload(loudnessMapping.mode, loudnessMapping.offset);
        return builder.build();
    }

    static {
        // Static initializers run in textual order, so FACTORY above is already set when
        // loadParser passes it to the parser.
        loadParser();
    }

    /**
     * UNKNOWN shares byte 0 with FUNCTION_BLOCK_INFO but is told apart by its special value of -1;
     * the other constants use NO_SPECIAL.
     */
    public enum FUNCTIONS implements Function {
        UNKNOWN((byte) 0, -1),
        FUNCTION_BLOCK_INFO((byte) 0),
        WDRC_BRIEF_UPDATE((byte) 1),
        WDRC_INDIVIDUAL_UPDATES((byte) 2),
        DIRECTIONALITY((byte) 3),
        DIRECTIONALITY_SETTINGS((byte) 4),
        NR_CONTROL((byte) 5),
        NR_SETTINGS((byte) 6),
        MAPPED_SETTINGS_STANDARD_MODE((byte) 7),
        WDRC_BAND_DEFS((byte) 8),
        EQ_BAND_DEFS((byte) 9),
        SUB_PROCESSOR_VERSION((byte) 10),
        MUTING((byte) 11),
        BOOST_EQ((byte) 12),
        LIMITS((byte) 13),
        SUB_PROCESSOR_STATUS((byte) 14),
        MAPPED_SETTINGS_MODE((byte) 15),
        MAPPED_SETTING_OFFSET_CONTROL_MODE((byte) 16),
        GLOBAL_MUTE((byte) 17),
        ALGORITHM_CONTROL((byte) 18),
        LIVE_METRICS((byte) 19);
        /**
         * UNKNOWN is ordinal 0, so this is 1. Enum constants are initialized before other static
         * fields, which is why FUNCTION_BLOCK_INFO can be read here.
         */
        private static final int ORDINAL_ADJUSTMENT = FUNCTIONS.FUNCTION_BLOCK_INFO.ordinal() + 0;
        private final byte value;

        /**
         * A compile-time constant, so the enum constructor may use it even though ordinary static
         * fields are not yet set when the constants are built.
         */
        private static final int NO_SPECIAL = 0;
        private final int special;

        FUNCTIONS(final byte value) {
            this(value, NO_SPECIAL);
        }

        /**
         * Passes UNKNOWN to EnumUtil as the fallback for the lookup.
         */
        public static FUNCTIONS getByValue(final int value) {
            return EnumUtil.getEnumFor(FUNCTIONS.class, value, FUNCTIONS.UNKNOWN);
        }

        @Deprecated
        public static FUNCTIONS getFunctionByValue(final int value) {
            return getByValue(value);
        }

        FUNCTIONS(final byte value, final int special) {
            this.value = value;
            this.special = special;
        }

        @Override
        public int getSpecialCaseType() {
            return special;
        }

        @Override
        public FUNCTION_BLOCK getFunctionBlock() {
            return FUNCTION_BLOCK.HEARING_ASSISTANCE;
        }

        @Override
        public Byte getValue() {
            return value;
        }

        /**
         * Shifts ordinals so they line up with the spec ids. For example, DIRECTIONALITY has
         * ordinal 4, 4 - 1 = 3, which matches its byte. UNKNOWN, ordinal 0, is below the
         * adjustment and throws.
         */
        @Override
        public int adjustedOrdinal() {
            if (ordinal() < ORDINAL_ADJUSTMENT)
                throw new RuntimeException(
                        "Adjusted ordinal can only be used for specification values.");
            return ordinal() - ORDINAL_ADJUSTMENT;
        }
    }

    /**
     * Wraps one boost-level byte. get builds a new instance on each call, and there is no equals
     * override, so two BoostEq objects with the same byte compare unequal.
     */
    public static class BoostEq {
        public static BoostEq get(final byte value) {
            return new BoostEq(value);
        }

        public static final BoostEq NO_BOOST = get((byte) 0);
        public static final BoostEq LOW_BOOST = get((byte) 1);
        public static final BoostEq HIGH_BOOST = get((byte) 2);
        final byte payload;

        public BoostEq(byte payload) {this.payload = payload;}

        public byte getPayload() {return payload;}
    }

    /**
     * Stores the array reference passed in, and the getter returns that same array.
     */
    public static class LiveMetrics {
        final byte[] liveMetricsData;

        public LiveMetrics(byte[] payload) {liveMetricsData = payload;}

        public byte[] getLiveMetricsData() {
            return liveMetricsData;
        }
    }

    /**
     * Holds the raw algorithm-control payload; setAndGetAlgorithmControlEnabled sends this array
     * as it is.
     */
    public static class AlgorithmControl {
        final byte[] algorithmBytes;

        public AlgorithmControl(byte[] payload) {algorithmBytes = payload;}

        public byte[] getPayload() {return algorithmBytes;}
    }

    /**
     * A directionality choice: a key byte plus an optional description. Equality and hashing use
     * only the key, so a described entry from Settings equals a bare constant with the same key.
     */
    public static class Directionality {
        public static Directionality get(final byte value) {
            return new Directionality(value, null);
        }

        /**
         * Prefers the advertised entry, which carries a description, and falls back to a bare key
         * with a null description when the key is outside the list.
         */
        public static Directionality get(final Settings directionalitySettings, final byte value) {
            final Directionality directionality = directionalitySettings.get(value);
            return directionality != null ? directionality : new Directionality(value, null);
        }

        /**
         * When no entry matches the description, the result has key -1. Settings.get(byte) rejects
         * negative keys, so this object can never be resolved back through update.
         */
        public static Directionality get(final Settings directionalitySettings, final String description) {
            final Directionality directionality = directionalitySettings.get(description);
            return directionality != null ? directionality : new Directionality((byte)-1, description);
        }

        /**
         * Keys 0 to 3 with null descriptions; these stand for keys only until resolved against
         * Settings.
         */
        public static final Directionality EVERYWHERE = get((byte) 0);
        public static final Directionality HYPER = get((byte) 1);
        public static final Directionality FRONT = get((byte) 2);
        public static final Directionality FOCUSED = get((byte) 3);

        final byte key;
        final String description;

        public Directionality(byte key, String description) {
            this.key = key;
            this.description = description;
        }

        public byte get() {return key;}

        public String getDescription() {
            return description;
        }

        /**
         * Holds the choices the device advertises, built in list order so that the list index
         * equals the key: descriptions ["A","B"] give keys 0 and 1.
         */
        public static class Settings {
            final private List<Directionality> availableDirectionalities = new ArrayList<>();
            final private DirectionalityDescriptionType descriptionType;

            public Settings(final DirectionalityDescriptionType descriptionType, final List<String> descriptions) {
                this.descriptionType = descriptionType;
                for (int i = 0; i < descriptions.size(); ++i)
                    availableDirectionalities.add(new Directionality((byte)i, descriptions.get(i)));
            }

            /**
             * The byte is widened to int for the bounds check and for the index. A list of three
             * accepts keys 0 to 2, and both -1 and 3 return null.
             */
            public Directionality get(final byte directionalityType) {
                // Keys outside the advertised list are not known settings
                if (directionalityType < 0 || directionalityType >= availableDirectionalities.size())
                    return null;
                return availableDirectionalities.get(directionalityType);
            }

            @Override
            public String toString() {
                return availableDirectionalities.toString();
            }

            /**
             * Swaps in the advertised instance, with its description, when the key is known;
             * otherwise the argument comes back unchanged, so the result is never null.
             */
            public Directionality update(final Directionality directionality) {
                final Directionality directionalityFound = get(directionality.key);
                if (directionalityFound != null)
                    return directionalityFound;
                return directionality;
            }

            /**
             * Linear scan, ignoring case, that returns the first match. The argument must be
             * non-null because equalsIgnoreCase is called on it; entries with a null description
             * just never match.
             */
            public Directionality get(final String description) {
                for (int i=0,s=availableDirectionalities.size(); i<s; ++i) {
                    final Directionality directionality = availableDirectionalities.get(i);
                    if (description.equalsIgnoreCase(directionality.description))
                        return directionality;
                }
                return null;
            }

            public DirectionalityDescriptionType getDescriptionType() {
                return descriptionType;
            }
        }

        /**
         * The key widened to int, which agrees with equals because both use only the key.
         */
        public int hashCode() {return key;}

        public boolean equals(final Object other) {
            return other instanceof Directionality && (this.key == ((Directionality) other).key);
        }

        public String toString() {
            return "[" + key + "=" + description + "]";
        }
    }

    /**
     * The int arguments are narrowed to bytes, so 200 is stored as -56. toString shows only the
     * left pair.
     */
    public static class Limits {
        public final byte leftLowerLimit;
        public final byte leftUpperLimit;
        public final byte rightLowerLimit;
        public final byte rightUpperLimit;

        public Limits(int leftLowerLimit, int leftUpperLimit, int rightLowerLimit, int rightUpperLimit) {
            this.leftLowerLimit = (byte)leftLowerLimit;
            this.leftUpperLimit = (byte)leftUpperLimit;
            this.rightLowerLimit = (byte)rightLowerLimit;
            this.rightUpperLimit = (byte)rightUpperLimit;
        }

        public String toString() {
            return "(" + leftLowerLimit + "->" + leftUpperLimit + ")";
        }
    }

    /**
     * Mode 1 means offset-control mode, and the one-argument constructor picks it. Both values are
     * narrowed to bytes and sent by the loudness-mapping packets as mode, then offset.
     */
    public static class LoudnessMapping {
        private static byte OFFSET_CONTROL_MODE = 1;
        private final byte mode;
        public final byte offset;

        public LoudnessMapping(final int offset) {
            this(OFFSET_CONTROL_MODE, offset);
        }

        public LoudnessMapping(final int mode, final int offset) {
            this.mode = (byte)mode;
            this.offset = (byte)offset;
        }

        /**
         * True only when the stored mode byte is 1.
         */
        public boolean isOffsetControlMode() {
            return mode == OFFSET_CONTROL_MODE;
        }

        public String toString() {
            return Byte.toString(offset);
        }
    }

    /**
     * Only leftLoudness and the two fine-tuning bytes exist; the packet methods split leftLoudness
     * into two bytes and send the tunings one byte each.
     */
    public static class Loudness {
        public final short leftLoudness;
        public final byte leftFineTuning;
        public final byte rightFineTuning;

        public String toString() {
            return Short.toString(leftLoudness) + "+(" + Byte.toString(leftFineTuning) + "," + Byte.toString(rightFineTuning) + ")";
        }

        /**
         * The tuning ints are narrowed to bytes, so values outside -128..127 wrap.
         */
        public Loudness(short leftMaster, int leftTune, int rightTune) {
            this.leftLoudness = leftMaster;
            this.leftFineTuning = (byte)leftTune;
            this.rightFineTuning = (byte)rightTune;
        }
    }

    /**
     * The constants form a bit pattern: left is 1, right is 2, and BOTH_EAR is 3 = 1 | 2. get
     * builds a new instance for any byte, with no range check.
     */
    public static class Muting {
        public static Muting get(final byte payload) {return new Muting(payload);}

        public static final Muting NO_EAR = get((byte) 0);
        public static final Muting LEFT_EAR = get((byte) 1);
        public static final Muting RIGHT_EAR = get((byte) 2);
        public static final Muting BOTH_EAR = get((byte) 3);
        final byte payload;

        public Muting(final byte payload) {
            this.payload = payload;
        }

        public byte getPayload() {
            return payload;
        }
    }
}
