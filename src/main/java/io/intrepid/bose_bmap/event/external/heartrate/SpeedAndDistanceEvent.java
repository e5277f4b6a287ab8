/*
 * Immutable event holding speed and distance as signed shorts, set together in the constructor and
 * read through separate getters.
 */
package io.intrepid.bose_bmap.event.external.heartrate;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class SpeedAndDistanceEvent extends BaseExternalEvent implements PublicBmapEvent {
    private final short speed;
    private final short distance;

    @Override
    public String toString() {
        return "SpeedAndDistanceEvent{" +
                "speed=" + speed +
                ", distance=" + distance +
                "} " + super.toString();
    }

    /**
     * Speed comes first in the constructor, although getDistance is declared first. Both are
     * shorts, so swapped arguments compile without error.
     */
    public SpeedAndDistanceEvent(short speed, short distance) {
        this.speed = speed;
        this.distance = distance;
    }

    public short getDistance() {
        return distance;
    }

    public short getSpeed() {
        return speed;
    }
}
