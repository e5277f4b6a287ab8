/*
 * Event carrying a serial number string together with an int port number. Both are set at
 * construction and read through getters.
 */
package io.intrepid.bose_bmap.event.external.productinfo;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class SerialNumberEvent extends BaseExternalEvent implements PublicBmapEvent {

    @Override
    public String toString() {
        return "SerialNumberEvent{" +
                "serialNumber='" + serialNumber + '\'' +
                "port='" + port + '\'' +
                '}';
    }

    private String serialNumber;
    private int port;

    /**
     * The port-less form passes port 0 to the other constructor, so MasterPuppetSerialNumberEvent
     * files such an event in its master slot.
     */
    @Deprecated
    public SerialNumberEvent(String serialNumber) {
        this(0, serialNumber);
    }

    public SerialNumberEvent(int port, String serialNumber){
        this.serialNumber = serialNumber;
        this.port = port;
    }

    public int getPortNumber(){
        return port;
    }

    public String getSerialNumber() {
        return serialNumber;
    }
}
