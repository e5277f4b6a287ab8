/*
 * Gson factory that supplies adapters for eight model types by calling each type's static
 * typeAdapter(Gson). The checks run in order with isAssignableFrom, so a subclass of a listed type
 * gets that type's adapter and the first match wins. Returning null tells Gson this factory does
 * not handle the type, so Gson tries the next registered factory.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

final class ModelTypeAdapterFactory extends AdapterFactory {
    @Override
    public final <T> TypeAdapter<T> create(Gson jsonMapper, TypeToken<T> typeDescriptor) {
        // getRawType drops generic parameters, so matching is done on the erased class alone.
        Class<? super T> rawType = typeDescriptor.getRawType();
        if (AbilityCatalog.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AbilityCatalog.typeAdapter(jsonMapper);
        }
        if (AbilityCatalogItem.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AbilityCatalogItem.typeAdapter(jsonMapper);
        }
        if (AbilityConfiguration.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AbilityConfiguration.typeAdapter(jsonMapper);
        }
        if (MenuItem2.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) MenuItem2.typeAdapter(jsonMapper);
        }
        if (VidPidItem.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) VidPidItem.typeAdapter(jsonMapper);
        }
        if (Pattern2.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Pattern2.typeAdapter(jsonMapper);
        }
        if (WhatsNewConfig.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) WhatsNewConfig.typeAdapter(jsonMapper);
        }
        if (WhatsNewItem.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) WhatsNewItem.typeAdapter(jsonMapper);
        }
        return null;
    }

    public ModelTypeAdapterFactory() {
    }
}
