/*
 * Reassembles data-collection records from incoming packets and reports them, along with pause and
 * clear results, as events through the inherited postEvent. parseBmapPacket decodes the function
 * and operator and hands each packet to one handler. Record fragments arriving as STATUS packets
 * collect in the static tempRecord through appendRecords, which posts the held record whenever a
 * fragment with a different record identifier arrives. A RECORDS RESULT packet closes the
 * transfer: it flags the held record as final, posts it and clears tempRecord, or posts an empty
 * record if nothing was gathered.
 */
package io.intrepid.bose_bmap.model.parsers;

import io.intrepid.bose_bmap.event.EventBusManager;
import io.intrepid.bose_bmap.event.external.datacollection.ClearEvent;
import io.intrepid.bose_bmap.event.external.datacollection.PauseEvent;
import io.intrepid.bose_bmap.event.external.datacollection.RecordEvent;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.Record;
import io.intrepid.bose_bmap.model.factories.DataCollectionPackets;
import io.intrepid.bose_bmap.model.parsers.base.BaseBmapPacketParser;

public class DataCollectionPacketParser extends BaseBmapPacketParser {

    /**
     * Shared singleton; only the first getInstance call that supplies a factory sets it.
     */
    private static DataCollectionPacketParser INSTANCE = null;
    /**
     * Record being built from fragments. It is static, so every instance of this parser shares it,
     * and null means no fragments are held since the last RESULT.
     */
    private static Record tempRecord;

    private DataCollectionPacketParser(BmapPacket.BmapPacketBuilderFactory builderFactory) {
        super(builderFactory);
    }

    /**
     * Package-visible constructor that takes an explicit event poster; it does not touch the
     * singleton.
     */
    DataCollectionPacketParser(BmapPacket.BmapPacketBuilderFactory builderFactory, EventBusManager.EventPoster eventPoster) {
        super(builderFactory, eventPoster);
    }

    /**
     * Only the first call's factory is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static DataCollectionPacketParser getInstance(BmapPacket.BmapPacketBuilderFactory builderFactory) {
        if (INSTANCE == null) {
            INSTANCE = new DataCollectionPacketParser(builderFactory);
        }
        return INSTANCE;
    }

    /**
     * Throws until the overload that takes a factory has run once.
     */
    public static DataCollectionPacketParser getInstance() {
        if (INSTANCE == null) {
            throw new RuntimeException("You must supply a factory for the first call to getInstance");
        }

        return INSTANCE;
    }

    /**
     * Groups consecutive fragments by record identifier. With fragments A1, A2, B1, the first
     * starts a record, the second is appended, and the third posts record A before starting B. The
     * last record stays held until a RESULT arrives.
     */
    private void appendRecords(byte[] data) {
        if (tempRecord == null) {
            tempRecord = new Record(data);
        } else if (tempRecord.isSameRecordIdentifier(data)) {
            tempRecord.append(data);
        } else {
            sendCurrentRecord();
            tempRecord = new Record(data);
        }
    }

    @Override
    public <T extends Enum<T>> T getFunction(int code) {
        // Unchecked cast; the caller's T must be DataCollectionPackets.FUNCTIONS, or a
        // ClassCastException follows where the result is used.
        return ((T) DataCollectionPackets.FUNCTIONS.getByValue(code));
    }

    @Override
    public void parseBmapPacket(BmapPacket packet) {
        DataCollectionPackets.FUNCTIONS function = DataCollectionPackets.FUNCTIONS.getByValue(packet.getFunction());
        BmapPacket.OPERATOR op = BmapPacket.OPERATOR.getByValue(packet.getOperator());

        // FUNCTION_BLOCK_INFO and GET_ALL are accepted but post no event; functions without a case
        // are logged as bad operations.
        switch (function) {
            case FUNCTION_BLOCK_INFO:
                break;

            case GET_ALL:
                break;

            case RECORDS:
                parseRecords(packet, op);
                break;

            case PAUSE:
                parsePause(packet, op);

                break;
            case CLEAR:
                parseClear(packet, op);
                break;
            default:
                logBadOp(packet.getFunction(), op.getValue());
                break;
        }
    }

    private void parseClear(BmapPacket packet, BmapPacket.OPERATOR op) {
        BmapPacket.OPERATOR defaultOp = BmapPacket.OPERATOR.UNKNOWN;
        DataCollectionPackets.FUNCTIONS defaultFunc = DataCollectionPackets.FUNCTIONS.UNKNOWN;

        // Only RESULT posts a ClearEvent; PROCESSING is an interim reply and is ignored.
        switch (op) {
            case RESULT:
                postEvent(new ClearEvent(), 17);
                break;
            case PROCESSING:
                break;
            default:
                logBadOp(packet.getFunction(), packet.getOperator());
                break;
        }
    }

    private void parsePause(BmapPacket packet, BmapPacket.OPERATOR op) {
        switch (op) {
            case STATUS:
                byte[] data = packet.getDataPayload();
                // The pause state comes from the first payload byte alone.
                postEvent(new PauseEvent(data[0]));
                break;
            default:
                logBadOp(packet.getFunction(), packet.getOperator());
                break;
        }
    }

    /**
     * STATUS packets carry record fragments that are collected into the current record;
     * RESULT marks the end of the transfer and sends the last record (or an empty one).
     *
     * @param packet
     */
    private void parseRecords(BmapPacket packet, BmapPacket.OPERATOR op) {
        BmapPacket.OPERATOR defaultOp = BmapPacket.OPERATOR.UNKNOWN;
        DataCollectionPackets.FUNCTIONS defaultFunc = DataCollectionPackets.FUNCTIONS.UNKNOWN;

        switch (op) {
            case STATUS:
                appendRecords(packet.getDataPayload());
                break;
            case RESULT:
                // no fragments were received
                if (tempRecord == null) {
                    sendEmptyRecord();
                    break;
                }

                // else, we have records
                tempRecord.setIsFinalRecord(true);
                // The final flag is set just before this call, so the posted event carries it.
                sendCurrentRecord();
                // Clearing lets the next STATUS fragment start a new record, and a RESULT that
                // follows with no fragments posts an empty record.
                tempRecord = null;

                break;
            // PROCESSING replies carry nothing to collect.
            case PROCESSING:
                break;
            default:
                logBadOp(packet.getFunction(), packet.getOperator());
                break;
        }

    }

    /**
     * Posts whatever tempRecord currently holds without clearing it. Because it is public, it can
     * also push out a partial record outside a RESULT.
     */
    public void sendCurrentRecord() {
        postEvent(new RecordEvent(tempRecord), 17);
    }

    /**
     * A RecordEvent without a record signals a transfer that held no fragments.
     */
    private void sendEmptyRecord() {
        postEvent(new RecordEvent(), 17);
    }
}
