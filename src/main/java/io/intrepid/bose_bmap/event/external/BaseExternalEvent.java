/*
 * Base for device-bound events: holds the ConnectedBoseDevice an event concerns and a one-way seal
 * flag that freezes it. The expected order is setDevice, then seal. After seal, any further
 * setDevice throws a RuntimeException; before it, the device may be replaced any number of times.
 */
package io.intrepid.bose_bmap.event.external;

import io.intrepid.bose_bmap.interfaces.informational.PrivateBmapEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;
import io.intrepid.bose_bmap.model.ConnectedBoseDevice;

public abstract class BaseExternalEvent implements PublicBmapEvent, PrivateBmapEvent {

    /**
     * Allows us to make sure we don't change the device.
     */
    private boolean devSealed;

    private ConnectedBoseDevice device;

    public BaseExternalEvent() {
    }

    public final void setDevice(ConnectedBoseDevice device) {
        if (devSealed) {
            throw new RuntimeException("You maynot set a device once it has been set.");
        }
        else
        {
            this.device = device;
        }
    }

    @Override
    public String toString() {
        return "BaseExternalEvent{" +
               "device=" + device +
               ", devSealed=" + devSealed +
               '}';
    }

    public final ConnectedBoseDevice getDevice() {
        return device;
    }

    public final boolean isSealed() {
        return devSealed;
    }

    /**
     * No method clears the flag, so sealing is permanent for the instance.
     */
    public final void seal() {
        this.devSealed = true;
    }
}
