/*
 * Turns notification packets into event-bus events. parseBmapPacket resolves the function and
 * operator, then routes to one handler per function. Each handler checks for the single operator
 * it accepts, validates the payload length, builds a bit set from the payload and posts the
 * matching event. A wrong operator is logged via logBadOp, while a null or too-short payload is
 * dropped silently. One shared instance is created lazily, and the first caller must supply the
 * builder factory.
 */
package io.intrepid.bose_bmap.model.parsers;

import io.intrepid.bose_bmap.event.EventBusManager;
import io.intrepid.bose_bmap.event.external.notification.NotificationByFunctionBlockStatusEvent;
import io.intrepid.bose_bmap.event.external.notification.NotificationByFunctionStatusEvent;
import io.intrepid.bose_bmap.event.external.notification.PeriodicNotificationByFunctionStatusEvent;
import io.intrepid.bose_bmap.event.external.notification.ResetEvent;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.EnumeratedBitSet;
import io.intrepid.bose_bmap.model.FunctionBlocksBitSet;
import io.intrepid.bose_bmap.model.factories.NotificationPackets;
import io.intrepid.bose_bmap.model.parsers.base.BaseBmapPacketParser;
import io.intrepid.bose_bmap.utils.ByteUtils;

import java.util.Arrays;

/**
 * The parser for a {@link BmapPacket} containing a notification.
 */
public class NotificationBmapPacketParser extends BaseBmapPacketParser {

    /**
     * Shared instance, set by the first getInstance(factory) call and never replaced afterwards.
     */
    private static NotificationBmapPacketParser INSTANCE = null;

    public static NotificationBmapPacketParser getInstance(BmapPacket.BmapPacketBuilderFactory bmapPacketBuilderFactory) {
        if (INSTANCE == null) {
            // A factory passed after the instance exists is ignored.
            INSTANCE = new NotificationBmapPacketParser(bmapPacketBuilderFactory);
        }

        return INSTANCE;
    }

    public static NotificationBmapPacketParser getInstance() {
        if (INSTANCE == null) {
            // This overload never creates the instance, so it throws until getInstance(factory)
            // has run once.
            throw new RuntimeException("You must supply a factory for the first call to getInstance.");
        }

        return INSTANCE;
    }

    private NotificationBmapPacketParser(BmapPacket.BmapPacketBuilderFactory factory) {
        super(factory);
    }

    /**
     * Package-private constructor that also takes the event poster.
     */
    NotificationBmapPacketParser(BmapPacket.BmapPacketBuilderFactory factory, EventBusManager.EventPoster eventPoster) {
        // Instances built here are not stored in INSTANCE, so getInstance never returns them.
        super(factory, eventPoster);
    }

    @Override
    public <T extends Enum<T>> T getFunction(int functionValue) {
        // The cast is unchecked, so a caller that picks a T other than the functions enum gets a
        // ClassCastException where the value is used.
        return (T) NotificationPackets.FUNCTIONS.getByValue(functionValue);
    }

    private void parseByFunction(BmapPacket bmapPacket, BmapPacket.OPERATOR operator) {
        if (operator != BmapPacket.OPERATOR.STATUS) {
            logBadOp(bmapPacket.getFunction(), bmapPacket.getOperator());
            return;
        }

        byte[] payLoad = bmapPacket.getDataPayload();
        if (payLoad == null) {
            return;
        }
        final int dataLength = payLoad.length;
        final int FUNCTION_BLOCK_BYTE_LENGTH = 1;
        final int MIN_LENGTH = FUNCTION_BLOCK_BYTE_LENGTH + 1;
        // Byte 0 names the function block and at least one byte of function bits must follow, so
        // payloads shorter than 2 bytes post nothing.
        if (dataLength < MIN_LENGTH) {
            return;
        }

        byte[] infoData = Arrays.copyOfRange(payLoad, FUNCTION_BLOCK_BYTE_LENGTH, dataLength);
        EnumeratedBitSet infoSet = new EnumeratedBitSet<>(infoData, null);
        postEvent(new NotificationByFunctionStatusEvent(BmapPacket.FUNCTION_BLOCK.getByValue(payLoad[0]), infoSet), 17);
    }

