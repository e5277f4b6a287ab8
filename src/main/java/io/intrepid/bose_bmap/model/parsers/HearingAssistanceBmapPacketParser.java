/*
 * Turns hearing-assistance status packets into typed events. parseBmapPacket decodes the function
 * and operator and routes the packet to one handler per function. Each handler acts only on STATUS
 * replies, logs any other operator through logBadOp, reads fixed byte positions from the payload,
 * builds a HearingAssistancePackets value and posts it as an event. Most handlers drop payloads
 * shorter than they need without posting. Directionality settings are the one variable-length
 * payload: its first byte selects a description type and character set, and the private
 * DescriptionCharSet enum splits the rest into zero-terminated strings.
 */
package io.intrepid.bose_bmap.model.parsers;

import io.intrepid.bose_bmap.event.EventBusManager;
import io.intrepid.bose_bmap.event.external.hearingassistance.AlgorithmControlEvent;
import io.intrepid.bose_bmap.event.external.hearingassistance.AllDirectionalitiesEvent;
import io.intrepid.bose_bmap.event.external.hearingassistance.BoostEvent;
import io.intrepid.bose_bmap.event.external.hearingassistance.DirectionalityEvent;
import io.intrepid.bose_bmap.event.external.hearingassistance.GlobalMuteEvent;
import io.intrepid.bose_bmap.event.external.hearingassistance.HearingAssistanceVersionEvent;
import io.intrepid.bose_bmap.event.external.hearingassistance.LROffsetEvent;
import io.intrepid.bose_bmap.event.external.hearingassistance.LimitsEvent;
import io.intrepid.bose_bmap.event.external.hearingassistance.LiveMetricsEvent;
import io.intrepid.bose_bmap.event.external.hearingassistance.LoudnessEvent;
import io.intrepid.bose_bmap.event.external.hearingassistance.MutingEvent;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.enums.DirectionalityDescriptionType;
import io.intrepid.bose_bmap.model.factories.HearingAssistancePackets;
import io.intrepid.bose_bmap.model.parsers.base.BaseBmapPacketParser;
import io.intrepid.bose_bmap.utils.ByteUtils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class HearingAssistanceBmapPacketParser extends BaseBmapPacketParser {

    /**
     * Shared instance used by both getInstance overloads; create() never sets it.
     */
    private static HearingAssistanceBmapPacketParser INSTANCE = null;

    private HearingAssistanceBmapPacketParser(BmapPacket.BmapPacketBuilderFactory factory) {
        super(factory);
    }

    /**
     * Package-visible constructor that takes an explicit event poster; it bypasses the singleton.
     */
    HearingAssistanceBmapPacketParser(BmapPacket.BmapPacketBuilderFactory builderFactory, EventBusManager.EventPoster poster) {
        super(builderFactory, poster);
    }

    /**
     * Returns a new, unshared parser on every call, independent of INSTANCE.
     */
    public static HearingAssistanceBmapPacketParser create(BmapPacket.BmapPacketBuilderFactory factory) {
        return new HearingAssistanceBmapPacketParser(factory);
    }

    /**
     * Only the first factory is kept; later calls get the existing instance and their argument is
     * ignored.
     */
    public static HearingAssistanceBmapPacketParser getInstance(BmapPacket.BmapPacketBuilderFactory builderFactory) {
        if (INSTANCE == null) {
            INSTANCE = new HearingAssistanceBmapPacketParser(builderFactory);
        }
        return INSTANCE;
    }

    /**
     * Throws until the overload that takes a factory has run once.
     */
    public static HearingAssistanceBmapPacketParser getInstance() {
        if (INSTANCE == null) {
            throw new RuntimeException("You must supply a factory for the first call to getInstance.");
        }
        return INSTANCE;
    }

    @Override
    public <T extends Enum<T>> T getFunction(int code) {
        // Unchecked cast; callers must expect HearingAssistancePackets.FUNCTIONS.
        return (T) HearingAssistancePackets.FUNCTIONS.getByValue(code);
    }

    private void parseAlgorithmControl(BmapPacket packet, BmapPacket.OPERATOR op) {
        switch (op) {
            case STATUS:
                byte[] data = packet.getDataPayload();
                // The whole payload goes to AlgorithmControl for decoding.
                HearingAssistancePackets.AlgorithmControl control = new HearingAssistancePackets.AlgorithmControl(data);
                postEvent(new AlgorithmControlEvent(control));
                break;
            default:
                logBadOp(packet.getFunction(), packet.getOperator());
                break;
        }
    }

    private void parseBoostEq(BmapPacket packet, BmapPacket.OPERATOR op) {
        switch (op) {
            case STATUS:
                // Only the first payload byte is read, and BoostEq.get maps it to a value.
                byte statusByte = packet.getDataPayload()[0];
                HearingAssistancePackets.BoostEq boostEq = HearingAssistancePackets.BoostEq.get(statusByte);
                postEvent(new BoostEvent(boostEq));
                break;
            default:
                logBadOp(packet.getFunction(), packet.getOperator());
                break;
        }
    }

    private void parseFunctionBlockInfo(BmapPacket packet, BmapPacket.OPERATOR op) {
        switch (op) {
            case STATUS:
                byte[] data = packet.getDataPayload();

                // A null or empty payload posts no version event.
                if (data != null && data.length > 0) {
                    int len = data.length;
                    // The entire payload is decoded as UTF-8, so any trailing zero bytes stay in
                    // the version string.
                    String value = new String(copyOfRange(data, 0, len), Charset.forName("UTF-8"));
                    postEvent(new HearingAssistanceVersionEvent(value));
                }

                break;
            default:
                logBadOp(packet.getFunction(), packet.getOperator());
                break;
        }
    }

    private void parseGetAllDirectionalities(BmapPacket packet, BmapPacket.OPERATOR op) {
        switch (op) {
            case STATUS:
                byte[] data = packet.getDataPayload();
                int len = packet.getDataPayload().length;

                // At least the header byte plus one byte of text are needed.
                if (data == null || len < 2) {
                    break;
                }

                HearingAssistancePackets.Directionality.Settings allInfo;

                int start = 0;

                // the first byte holds both the description type and the character set
                DirectionalityDescriptionType descT = DirectionalityDescriptionType.getByValue(data[start]);
                // Both lookups read byte 0, and DescriptionCharSet uses only the bits kept by the
                // 0xC mask. The post-increment then moves start to 1, the first text byte.
                DescriptionCharSet charSet = DescriptionCharSet.getByValue(data[start++]);

                List<String> descs = new ArrayList<>();

                // Example with an ISO-8859-1 payload [0x00,'a','b',0x00,'c']: endOfString stops at
                // index 3, giving "ab", and next moves start to 4. The unterminated "c" then runs
                // to the array end, so the list is ["ab","c"]. Back-to-back terminators each add
                // an empty string.
                while (start < len) {
                    int end = charSet.endOfString(data, start);
                    String value = charSet.getString(data, start, end - start);
                    descs.add(value);
                    start = charSet.next(end);
                }

                allInfo = new HearingAssistancePackets.Directionality.Settings(descT, descs);

                postEvent(new AllDirectionalitiesEvent(allInfo));
                break;
            default:
                logBadOp(packet.getFunction(), packet.getOperator());
                break;
        }
    }

    private void parseGlobalMute(BmapPacket packet, BmapPacket.OPERATOR op) {
        switch (op) {
            case STATUS:
                byte[] data = packet.getDataPayload();
                int len = packet.getDataPayload().length;

                if (data == null || len < 1) {
                    break;
                }

                // Only bit 0 of the first byte counts: 0x01 or 0x03 means muted, 0x02 means not
                // muted.
                boolean isMuted = true == ((data[0] & 0x01) == 1);

                postEvent(new GlobalMuteEvent(isMuted));
                break;
            default:
                logBadOp(packet.getFunction(), packet.getOperator());
                break;
        }
    }

    private void parseLROffset(BmapPacket packet, BmapPacket.OPERATOR op) {
        switch (op) {
            case STATUS:
                byte[] data = packet.getDataPayload();
                int len = packet.getDataPayload().length;

                if (data == null || len < 2) {
                    break;
                }

                // The first two bytes go to LoudnessMapping in order; any extra bytes are ignored.
                HearingAssistancePackets.LoudnessMapping mapping = new HearingAssistancePackets.LoudnessMapping(data[0], data[1]);
                postEvent(new LROffsetEvent(mapping));
                break;
            default:
                logBadOp(packet.getFunction(), packet.getOperator());
                break;
        }
    }

    private void parseLimit(BmapPacket packet, BmapPacket.OPERATOR op) {
        switch (op) {
            case STATUS:
                byte[] data = packet.getDataPayload();
                int len = packet.getDataPayload().length;

                if (data == null || len < 4) {
                    break;
                }

                // The four limit values are the first four payload bytes, in order.
                HearingAssistancePackets.Limits limits = new HearingAssistancePackets.Limits(data[0], data[1], data[2], data[3]);

                postEvent(new LimitsEvent(limits));
                break;
            default:
                logBadOp(packet.getFunction(), packet.getOperator());
                break;
        }
    }

    private void parseLiveMetrics(BmapPacket packet, BmapPacket.OPERATOR op) {
        switch (op) {
            case STATUS:
                byte[] data = packet.getDataPayload();

                // LiveMetrics decodes the raw payload itself; no length check happens here.
                HearingAssistancePackets.LiveMetrics metrics = new HearingAssistancePackets.LiveMetrics(data);

                postEvent(new LiveMetricsEvent(metrics));
                break;
            default:
                logBadOp(packet.getFunction(), packet.getOperator());
                break;
        }
    }

    private void parseLoudness(BmapPacket packet, BmapPacket.OPERATOR op) {
        switch (op) {
            case STATUS:
                byte[] data = packet.getDataPayload();
                int len = packet.getDataPayload().length;

                if (data == null || len < 4) {
                    break;
                }

                // Bytes 0 and 1 form the loudness value through ByteUtils and are narrowed to
                // short; bytes 2 and 3 pass through unchanged.
                int loudness = ByteUtils.convertBytesToInt(data[0], data[1]);
                HearingAssistancePackets.Loudness loudnessObj = new HearingAssistancePackets.Loudness((short) loudness, data[2], data[3]);
                postEvent(new LoudnessEvent(loudnessObj));
                break;

            default:
                logBadOp(packet.getFunction(), packet.getOperator());
                break;
        }
    }

    private void parseMutingFlags(BmapPacket packet, BmapPacket.OPERATOR op) {
        switch (op) {
            case STATUS:
                // The muting state comes from the first payload byte alone.
                byte muteByte = packet.getDataPayload()[0];
                HearingAssistancePackets.Muting mute = HearingAssistancePackets.Muting.get(muteByte);

                postEvent(new MutingEvent(mute));
                break;

            default:
                logBadOp(packet.getFunction(), packet.getOperator());
                break;
        }
    }

    private void parseSetAndGetDirectionality(BmapPacket packet, BmapPacket.OPERATOR op) {
        switch (op) {
            case STATUS:
                byte[] data = packet.getDataPayload();
                int len = packet.getDataPayload().length;

                if (data == null || len < 2) {
                    break;
                }

                // Byte 0 is skipped and the directionality comes from byte 1, which is why two
                // bytes are required.
                HearingAssistancePackets.Directionality info = HearingAssistancePackets.Directionality.get(data[1]);

                postEvent(new DirectionalityEvent(info));
                break;
            default:
                logBadOp(packet.getFunction(), packet.getOperator());
                break;
        }
    }

    @Override
    public void parseBmapPacket(BmapPacket packet) {
        HearingAssistancePackets.FUNCTIONS function = HearingAssistancePackets.FUNCTIONS.getByValue(packet.getFunction());
        BmapPacket.OPERATOR op = BmapPacket.OPERATOR.getByValue(packet.getOperator());

        // Each known function maps to one handler; anything else is logged with the raw function
        // code and the operator value.
        switch (function) {
            case FUNCTION_BLOCK_INFO:
                parseFunctionBlockInfo(packet, op);
                break;
            case DIRECTIONALITY:
                parseSetAndGetDirectionality(packet, op);
                break;
            case DIRECTIONALITY_SETTINGS:
                parseGetAllDirectionalities(packet, op);
                break;

            case MUTING:
                parseMutingFlags(packet, op);
                break;

            case BOOST_EQ:
                parseBoostEq(packet, op);
                break;

            case LIMITS:
                parseLimit(packet, op);
                break;

            case MAPPED_SETTING_OFFSET_CONTROL_MODE:
                parseLROffset(packet, op);
                break;

            case MAPPED_SETTINGS_MODE:
                parseLoudness(packet, op);
                break;

            case GLOBAL_MUTE:
                parseGlobalMute(packet, op);
                break;

            case ALGORITHM_CONTROL:
                parseAlgorithmControl(packet, op);
                break;

            case LIVE_METRICS:
                parseLiveMetrics(packet, op);
                break;

            default:
                logBadOp(packet.getFunction(), op.getValue());
                break;
        }
    }

    /**
     * Character set of the directionality descriptions, chosen from bits of the header byte.
     * charSize is both the terminator width and the scanning step, so a UTF-16 terminator is two
     * zero bytes.
     */
    private enum DescriptionCharSet {
        ISO_8859_1((byte) 0x00, "ISO-8859-1", 1),
        UTF8((byte) 0x04, "UTF-8", 1),
        UTF16((byte) 0x08, "UTF-16", 2);

        private final byte value;
        private final Charset charset;
        private final int charSize;

        DescriptionCharSet(byte val, String charsetStr, int size) {
            value = val;
            charset = Charset.forName(charsetStr);
            charSize = size;
        }

        /**
         * Masks to bits 2 and 3, then matches. For example, 0x06 & 0xC = 0x04 gives UTF8, while
         * 0x0C matches no constant and falls back to ISO_8859_1, as 0x00 does directly.
         */
        static DescriptionCharSet getByValue(int val) {
            val = val & 0xC;

            for (DescriptionCharSet op : DescriptionCharSet.values()) {
                if (val == op.value) {
                    return op;
                }
            }

            return ISO_8859_1;
        }

        /**
         * True when all size bytes from start are zero, meaning one full-width terminator
         * character.
         */
        private static boolean isEndOfString(byte[] data, int start, int size) {
            for (int i = 0; i < size; ++i) {
                if (data[start + i] != 0) {
                    return false;
                }
            }

            return true;
        }

        /**
         * Walks forward in charSize steps and returns the index of the first terminator, or
         * data.length when none is found. For UTF-16 with start 1 and bytes 00 41 00 00, the pair
         * at 1 is not all zero, so the result is 3 and getString decodes "A".
         */
        public int endOfString(byte[] data, int start) {
            int end = start;

            boolean endFlag = false;

            while (end < data.length && !endFlag) {
                endFlag = isEndOfString(data, end, charSize);

                if (endFlag) {
                    break;
                }

                end += charSize;
            }

            return end;
        }

        /**
         * Decodes len bytes from start in this set's charset; a len of zero gives an empty string.
         */
        public String getString(byte[] data, int start, int len) {
            return new String(data, start, len, charset);
        }

        /**
         * Skips the terminator found at start, which is one character wide.
         */
        public int next(int start) {
            return start + charSize;
        }

    }
}
