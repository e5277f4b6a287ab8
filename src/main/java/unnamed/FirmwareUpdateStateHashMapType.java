package unnamed;

import java.util.HashMap;

/**
 * Captures HashMap<String, FirmwareUpdateState2> as a runtime type through subclassing.
 */
public class FirmwareUpdateStateHashMapType extends hla<HashMap<String, FirmwareUpdateState2>> {
}
