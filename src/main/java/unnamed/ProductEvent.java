package unnamed;

/**
 * The analytics label, product id and product name accompany the action.
 */
public abstract class ProductEvent {
    /** No event: it has no action or strings, and its readers skip it. */
    public static final ProductEvent NONE = new ProductEvent() {
        @Override
        public ProductAction action() {
            return null;
        }

        @Override
        public String analyticsLabel() {
            return null;
        }

        @Override
        public String productId() {
            return null;
        }

        @Override
        public String productName() {
            return null;
        }

        @Override
        public String toString() {
            return "ProductEvent{NONE}";
        }
    };

    /** What the event hands on to its reader; null until the sender sets it. */
    public Object value;

    public abstract ProductAction action();

    public abstract String analyticsLabel();

    public abstract String productId();

    public abstract String productName();
}
