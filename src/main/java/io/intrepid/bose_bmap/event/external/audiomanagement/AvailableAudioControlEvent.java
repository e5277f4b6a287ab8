/*
 * Reports which audio controls a device supports, as an
 * AudioManagementPackets.SupportedAudioControls. It can be built from the raw int or from an
 * already built SupportedAudioControls. The int constructor delegates to the other, so both paths
 * end with the same single final field.
 */
package io.intrepid.bose_bmap.event.external.audiomanagement;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;
import io.intrepid.bose_bmap.model.factories.AudioManagementPackets;

public class AvailableAudioControlEvent extends BaseExternalEvent implements PublicBmapEvent {

    private final AudioManagementPackets.SupportedAudioControls supportedControls;

    public AvailableAudioControlEvent(int byteVal) {
        // The int is handed to the SupportedAudioControls constructor for decoding.
        this(new AudioManagementPackets.SupportedAudioControls(byteVal));
    }

    @Override
    public String toString() {
        return "AvailableAudioControlEvent{" +
               "supportedControls=" + supportedControls +
               '}';
    }

    public AvailableAudioControlEvent(
            AudioManagementPackets.SupportedAudioControls supportedControls) {
        this.supportedControls = supportedControls;
    }

    public AudioManagementPackets.SupportedAudioControls getSupportedControls() {
        return supportedControls;
    }
}
