package unnamed;

import java.util.HashMap;

/**
 * Captures HashMap<String, Integer> as a runtime type for reading firmware versions.
 */
class FwUpdateVersionMapType extends hla<HashMap<String, Integer>> {
    public FwUpdateVersionMapType() {}
}
