package unnamed;

import java.util.Collections;

/** The items registered by name; the build registers none. */
public final class ItemRegistry {
    public static final foj<String, RegisteredItem> ITEMS =
            new foj<>(Collections.<String, RegisteredItem>emptyMap());

    private ItemRegistry() {
    }
}
