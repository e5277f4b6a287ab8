/*
 * Gson type token for the map written by addLocationConsent.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.HashMap;

class LocationConsentWriteType extends TypeToken<HashMap<String, Boolean>> {
    public LocationConsentWriteType() {}
}
