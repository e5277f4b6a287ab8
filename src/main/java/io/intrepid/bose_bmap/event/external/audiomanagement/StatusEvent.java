package io.intrepid.bose_bmap.event.external.audiomanagement;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;
import io.intrepid.bose_bmap.model.enums.AudioStatusValue;
import io.intrepid.bose_bmap.utils.ByteUtils;

public class StatusEvent extends BaseExternalEvent implements PublicBmapEvent {

    @Override
    public String toString() {
        return "StatusEvent{" +
               "audioStatusValue=" + audioStatusValue +
               ", trackPosition=" + trackPosition +
               '}';
    }

    /**
     * Sentinel for a position that could not be decoded.
     */
    private static final int UNKNOWN = 0xFFFF;
    private final AudioStatusValue audioStatusValue;
    private final int trackPosition;

    public StatusEvent(AudioStatusValue audioStatusValue, byte[] trackPosition) {
        this.audioStatusValue = audioStatusValue;
        // Only an array of exactly two bytes is decoded; any other length, empty included, yields
        // UNKNOWN (0xFFFF, 65535). A decoded value of 0xFFFF also reads as unknown, and a null
        // array throws.
        this.trackPosition = trackPosition.length == 2 
                             ? ByteUtils.convertBytesToInt(trackPosition[0], trackPosition[1]) 
                             : UNKNOWN;
    }

    public AudioStatusValue getAudioStatusValue() {
        return audioStatusValue;
    }

    /**
     * Represents the position of the current track
     * @return The current position of a track
     */
    public int getTrackPosition() {
        return trackPosition;
    }

    /**
     * Convenience method to check if the track position is unknown.
     * @return True if the value is unknown, false otherwise.
     */
    public boolean isTrackPositionUnknown() {
        return trackPosition == UNKNOWN;
    }
}
