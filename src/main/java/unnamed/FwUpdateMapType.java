package unnamed;

import java.util.HashMap;

/**
 * The subclass records HashMap<String, Integer> so it survives erasure at runtime.
 */
class FwUpdateMapType extends hla<HashMap<String, Integer>> {
    public FwUpdateMapType() {}
}
