/*
 * Decodes control-function BMAP packets and reports them as events on the event bus, rather than
 * through subjects. parseBmapPacket maps the function and operator codes to enums and sends
 * unknown functions to logBadOp. It hands the rest to handlers for function-block info, get-all
 * and chirp. Each handler posts an event for the operators it expects and logs unexpected ones,
 * and the chirp and get-all handlers ignore PROCESSING. Parsers come from a shared lazy
 * getInstance, from getBleInstance bound to a MAC address, or from a package-private constructor
 * that takes an explicit event poster.
 */
package io.intrepid.bose_bmap.model.parsers;

import io.intrepid.bose_bmap.event.EventBusManager;
import io.intrepid.bose_bmap.event.external.control.ChirpErrorEvent;
import io.intrepid.bose_bmap.event.external.control.ChirpResultEvent;
import io.intrepid.bose_bmap.event.external.control.ChirpStatusEvent;
import io.intrepid.bose_bmap.event.external.control.ControlGetAllCompletedEvent;
import io.intrepid.bose_bmap.event.external.control.ControlGetAllErrorEvent;
import io.intrepid.bose_bmap.event.external.control.ControlVersionEvent;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.BmapPacket.OPERATOR;
import io.intrepid.bose_bmap.model.factories.ControlPackets;
import io.intrepid.bose_bmap.model.parsers.base.BaseBmapPacketParser;

import java.nio.charset.Charset;

public class ControlBmapPacketParser extends BaseBmapPacketParser{

    /**
     * Shared parser created by the first getInstance(factory) call.
     */
    private static ControlBmapPacketParser INSTANCE;

    /**
     * Takes an explicit EventPoster instead of the base default and leaves INSTANCE unset.
     */
    ControlBmapPacketParser(BmapPacket.BmapPacketBuilderFactory bmapPacketBuilderFactory, EventBusManager.EventPoster mockEventPoster) {
        super(bmapPacketBuilderFactory, mockEventPoster);
    }

    private ControlBmapPacketParser(BmapPacket.BmapPacketBuilderFactory bapBuilderFactory) {
        super(bapBuilderFactory);
    }

    public static ControlBmapPacketParser getBleInstance(String macAddress, BmapPacket.BmapPacketBuilderFactory bapBuilderFactory) {
        ControlBmapPacketParser controlBmapPacketParser = new ControlBmapPacketParser(bapBuilderFactory);
        controlBmapPacketParser.assignBleMacAddress(macAddress);
        return controlBmapPacketParser;
    }

    @Override
    public <T extends Enum<T>> T getFunction(int value) { return (T) ControlPackets.FUNCTIONS.getByValue(value); }

    @Override
    public void parseBmapPacket(BmapPacket bmapPacket) {

        final ControlPackets.FUNCTIONS function = ControlPackets.FUNCTIONS.getByValue(bmapPacket.getFunction());
        OPERATOR operator = OPERATOR.getByValue(bmapPacket.getOperator());

        // UNKNOWN and any constant without its own case fall through to logBadOp; putting default
        // first does not change which case matches.
        switch (function) {
            case UNKNOWN:
            default:
                logBadOp(bmapPacket.getFunction(), operator.getValue());
                break;

            case FUNCTION_BLOCK_INFO:
                parseFunctionBlockInfo(bmapPacket, operator);
                break;

            case GET_ALL:
                parseGetAll(bmapPacket, operator);
                break;

            case CHIRP:
                parseChirp(bmapPacket, operator);
                break;
        }
    }

    private void parseChirp(BmapPacket bmapPacket, OPERATOR operator) {
        byte[] data = bmapPacket.getDataPayload();
        final ControlPackets.FUNCTIONS CHIRP = ControlPackets.FUNCTIONS.CHIRP;
        final BmapPacket.OPERATOR START = OPERATOR.START;
        switch (operator) {
            case ERROR:
                // The error event names CHIRP/START as the request that failed, along with the
                // ERROR operator and the raw payload.
                postEvent(new ChirpErrorEvent(getFunctionBlock(), CHIRP, START, operator, data), 3);
                break;

            case STATUS:
                // STATUS and RESULT each forward only the first payload byte; a null or empty
                // payload posts nothing.
                if (data != null && data.length > 0) {
                    postEvent(new ChirpStatusEvent(data[0]), 2);
                }
                break;

            case RESULT:
                if (data != null && data.length > 0) {
                    postEvent(new ChirpResultEvent(data[0]), 2);
                }
                break;

            // PROCESSING is accepted without posting or logging.
            case PROCESSING:
                break;

            // START, SET and any other operator are logged as unexpected.
            case START:
            case SET:
            default:
                logBadOp(bmapPacket.getFunction(), bmapPacket.getOperator());
                break;
        }
    }

    /**
     * Only STATUS is handled; its entire payload is the version text.
     */
    private void parseFunctionBlockInfo(BmapPacket bmapPacket, OPERATOR operator) {
        switch (operator) {
            case STATUS:
                byte[] data = bmapPacket.getDataPayload();

                if (data != null && data.length > 0) {
                    // The range 0..length copies the whole payload, and malformed UTF-8 bytes
                    // decode to replacement characters rather than throwing.
                    String str = new String(copyOfRange(data, 0, data.length), Charset.forName("UTF-8"));
                    postEvent(new ControlVersionEvent(str));
                }
                break;

            default:
                logBadOp(bmapPacket.getFunction(), bmapPacket.getOperator());
                break;
        }
    }

    /**
     * RESULT posts completion, PROCESSING is ignored, ERROR posts a failure, and any other
     * operator is logged.
     */
    private void parseGetAll(BmapPacket bmapPacket, OPERATOR operator) {
        switch (operator) {
            default:
                logBadOp(bmapPacket.getFunction(), bmapPacket.getOperator());
                break;

            case RESULT:
                // The completion event carries no payload data.
                postEvent(new ControlGetAllCompletedEvent(), 5);
                break;

            case PROCESSING:
                break;

            case ERROR:
                // Names GET_ALL/START as the failed request, and passes the raw error payload
                // through.
                postEvent(new ControlGetAllErrorEvent(getFunctionBlock(), ControlPackets.FUNCTIONS.GET_ALL,
                        OPERATOR.START, operator, bmapPacket.getDataPayload()));
                break;
        }
    }

    public static ControlBmapPacketParser getInstance(BmapPacket.BmapPacketBuilderFactory bmapPacketBuilderFactory) {
        // The factory is used only on the first call; later arguments are ignored.
        if (INSTANCE == null) {
            INSTANCE = new ControlBmapPacketParser(bmapPacketBuilderFactory);
        }
        return INSTANCE;
    }

    public static ControlBmapPacketParser getInstance() {
        // Throws until getInstance(factory) has created the shared parser.
        if (INSTANCE == null) {
            throw new RuntimeException("You must supply a factory for the first call to getInstance.");
        }

        return INSTANCE;
    }
}
