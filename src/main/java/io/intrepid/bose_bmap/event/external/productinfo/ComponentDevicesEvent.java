/*
 * Event holding a list of raw byte-array MAC addresses, stored and returned by reference.
 */
package io.intrepid.bose_bmap.event.external.productinfo;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

import java.util.List;

public class ComponentDevicesEvent extends BaseExternalEvent implements PublicBmapEvent {

    /**
     * The arrays inside the list print by identity, not by content, because List.toString calls
     * each byte[]'s own toString.
     */
    @Override
    public String toString() {
        return "ComponentDevicesEvent{" +
                "macAddressList=" + macAddressList +
                '}';
    }

    private List<byte[]> macAddressList;

    public ComponentDevicesEvent(List<byte[]> macAddressList) {
        super();
        this.macAddressList = macAddressList;
    }

    public List<byte[]> getMacAddressList() {
        return macAddressList;
    }

}
