/*
 * Joins a byte value, special case, adjusted ordinal and function block.
 */
package io.intrepid.bose_bmap.interfaces.enums;

import io.intrepid.bose_bmap.model.BmapPacket;

public interface Function extends Valued<Byte>, SpecialCased, OrdinalAdjusted {
    BmapPacket.FUNCTION_BLOCK getFunctionBlock();
    String name();
}