    private void parsePeriodic(BmapPacket bmapPacket, BmapPacket.OPERATOR operator) {
        if (operator != BmapPacket.OPERATOR.STATUS) {
            logBadOp(bmapPacket.getFunction(), bmapPacket.getOperator());
            return;
        }

        byte[] payLoad = bmapPacket.getDataPayload();
        if (payLoad == null) {
            return;
        }
        final int dataLength = payLoad.length;
        final int FUNCTION_BLOCK_BYTE_LENGTH = 1;
        // Layout is two period bytes, one function-block byte, then at least one byte of function
        // bits. A 4-byte payload gives a one-byte bit set taken from byte 3.
        final int MIN_LENGTH = FUNCTION_BLOCK_BYTE_LENGTH + 3;
        if (dataLength < MIN_LENGTH) {
            return;
        }

        int period = ByteUtils.convertBytesToInt(payLoad[0], payLoad[1]);

        byte[] infoData = Arrays.copyOfRange(payLoad, FUNCTION_BLOCK_BYTE_LENGTH + 2, dataLength);
        EnumeratedBitSet infoSet = new EnumeratedBitSet<>(infoData, null);
        // The period is narrowed to short, so only its low 16 bits survive.
        postEvent(new PeriodicNotificationByFunctionStatusEvent(BmapPacket.FUNCTION_BLOCK.getByValue(payLoad[2]), infoSet, (short)period), 17);
    }

    private void parseReset(BmapPacket bmapPacket, BmapPacket.OPERATOR operator) {
        if (operator != BmapPacket.OPERATOR.RESULT) {
            logBadOp(bmapPacket.getFunction(), bmapPacket.getOperator());
            return;
        }

        // The payload is never read; the RESULT operator alone signals the reset.
        postEvent(new ResetEvent(), 17);
    }

    private void parseByFBlock(BmapPacket bmapPacket, BmapPacket.OPERATOR operator) {
        if (operator != BmapPacket.OPERATOR.STATUS) {
            logBadOp(bmapPacket.getFunction(), bmapPacket.getOperator());
            return;
        }

        byte[] payLoad = bmapPacket.getDataPayload();
        if (payLoad == null) {
            return;
        }
        final int dataLength = payLoad.length;
        if (dataLength <= 0) {
            return;
        }
        // Unlike the other handlers, this one turns the whole payload into the bit set, with no
        // leading function-block byte.
        FunctionBlocksBitSet infoSet = new FunctionBlocksBitSet(payLoad);
        postEvent(new NotificationByFunctionBlockStatusEvent(infoSet), 5);
    }

    /**
     * Parse the {@link BmapPacket}.
     *
     * @param bmapPacket the packet.
     */
    @Override
    public void parseBmapPacket(BmapPacket bmapPacket) {
        NotificationPackets.FUNCTIONS function = NotificationPackets.FUNCTIONS.getByValue(bmapPacket.getFunction());
        BmapPacket.OPERATOR operator = BmapPacket.OPERATOR.getByValue(bmapPacket.getOperator());

        switch (function) {
            case FUNCTION_BLOCK_INFO:
                // Nothing to do for this function.
                break;
            case RESET:
                parseReset(bmapPacket, operator);
                break;
            case BY_FBLOCK:
                parseByFBlock(bmapPacket, operator);
                break;
            case BY_FUNCTION:
                parseByFunction(bmapPacket, operator);
                break;
            case PERIODIC:
                parsePeriodic(bmapPacket, operator);
                break;
            default:
                // Reached for functions without a handler. It logs the raw function value together
                // with the resolved operator's value.
                logBadOp(bmapPacket.getFunction(), operator.getValue());
                break;
        }
    }
}
