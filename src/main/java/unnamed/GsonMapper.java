/*
 * Converts a map of JSON-like fields into an instance of the target class. Gson first turns the
 * map into a JSON tree, then binds that tree to the class.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import java.util.Map;

public final class GsonMapper implements Function2 {

    public final Class targetType;

    public GsonMapper(Class targetType) {
        this.targetType = targetType;
    }

    @Override
    public final Object apply(Object sourceJson) {
        Class targetType = this.targetType;
        Map sourceMap = (Map) sourceJson;

        try {
            Gson gson = GsonProvider.getGson();
            return gson.fromJson(gson.toJsonTree(sourceMap), targetType);
        } catch (JsonParseException e) {
            FileLogger.logErrorWithException(ApiEndpoints.TAG, "Invalid Json received ", e);
            throw e;
        }
    }
}
