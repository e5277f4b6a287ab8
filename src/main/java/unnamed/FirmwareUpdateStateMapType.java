package unnamed;

import java.util.HashMap;

/**
 * Fixes HashMap<String, FirmwareUpdateState2> as a type argument readable at runtime.
 */
public class FirmwareUpdateStateMapType extends hla<HashMap<String, FirmwareUpdateState2>> {
}
