/*
 * Immutable event reporting minimum, mean and maximum heart-rate values as signed shorts, set once
 * in the constructor.
 */
package io.intrepid.bose_bmap.event.external.heartrate;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class HeartRateStatisticsEvent extends BaseExternalEvent implements PublicBmapEvent {
    private final short minHeartRate;
    private final short meanHeartRate;
    private final short maxHeartRate;

    @Override
    public String toString() {
        return "HeartRateStatisticsEvent{" +
                "minHeartRate=" + minHeartRate +
                ", meanHeartRate=" + meanHeartRate +
                ", maxHeartRate=" + maxHeartRate +
                "} " + super.toString();
    }

    /**
     * Parameters run min, mean, max, while the getters are declared max, mean, min. All three are
     * shorts, so a caller who mixes up the order still compiles. Nothing checks that min ≤ mean ≤
     * max.
     */
    public HeartRateStatisticsEvent(short minHeartRate, short meanHeartRate, short maxHeartRate) {
        this.minHeartRate = minHeartRate;
        this.meanHeartRate = meanHeartRate;
        this.maxHeartRate = maxHeartRate;
    }

    public short getMaxHeartRate() {
        return maxHeartRate;
    }

    public short getMeanHeartRate() {
        return meanHeartRate;
    }

    public short getMinHeartRate() {
        return minHeartRate;
    }
}
