/*
 * Carries the hearing assistance version string. Unlike the other events here, it does not
 * implement PublicBmapEvent.
 */
package io.intrepid.bose_bmap.event.external.hearingassistance;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;

public class HearingAssistanceVersionEvent extends BaseExternalEvent {
    /**
     * The field is package-private, so other classes in this package can read it without the
     * getter.
     */
    final String version;

    public HearingAssistanceVersionEvent(String version){
        this.version = version;
    }

    public String getVersion() {
        return version;
    }
}
