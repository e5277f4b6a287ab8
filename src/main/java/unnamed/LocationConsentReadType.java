package unnamed;

import java.util.HashMap;

/**
 * Runtime HashMap<String, Boolean> type used when reading the location consent map.
 */
class LocationConsentReadType extends hla<HashMap<String, Boolean>> {
    public LocationConsentReadType() {}
}
