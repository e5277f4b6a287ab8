/*
 * Wraps the integer id of a firmware notification to display in an event that both the public and
 * private Bmap event interfaces accept. The constructor sets the id, and the getter and toString
 * read it back.
 */
package io.intrepid.bose_bmap.event.external.firmware;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PrivateBmapEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class DisplayFirmwareNotificationEvent extends BaseExternalEvent implements PublicBmapEvent, PrivateBmapEvent {
    /**
     * No setter exists, so the id stays as passed to the constructor.
     */
    private int notificationId;

    @Override
    public String toString() {
        return "DisplayFirmwareNotificationEvent{" + "Notification ID: " + notificationId + "}";
    }

    public DisplayFirmwareNotificationEvent(int notificationId) {
        this.notificationId = notificationId;
    }

    /**
     * Notification ID of the firmware notification to display.
     * @return  Notification Id
     */
    public int getNotificationId() {
        return notificationId;
    }

}
