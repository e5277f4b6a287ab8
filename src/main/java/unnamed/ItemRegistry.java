package unnamed;

import com.google.common.collect.ImmutableMap;

/** The items registered by name; the build registers none. */
public final class ItemRegistry {
    public static final ImmutableMap<String, RegisteredItem> ITEMS =
            ImmutableMap.of();

    private ItemRegistry() {
    }
}
