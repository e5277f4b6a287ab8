/*
 * Abstract value type for an analytics event identified by vendor, product and SKU; create builds
 * the concrete implementation and passes its label argument through as value().
 */
package unnamed;

public abstract class AnalyticsEvent {

    public static AnalyticsEvent create(String vendorId, String productId, String skuId, String category, String action, String label) {
        return new AnalyticsEventImpl(vendorId, productId, skuId, category, action, label);
    }

    public abstract String vendorId();
    public abstract String productId();
    public abstract String skuId();

    public abstract String category();
    public abstract String action();
    public abstract String value();
}
