package unnamed;

import java.util.HashMap;

/**
 * Runtime HashMap<String, Boolean> type used when writing the location consent map.
 */
class LocationConsentWriteType extends hla<HashMap<String, Boolean>> {
    public LocationConsentWriteType() {}
}
