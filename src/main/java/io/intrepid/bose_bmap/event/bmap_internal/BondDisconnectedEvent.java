package io.intrepid.bose_bmap.event.bmap_internal;

/**
 * Carries no data; the event type alone is the signal.
 */
public class BondDisconnectedEvent {
    //Intentionally left blank
}
