/*
 * Gson type token capturing a string-to-FirmwareUpdateState2 hash map.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.HashMap;

public class FirmwareUpdateStateMapType extends TypeToken<HashMap<String, FirmwareUpdateState2>> {
}
