/*
 * Mutable event holding two separate flags, ringtone and haptics. Both are set in the constructor,
 * can be changed later through setters, and are printed by toString.
 */
package io.intrepid.bose_bmap.event.external.settings;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class AlertsEvent extends BaseExternalEvent implements PublicBmapEvent {

    @Override
    public String toString() {
        return "AlertsEvent{" +
                "ringtoneEnabled=" + ringtoneEnabled +
                ", hapticsEnabled=" + hapticsEnabled +
                '}';
    }

    private boolean ringtoneEnabled;
    private boolean hapticsEnabled;

    /**
     * Ringtone comes first, then haptics. Both are booleans, so the compiler does not catch a
     * swap.
     */
    public AlertsEvent(boolean ringtoneEnabled, boolean hapticsEnabled) {
        this.ringtoneEnabled = ringtoneEnabled;
        this.hapticsEnabled = hapticsEnabled;
    }

    public boolean isHapticsEnabled() {
        return hapticsEnabled;
    }

    public boolean isRingtoneEnabled() {
        return ringtoneEnabled;
    }

    /**
     * The setters change this instance in place, so every holder of this same event sees the new
     * value.
     */
    public void setHapticsEnabled(boolean hapticsEnabled) {
        this.hapticsEnabled = hapticsEnabled;
    }

    public void setRingtoneEnabled(boolean ringtoneEnabled) {
        this.ringtoneEnabled = ringtoneEnabled;
    }
}
