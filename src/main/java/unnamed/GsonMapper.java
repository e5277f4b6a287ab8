package unnamed;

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
            hhf gson = GsonProvider.getGson();
            return gson.g(gson.a(sourceMap), targetType);
        } catch (hho e) {
            FileLogger.logErrorWithException(ApiEndpoints.TAG, "Invalid Json received ", e);
            throw e;
        }
    }
}
