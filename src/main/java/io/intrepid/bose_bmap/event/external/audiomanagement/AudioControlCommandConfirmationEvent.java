/*
 * Confirms an audio control command, holding the AudioControlValue given at construction in a
 * final field. toString shows only that control and leaves out the inherited device.
 */
package io.intrepid.bose_bmap.event.external.audiomanagement;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;
import io.intrepid.bose_bmap.model.enums.AudioControlValue;

public class AudioControlCommandConfirmationEvent extends BaseExternalEvent 
                                                  implements PublicBmapEvent {
    @Override
    public String toString() {
        return "AudioControlCommandConfirmationEvent{" +
               "control=" + control +
               '}';
    }

    private final AudioControlValue control;

    public AudioControlCommandConfirmationEvent(AudioControlValue control) {

        this.control = control;
    }

    public AudioControlValue getControl() {
        return control;
    }
}
