/*
 * Gson type token for the firmware map pruned by removeNewFwUpdate.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.HashMap;

class FwUpdateMapType extends TypeToken<HashMap<String, Integer>> {
    public FwUpdateMapType() {}
}
