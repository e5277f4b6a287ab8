/*
 * Gson type token for the map written by setGearTileState.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.HashMap;

class GearTileStateMapType extends TypeToken<HashMap<String, Integer>> {
    public GearTileStateMapType() {}
}
