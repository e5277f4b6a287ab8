/*
 * Wraps one integer notification id in an event that counts as both a public and a private Bmap
 * event. The constructor sets the id, and the getter and toString read it back. No setter exists,
 * so the id keeps the value it was built with.
 */
package io.intrepid.bose_bmap.event.external.firmware;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PrivateBmapEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class AllowFirmwareUpdateNotificationEvent extends BaseExternalEvent implements PrivateBmapEvent, PublicBmapEvent {
    private int notificationId;

    @Override
    public String toString() {
        // The text starts with AllowFirmwareNotificationEvent rather than the full class name, so
        // log searches should look for that label.
        return "AllowFirmwareNotificationEvent{" + "Notification Id=" + notificationId + "}" ;
    }

    public AllowFirmwareUpdateNotificationEvent(int notificationId) {
        this.notificationId = notificationId;
    }

    /**
     * Notification id of the allow notification
     * @return notification id
     */
    public int getNotificationId() {
        return notificationId;
    }

}
