/*
 * Event carrying the ConnectedBoseDevice passed to its constructor, marked as a PublicBmapEvent.
 */
package io.intrepid.bose_bmap.event.external.productinfo;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;
import io.intrepid.bose_bmap.model.ConnectedBoseDevice;

public class BoseDeviceConnectedEvent extends BaseExternalEvent implements PublicBmapEvent {

    /**
     * Unlike the notification events, this toString leaves out the base class's text.
     */
    @Override
    public String toString() {
        return "BoseDeviceConnectedEvent{" +
                "connectedBoseDevice=" + connectedBoseDevice +
                '}';
    }

    /**
     * Not final, but no setter exists, so it keeps the value the constructor gave it.
     */
    private ConnectedBoseDevice connectedBoseDevice;

    public BoseDeviceConnectedEvent(ConnectedBoseDevice connectedBoseDevice) {
        super();
        this.connectedBoseDevice = connectedBoseDevice;
    }

    public ConnectedBoseDevice getConnectedBoseDevice() {
        return connectedBoseDevice;
    }

}
