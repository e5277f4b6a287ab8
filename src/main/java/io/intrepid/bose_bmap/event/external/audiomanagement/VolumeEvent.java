package io.intrepid.bose_bmap.event.external.audiomanagement;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class VolumeEvent extends BaseExternalEvent implements PublicBmapEvent{

    @Override
    public String toString() {
        return "VolumeEvent{" +
               "maximum=" + maximum +
               ", currentValue=" + currentValue +
               '}';
    }

    private final int maximum;
    private final int currentValue;

    /**
     * Constructs a Volume wrapper event for a device.
     * @param maximum byte representing the maximum value that the device can go.
     * @param currentValue byte representing the current level of volume that is set on the device.
     */
    public VolumeEvent(byte maximum, byte currentValue) {
        // Java bytes are signed and keep their sign when widened, so a raw 0xFF byte is stored as
        // -1, and stored values range from -128 to 127.
        this.maximum = maximum;
        this.currentValue = currentValue;
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public int getMaximum() {
        return maximum;
    }
}
