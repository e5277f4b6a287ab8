package io.intrepid.bose_bmap.interfaces.informational;

/**
 * Exposed by event packages that are not intended for public consumption (i.e. are not necessary outside the packet
 * handling package itself)
 */
public interface PrivateBmapEvent extends BmapEvent {
}
