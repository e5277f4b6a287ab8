package io.intrepid.bose_bmap.interfaces.informational;

/**
 * Common base type of all BMAP events.
 */
public interface BmapEvent {
}
