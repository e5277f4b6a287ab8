/*
 * Gson type token for the map read by isLocationConsentGiven.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.HashMap;

class LocationConsentReadType extends TypeToken<HashMap<String, Boolean>> {
    public LocationConsentReadType() {}
}
