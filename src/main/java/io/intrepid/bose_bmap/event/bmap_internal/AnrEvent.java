/*
 * Reports an ANR level together with the set of supported ANR modes, on top of the device binding
 * inherited from BaseExternalEvent. The constructor turns the raw int level into an AnrMode once.
 * Unlike the modes, the level can be replaced later through setAnrLevel.
 */
package io.intrepid.bose_bmap.event.bmap_internal;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;
import io.intrepid.bose_bmap.model.enums.AnrMode;
import io.intrepid.bose_bmap.model.factories.SettingsPackets;

public class AnrEvent extends BaseExternalEvent implements PublicBmapEvent {

    private AnrMode anrLevel;
    private SettingsPackets.SupportedAnrModes supportedAnrModes;

    public AnrEvent(int anrLevel, SettingsPackets.SupportedAnrModes supportedAnrModes) {
        this.anrLevel = AnrMode.getByValue(anrLevel);
        this.supportedAnrModes = supportedAnrModes;
    }

    @Override
    public String toString() {
        // Only the ANR level appears here; supportedAnrModes is left out of the string.
        return "AnrEvent{" +
               "noiseCancelLevel=" + anrLevel.toString() +
                '}';
    }

    public AnrMode getAnrLevel() {
        return anrLevel;
    }

    public SettingsPackets.SupportedAnrModes getSupportedAnrModes() {
        return supportedAnrModes;
    }

    public void setAnrLevel(AnrMode anrLevel) {
        this.anrLevel = anrLevel;
    }
}
