package unnamed;

import java.util.HashMap;

/**
 * The subclass keeps HashMap<String, FirmwareUpdateState2> available despite erasure.
 */
public class FirmwareUpdateStateMapToken extends hla<HashMap<String, FirmwareUpdateState2>> {
}
