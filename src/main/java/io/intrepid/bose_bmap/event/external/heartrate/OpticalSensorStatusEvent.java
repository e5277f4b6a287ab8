/*
 * Immutable event holding one signed short status rating, set in the constructor and exposed
 * through getStatusRating.
 */
package io.intrepid.bose_bmap.event.external.heartrate;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class OpticalSensorStatusEvent extends BaseExternalEvent implements PublicBmapEvent {
    private final short statusRating;

    @Override
    public String toString() {
        // Base event text from super.toString() is appended after this event's single field.
        return "OpticalSensorStatusEvent{" +
                "statusRating=" + statusRating +
                "} " + super.toString();
    }

    public OpticalSensorStatusEvent(short statusRating) {
        this.statusRating = statusRating;
    }

    public short getStatusRating() {
        return statusRating;
    }
}
