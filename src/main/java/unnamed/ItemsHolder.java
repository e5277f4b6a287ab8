package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a list of items; its holder hands out a copy of the list as it stands.
 */
public final class ItemsHolder {
    public final Items holder;

    public ItemsHolder(Items holder) {
        this.holder = holder;
    }

    public static final class Items {
        private final List items;

        public Items(List items) {
            this.items = items;
        }

        public final synchronized List snapshot() {
            return new ArrayList(items);
        }
    }
}
