package unnamed;

import java.util.HashMap;

/**
 * Runtime type of the gear tile state map that getGearTileState reads.
 */
class GearTileStateReadType extends hla<HashMap<String, Integer>> {
    public GearTileStateReadType() {}
}
