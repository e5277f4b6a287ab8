/*
 * Turns a BmapPacket into one log line when the entry is constructed and keeps only the finished
 * string, which toString returns. It reads the connected device and BMAP interface from
 * ActiveConnectionManager, so the MAC shown is the one connected at construction time, or "?" if
 * none is connected. A function name is looked up only when the interface implements
 * FunctionBlockQuery.
 */
package io.intrepid.bose_bmap.model;

import io.intrepid.bose_bmap.interfaces.BmapInterface;
import io.intrepid.bose_bmap.utils.StringUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Formats the contents of a BMAP packet into a single log line.
 */
public class BmapPacketLogEntry {

    private final static String WRITE = "outgoing";
    private final static String READ = "incoming";
    private static final char SEP = '_';
    private static final String PORT = "port:";
    private static final Map<Object, String> STRINGS_MAP = new HashMap<>();
    private static final String UNKNOWN_MAC = "?";
    /**
     * The fields, in order, are the MAC, the transport in lower case, incoming or outgoing, then
     * function block, function, operator, "port:" with the port number, payload length and payload
     * hex, the last seven joined by dots. Example: an outgoing BLE packet on port 2 with payload
     * {0x0A, (byte) 0xFF} ends in .port:2.2.0aff.
     */
    private static final String FORMAT_STR = "(%s) (%s) %s %s.%s.%s.%s.%d.%s";

    private final String logString;

    public BmapPacketLogEntry(Transport linkType, Direction directionality, BmapPacket packet) {
        final BaseBoseDevice connectedDevice = ActiveConnectionManager.getConnectedDevice();
        final BmapInterface bmapInterface = ActiveConnectionManager.getBmapInterface();

        final String mac = connectedDevice != null ? connectedDevice.getFormattedMacAddress() : UNKNOWN_MAC;

            final BmapPacket.FUNCTION_BLOCK function_block = BmapPacket.FUNCTION_BLOCK.getByValue(packet.getFunctionBlock());
            final BmapPacket.OPERATOR operator = BmapPacket.OPERATOR.getByValue(packet.getOperator());
            final byte[] dataPayload = packet.getDataPayload();
        final int dataLength = dataPayload != null ? dataPayload.length : 0;
            final Enum<?> packetFunction = (bmapInterface instanceof FunctionBlockQuery) ? ((FunctionBlockQuery) bmapInterface).getFunction(function_block, packet.getFunction()) : null;

            // two hex characters per payload byte
            final StringBuilder sb = new StringBuilder(dataLength + dataLength);
            for (int index = 0; index < dataLength; index++) {
                // %02x on a Byte writes a negative value as its unsigned two-digit form, so (byte)
                // 0xFF becomes ff rather than a signed number.
                sb.append(String.format(Locale.ENGLISH, "%02x", dataPayload[index]));
            }
            logString = String.format(Locale.ENGLISH,
                    FORMAT_STR, mac, linkType.name().toLowerCase(),
                    directionality == BmapPacketLogEntry.Direction.INCOMING ? READ : WRITE,
                    getEnumName(function_block), getEnumName(packetFunction), getEnumName(operator),
                    PORT + packet.getPort(), dataLength, sb.toString());

    }

    @Override
    public String toString() {
        return logString;
    }

    /**
     * Uses a name cached in STRINGS_MAP when one is present. Otherwise it derives the name through
     * StringUtils by camel-casing the constant name, split on '_'.
     */
    private static String getEnumName(final Enum<?> function_block) {
        final String camelFunctionBlock;
        String enumName = function_block != null ? STRINGS_MAP.get(function_block) : null;
        if (enumName != null) {
            camelFunctionBlock = enumName;
        } else {
            camelFunctionBlock = (String) StringUtils.camelCase(StringUtils.toEnumString(function_block), SEP, true);
        }
        return camelFunctionBlock;
    }

    public enum Transport {BT, BLE}

    public enum Direction {INCOMING, OUTGOING}

    private static void fillMapWithOperators() {
    }

    private static void fillMapWithFunctionBlocks() {
    }

    private static void fillMapWithFunctions() {
    }

    /**
     * Lets a BMAP interface resolve a function enum from a function block and a numeric function
     * value, which supplies the function name in the log line.
     */
    public interface FunctionBlockQuery {
        <T extends Enum<T>> T getFunction(final BmapPacket.FUNCTION_BLOCK functionBlock, final int functionValue);
    }


}
