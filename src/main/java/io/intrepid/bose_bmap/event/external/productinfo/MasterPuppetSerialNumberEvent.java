/*
 * Collects up to two SerialNumberEvents and files each by its port: port 0 fills the master slot,
 * and any other port fills the puppet slot. The constructor leaves both slots empty, so each
 * getter returns null until setSerialNumberEvent has supplied that side.
 */
package io.intrepid.bose_bmap.event.external.productinfo;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class MasterPuppetSerialNumberEvent extends BaseExternalEvent implements PublicBmapEvent {

    private SerialNumberEvent masterSerialNumberEvent;
    private SerialNumberEvent puppetSerialNumberEvent;

    public MasterPuppetSerialNumberEvent() {

    }

    /**
     * A later event for the same side replaces the earlier one. For example, events on ports 1 and
     * then 2 leave only the port 2 event as puppet. A null argument throws NullPointerException.
     */
    public void setSerialNumberEvent(SerialNumberEvent serialNumberEvent){
        if(serialNumberEvent.getPortNumber() == 0){
            masterSerialNumberEvent = serialNumberEvent;
        } else {
            puppetSerialNumberEvent = serialNumberEvent;
        }
    }

    public SerialNumberEvent getMasterSerialNumberEvent(){
        return masterSerialNumberEvent;
    }

    public SerialNumberEvent getPuppetSerialNumberEvent(){
        return puppetSerialNumberEvent;
    }
}
