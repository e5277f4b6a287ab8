package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * Splits a message into the packets that one characteristic write or notification carries, and
 * joins received packets back into messages.
 *
 * <p>Each packet starts with a header byte: 0x80 marks the first packet of a message, 0x40 the
 * last, and the low six bits count the packets of the channel modulo 64. The first packet then
 * holds the message length as a varint. A packet is at most payloadSize - 3 bytes long, the ATT
 * payload of an MTU of payloadSize.
 */
public final class NamedChannel {
    public static final String TAG = NamedChannel.class.getSimpleName();

    static final int FIRST = 0x80;
    static final int LAST = 0x40;
    static final int COUNTER_MASK = 0x3f;

    /** The channel's name in log lines. */
    public final String name;

    /** The MTU that packets are cut for; updated once the attached components are known. */
    public int payloadSize;

    private int sendCounter = 0;
    private int receiveCounter = -1;
    private ByteArrayOutputStream message;
    private int expectedLength;

    public NamedChannel(String name, int payloadSize) {
        this.name = name;
        this.payloadSize = payloadSize;
    }

    /** The packets for one message, or null when there is no message. */
    public final synchronized ArrayList<byte[]> packetize(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        int packetSize = payloadSize - 3;
        ArrayList<byte[]> packets = new ArrayList<>();
        ByteArrayOutputStream first = new ByteArrayOutputStream();
        first.write(0);
        int length = bytes.length;
        do {
            int b = length & 0x7f;
            length >>>= 7;
            first.write(length != 0 ? b | 0x80 : b);
        } while (length != 0);
        int offset = Math.min(bytes.length, packetSize - first.size());
        first.write(bytes, 0, offset);
        byte[] packet = first.toByteArray();
        packet[0] = (byte) (FIRST | (offset == bytes.length ? LAST : 0) | nextCounter());
        packets.add(packet);
        while (offset < bytes.length) {
            int n = Math.min(bytes.length - offset, packetSize - 1);
            packet = new byte[n + 1];
            packet[0] = (byte) ((offset + n == bytes.length ? LAST : 0) | nextCounter());
            System.arraycopy(bytes, offset, packet, 1, n);
            packets.add(packet);
            offset += n;
        }
        return packets;
    }

    private int nextCounter() {
        int counter = sendCounter;
        sendCounter = (sendCounter + 1) & COUNTER_MASK;
        return counter;
    }

    /**
     * Takes in one received packet; returns the whole message once its last packet has come, and
     * null before. A packet out of sequence drops the message that it belongs to.
     */
    public final synchronized byte[] process(byte[] packet) {
        if (packet == null || packet.length == 0) {
            return null;
        }
        int header = packet[0] & 0xff;
        int counter = header & COUNTER_MASK;
        int offset = 1;
        if ((header & FIRST) != 0) {
            int length = 0;
            int shift = 0;
            int b;
            do {
                if (offset >= packet.length) {
                    return null;
                }
                b = packet[offset++] & 0xff;
                length |= (b & 0x7f) << shift;
                shift += 7;
            } while ((b & 0x80) != 0);
            message = new ByteArrayOutputStream();
            expectedLength = length;
        } else if (message == null || counter != ((receiveCounter + 1) & COUNTER_MASK)) {
            FileLogger.logWarning(TAG, name + ": dropping packet out of sequence");
            message = null;
            return null;
        }
        receiveCounter = counter;
        message.write(packet, offset, packet.length - offset);
        if ((header & LAST) == 0 && message.size() < expectedLength) {
            return null;
        }
        byte[] bytes = message.toByteArray();
        message = null;
        if (bytes.length != expectedLength) {
            FileLogger.logWarning(TAG, name + ": message length " + bytes.length + " != " + expectedLength);
            return null;
        }
        return bytes;
    }
}
