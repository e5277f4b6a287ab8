/*
 * Supplies a Gson TypeAdapterFactory; create returns a fresh ModelTypeAdapterFactory on every
 * call.
 */
package unnamed;

import com.google.gson.TypeAdapterFactory;

public abstract class AdapterFactory implements TypeAdapterFactory {
    public static TypeAdapterFactory create() {
        return new ModelTypeAdapterFactory();
    }
}
