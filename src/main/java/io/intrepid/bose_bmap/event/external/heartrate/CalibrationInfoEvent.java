/*
 * Immutable event carrying three signed 16-bit calibration values: walk, run and VO2. The
 * constructor sets them once and the getters read them back.
 */
package io.intrepid.bose_bmap.event.external.heartrate;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class CalibrationInfoEvent extends BaseExternalEvent implements PublicBmapEvent {
    private final short walk;
    private final short run;
    private final short VO2;

    @Override
    public String toString() {
        // Appends super.toString() after the closing brace, so the base event's own text follows
        // these three values in logs.
        return "CalibrationInfoEvent{" +
                "walk=" + walk +
                ", run=" + run +
                ", VO2=" + VO2 +
                "} " + super.toString();
    }

    public CalibrationInfoEvent(short walk, short run, short VO2) {
        this.walk = walk;
        this.run = run;
        this.VO2 = VO2;
    }

    public short getRun() {
        return run;
    }

    public short getVO2() {
        return VO2;
    }

    public short getWalk() {
        return walk;
    }
}
