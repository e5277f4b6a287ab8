/*
 * Event that implements PublicBmapEvent directly, not through BaseExternalEvent. It turns the
 * given string into a Version once, at construction.
 */
package io.intrepid.bose_bmap.event.external.productinfo;

import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;
import io.intrepid.bose_bmap.model.Version;

public class BmapReadyEvent implements PublicBmapEvent {

    public final Version bmapVersion;

    public BmapReadyEvent(String bmapVersion) {
        this.bmapVersion = new Version(bmapVersion);
    }
}
