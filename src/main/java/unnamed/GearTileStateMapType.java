package unnamed;

import java.util.HashMap;

/**
 * Runtime type of the gear tile state map that setGearTileState writes.
 */
class GearTileStateMapType extends hla<HashMap<String, Integer>> {
    public GearTileStateMapType() {}
}
