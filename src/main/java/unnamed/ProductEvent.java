package unnamed;

/**
 * The analytics label, product id and product name accompany the action.
 */
public abstract class ProductEvent {
    public abstract ProductAction action();

    public abstract String analyticsLabel();

    public abstract String productId();

    public abstract String productName();
}
