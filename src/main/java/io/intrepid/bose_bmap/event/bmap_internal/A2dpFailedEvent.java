package io.intrepid.bose_bmap.event.bmap_internal;

/**
 * Carries no data; the event type alone signals the failure.
 */
public class A2dpFailedEvent {
    //Intentionally left blank
}
