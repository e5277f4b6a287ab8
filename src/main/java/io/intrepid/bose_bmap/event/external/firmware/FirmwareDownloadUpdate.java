/*
 * Reports firmware download progress as a total length and a remaining count. Both values are
 * fixed at construction, and percentageComplete derives the finished share from them.
 */
package io.intrepid.bose_bmap.event.external.firmware;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class FirmwareDownloadUpdate extends BaseExternalEvent implements PublicBmapEvent {
    private final int totalLength;
    private final int remaining;

    public FirmwareDownloadUpdate(int totalLength, int remaining) {
        this.totalLength = totalLength;
        this.remaining = remaining;
    }

    public int getRemaining() {
        return remaining;
    }

    public int getTotalLength() {
        return totalLength;
    }

    public float percentageComplete(){
        // The result is a fraction from 0 to 1, not a percent: total 200 with 50 remaining gives 1
        // - 0.25 = 0.75. A total of 0 gives NaN when remaining is 0, and negative infinity
        // otherwise.
        return 1f - remaining / (float) totalLength;
    }

    @Override
    public String toString() {
        // The base class text is added after the closing brace.
        return "FirmwareDownloadUpdate{" +
                "totalLength=" + totalLength +
                ", remaining=" + remaining +
                "} " + super.toString();
    }
}
