/*
 * Describes one remote call: its path name, its ordered parameter names with Java types, and the
 * response class, plus a mapper that turns a field map into that class.
 */
package unnamed;

import android.util.Pair;

import java.util.List;
import java.util.Map;

public final class ApiEndpoint<T> {
    public final Function2<? super Map<String, Object>, ? extends T> mapper;
    public final String path;
    public final List<Pair<String, Class<?>>> params;
    public final Class<T> responseType;

    public ApiEndpoint(Class<T> responseType, String path, List<Pair<String, Class<?>>> params) {
        // Because the mapper is built from responseType, the mapper and the declared type always
        // agree.
        GsonMapper gsonMapper = new GsonMapper(responseType);
        this.responseType = responseType;
        this.path = path;
        this.params = params;
        this.mapper = gsonMapper;
    }
}
