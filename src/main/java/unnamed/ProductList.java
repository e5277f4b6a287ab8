package unnamed;

import java.util.List;

/** The products that a request gave, in order. */
public final class ProductList {
    public final List items;

    public ProductList(List items) {
        this.items = items;
    }
}
