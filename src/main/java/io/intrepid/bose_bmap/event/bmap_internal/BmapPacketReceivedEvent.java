/*
 * Wraps a received BmapPacket, holding the reference given to the constructor and returning it
 * unchanged from the getter.
 */
package io.intrepid.bose_bmap.event.bmap_internal;

import io.intrepid.bose_bmap.model.BmapPacket;

public class BmapPacketReceivedEvent {

    private BmapPacket bmapPacket;

    public BmapPacketReceivedEvent(BmapPacket bmapPacket) {
        this.bmapPacket = bmapPacket;
    }

    public BmapPacket getBmapPacket() {
        return bmapPacket;
    }
}
