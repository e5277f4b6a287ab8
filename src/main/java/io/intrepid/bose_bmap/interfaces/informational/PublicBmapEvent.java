package io.intrepid.bose_bmap.interfaces.informational;

/**
 * Exposed by event packages that are useful outside the packet handling package
 */
public interface PublicBmapEvent extends BmapEvent {
}
