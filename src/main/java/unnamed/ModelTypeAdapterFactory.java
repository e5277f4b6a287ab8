package unnamed;

final class ModelTypeAdapterFactory extends AdapterFactory {
    @Override
    public final <T> JsonTypeAdapter<T> create(JsonMapper jsonMapper, TypeDescriptor<T> typeDescriptor) {
        Class<? super T> rawType = typeDescriptor.rawType;
        if (AbilityCatalog.class.isAssignableFrom(rawType)) {
            return (JsonTypeAdapter<T>) AbilityCatalog.typeAdapter(jsonMapper);
        }
        if (AbilityCatalogItem.class.isAssignableFrom(rawType)) {
            return (JsonTypeAdapter<T>) AbilityCatalogItem.typeAdapter(jsonMapper);
        }
        if (AbilityConfiguration.class.isAssignableFrom(rawType)) {
            return (JsonTypeAdapter<T>) AbilityConfiguration.typeAdapter(jsonMapper);
        }
        if (MenuItem2.class.isAssignableFrom(rawType)) {
            return (JsonTypeAdapter<T>) MenuItem2.typeAdapter(jsonMapper);
        }
        if (VidPidItem.class.isAssignableFrom(rawType)) {
            return (JsonTypeAdapter<T>) VidPidItem.typeAdapter(jsonMapper);
        }
        if (Pattern2.class.isAssignableFrom(rawType)) {
            return (JsonTypeAdapter<T>) Pattern2.typeAdapter(jsonMapper);
        }
        if (WhatsNewConfig.class.isAssignableFrom(rawType)) {
            return (JsonTypeAdapter<T>) WhatsNewConfig.typeAdapter(jsonMapper);
        }
        if (WhatsNewItem.class.isAssignableFrom(rawType)) {
            return (JsonTypeAdapter<T>) WhatsNewItem.typeAdapter(jsonMapper);
        }
        return null;
    }

    public ModelTypeAdapterFactory() {
    }
}
