/*
 * Gson type token for the map read by getNewFwUpdateVersion.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.HashMap;

class FwUpdateVersionMapType extends TypeToken<HashMap<String, Integer>> {
    public FwUpdateVersionMapType() {}
}
