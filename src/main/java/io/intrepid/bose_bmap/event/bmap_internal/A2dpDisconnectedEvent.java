package io.intrepid.bose_bmap.event.bmap_internal;

/**
 * Carries no data; subscribers react to the event type alone.
 */
public class A2dpDisconnectedEvent {
    //Intentionally left blank
}
