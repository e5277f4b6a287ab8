/*
 * Immutable event pairing a HeartRateActivityMode with a HeartRateZone, both set once in the
 * constructor and read through getters.
 */
package io.intrepid.bose_bmap.event.external.heartrate;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;
import io.intrepid.bose_bmap.model.enums.HeartRateActivityMode;
import io.intrepid.bose_bmap.model.enums.HeartRateZone;

public class WorkoutInfoEvent extends BaseExternalEvent implements PublicBmapEvent {
    private final HeartRateActivityMode activityMode;
    private final HeartRateZone zone;

    @Override
    public String toString() {
        return "WorkoutInfoEvent{" +
                "activityMode=" + activityMode +
                ", zone=" + zone +
                "} " + super.toString();
    }

    /**
     * Either argument may be null. It is stored as passed and shows as "null" in toString output,
     * after which base event text is appended.
     */
    public WorkoutInfoEvent(HeartRateActivityMode activityMode, HeartRateZone zone) {
        this.activityMode = activityMode;
        this.zone = zone;
    }

    /**
     * The getters return the stored references directly.
     */
    public HeartRateActivityMode getActivityMode() {
        return activityMode;
    }

    public HeartRateZone getZone() {
        return zone;
    }
}
