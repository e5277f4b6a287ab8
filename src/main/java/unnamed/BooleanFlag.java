/*
 * Boolean flag whose value comes from FlagStore.getBoolean, given the shared resolver, its name
 * and its default.
 */
package unnamed;

final class BooleanFlag extends Flag2 {
    public BooleanFlag(String name, Boolean defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public final Object get() {
        return FlagStore.getBoolean(Flag2.contentResolver, this.name, (Boolean) this.defaultValue);
    }
}
