package unnamed;

public abstract class AdapterFactory implements TypeAdapterSource {
    /**
     * Returns a new ModelTypeAdapterFactory on every call; nothing is cached.
     */
    public static TypeAdapterSource create() {
        return new ModelTypeAdapterFactory();
    }
}
