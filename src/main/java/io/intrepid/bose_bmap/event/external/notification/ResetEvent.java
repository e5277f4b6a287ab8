/*
 * Event with no fields, so its type is all it carries. toString wraps the base class's text in an
 * empty ResetEvent brace.
 */
package io.intrepid.bose_bmap.event.external.notification;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;

public class ResetEvent extends BaseExternalEvent {

    @Override
    public String toString() {
        return "ResetEvent{" +
                "} " + super.toString();
    }
}
