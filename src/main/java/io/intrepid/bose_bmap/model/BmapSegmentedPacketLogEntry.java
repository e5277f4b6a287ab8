/*
 * Adds segment details to a packet log line. The segment's first byte carries the segment count in
 * its high nibble and the segment number in its low nibble. Example: a first byte of 0x31 logs as
 * segment 1 of 3, after the base line.
 */
package io.intrepid.bose_bmap.model;

import java.util.Locale;

public class BmapSegmentedPacketLogEntry extends BmapPacketLogEntry {
    private final String FORMAT = "%s (Segmented Packet %d of %d: length %d)";
    private int totalNumberOfPackets = 0, packetNumber = 0, packetLength;

    public BmapSegmentedPacketLogEntry(Transport linkType, Direction directionality, BmapPacket packet, byte[] currentPacket) {
        super(linkType, directionality, packet);
        packetLength = currentPacket.length;
        // An empty segment leaves both numbers at 0 and logs a length of 0.
        if (packetLength > 0) {
            totalNumberOfPackets = (currentPacket[0] >> 4) & 0x0F;
            packetNumber = currentPacket[0] & 0x0F;
        }
    }

    @Override
    public String toString() {
        final String beforeSegmentation = super.toString();

        return String.format(Locale.US, FORMAT, beforeSegmentation, packetNumber, totalNumberOfPackets, packetLength);
    }
}
