package io.intrepid.bose_bmap.interfaces;

import io.intrepid.bose_bmap.model.BmapPacket;

/**
 * Reports its function block and parses packets. getFunction returns a caller-typed enum constant
 * by index.
 */
public interface BmapPacketParser {
    BmapPacket.FUNCTION_BLOCK getFunctionBlock();

    void parseBmapPacket(BmapPacket packet);

    /**
     * used to allow generics on this type of object
     */
    <T extends Enum<T>> T getFunction(int i);
}
