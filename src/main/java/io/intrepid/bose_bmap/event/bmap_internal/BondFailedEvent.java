package io.intrepid.bose_bmap.event.bmap_internal;

/**
 * Carries no data; subscribers react to the type alone.
 */
public class BondFailedEvent {
    //Intentionally left blank
}
