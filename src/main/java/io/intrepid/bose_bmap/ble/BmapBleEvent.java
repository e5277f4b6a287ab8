/*
 * Tags a BMAP event with the MAC address string of its device, for posting on that address's bus.
 */
package io.intrepid.bose_bmap.ble;

import io.intrepid.bose_bmap.interfaces.informational.BmapEvent;

public class BmapBleEvent implements BmapEvent
{
    public final String macAddress;
    final BmapEvent wrappedEvent;

    public BmapBleEvent(String macAddress, BmapEvent bmapEvent)
    {
        this.macAddress = macAddress;
        this.wrappedEvent = bmapEvent;
    }
}
