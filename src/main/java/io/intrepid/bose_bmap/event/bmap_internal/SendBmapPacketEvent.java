/*
 * Wraps a BmapPacket to be sent, typed as a PrivateBmapEvent. The packet reference is stored as
 * given and returned unchanged by the getter.
 */
package io.intrepid.bose_bmap.event.bmap_internal;

import io.intrepid.bose_bmap.interfaces.informational.PrivateBmapEvent;
import io.intrepid.bose_bmap.model.BmapPacket;

public class SendBmapPacketEvent implements PrivateBmapEvent {

    private BmapPacket bmapPacket;

    public SendBmapPacketEvent(BmapPacket bmapPacket) {
        this.bmapPacket = bmapPacket;
    }

    public BmapPacket getBmapPacket() {
        return bmapPacket;
    }
}
