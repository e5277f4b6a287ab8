/*
 * Reports the current audio source type together with the set of supported sources and any extra
 * bytes from the source message. All three fields are final and set in the constructor;
 * availableSources and sourceType are kept as given.
 */
package io.intrepid.bose_bmap.event.external.audiomanagement;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;
import io.intrepid.bose_bmap.model.enums.AudioControlSourceType;
import io.intrepid.bose_bmap.model.factories.AudioManagementPackets;

import java.util.Arrays;

public class SourceEvent extends BaseExternalEvent implements PublicBmapEvent {

    private final AudioManagementPackets.SupportedAudioSources availableSources;
    private final AudioControlSourceType sourceType;
    private final byte[] additionalData;

    public SourceEvent(AudioManagementPackets.SupportedAudioSources availableSources,
                       AudioControlSourceType sourceType,
                       byte[] additionalData) {
        this.availableSources = availableSources;
        this.sourceType = sourceType;
        // The array is cloned, so later changes to the caller's array do not affect the event, and
        // a null array throws NullPointerException here. The getter returns this internal copy
        // itself.
        this.additionalData = additionalData.clone();
    }

    @Override
    public String toString() {
        return "SourceEvent{" +
               "sourceType=" + sourceType +
               ", additionalData=" + Arrays.toString(additionalData) +
               ", availableSources=" + availableSources +
               '}';
    }

    public byte[] getAdditionalData() {
        return additionalData;
    }

    public AudioManagementPackets.SupportedAudioSources getAvailableSources() {
        return availableSources;
    }

    public AudioControlSourceType getSourceType() {
        return sourceType;
    }
}
