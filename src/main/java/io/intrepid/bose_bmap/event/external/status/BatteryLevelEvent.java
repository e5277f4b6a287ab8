/*
 * Immutable public event carrying a battery level as a plain int. The constructor stores the value
 * as given, with no range check, and getBatteryLevel and toString both report that stored value.
 */
package io.intrepid.bose_bmap.event.external.status;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class BatteryLevelEvent extends BaseExternalEvent implements PublicBmapEvent {
    private final int batteryLevel;

    @Override
    public String toString() {
        return "BatteryLevelEvent{" +
                "batteryLevel=" + batteryLevel +
                '}';
    }

    public BatteryLevelEvent(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }
    public int getBatteryLevel() {
        return batteryLevel;
    }

}
