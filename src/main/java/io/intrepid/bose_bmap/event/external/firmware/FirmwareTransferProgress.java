/*
 * Reports firmware transfer progress: total length, bytes remaining and an estimated time
 * remaining, with the complete and remaining fractions computed once in the constructor. Every
 * field is final, so an event is a fixed snapshot and the getters only return stored values.
 */
package io.intrepid.bose_bmap.event.external.firmware;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class FirmwareTransferProgress extends BaseExternalEvent implements PublicBmapEvent {
    private final int totalLength;
    private final int remainingBytes;
    /**
     * Stored exactly as given; the constructor does not derive or check it, so its unit is
     * whatever the caller uses.
     */
    private final long estimatedTimeRemaining;
    private final float percentageComplete;
    private final float percentageRemaining;

    public FirmwareTransferProgress(int totalLength, int remainingBytes, long estimatedTimeRemaining) {
        this.totalLength = totalLength;
        this.remainingBytes = remainingBytes;
        this.estimatedTimeRemaining = estimatedTimeRemaining;
        // Both fractions run from 0 to 1: total 1000 with 250 remaining gives 0.75 complete and
        // 0.25 remaining, which add up to 1 apart from float rounding. A total of 0 makes both
        // fractions NaN or infinite.
        this.percentageComplete = (totalLength - remainingBytes)/(float) totalLength;
        this.percentageRemaining = (remainingBytes)/(float) totalLength;
    }

    public long getEstimatedTimeRemaining() {
        return estimatedTimeRemaining;
    }

    public float getPercentageComplete() {
        return percentageComplete;
    }

    public float getPercentageRemaining() {
        return percentageRemaining;
    }

    public int getRemainingBytes() {
        return remainingBytes;
    }

    public int getTotalLength() {
        return totalLength;
    }

    @Override
    public String toString() {
        return "FirmwareTransferProgress{" +
                "totalLength=" + totalLength +
                ", remainingBytes=" + remainingBytes +
                ", estimatedTimeRemaining=" + estimatedTimeRemaining +
                ", percentageComplete=" + percentageComplete +
                ", percentageRemaining=" + percentageRemaining +
                '}';
    }
}
