package io.intrepid.bose_bmap.interfaces.enums;

/**
 * Exposes an enum's ordinal adjusted to the numbering used by the protocol.
 */
public interface OrdinalAdjusted {
    int adjustedOrdinal();
}
