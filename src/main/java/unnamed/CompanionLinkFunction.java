/*
 * Step in an observable chain that decides whether companion linking still has to happen: true
 * passes straight through, and false starts association from the tag's data.
 */
package unnamed;

public final class CompanionLinkFunction implements Function2 {
    public final ProductPageFragment presenter;
    public final JqDevice gear;

    @Override
    public final Object apply(Object obj) {
        ProductPageFragment productPageFragment = this.presenter;
        JqDevice jqDevice = this.gear;
        Boolean bool = (Boolean) obj;
        if (!bool.booleanValue()) {
            Logger.logWarning(ProductPageFragment.logTag, "Companion linking was not selected");
            // For false, the tag data is observed again and each item is flat-mapped through
            // PresenterFunction mode 1, which calls associate on it.
            return jqDevice.observeTagData().flatMap(new PresenterFunction(productPageFragment, 1));
        }
        return Observable2.just(bool);
    }

    public CompanionLinkFunction(ProductPageFragment productPageFragment, JqDevice jqDevice) {
        this.presenter = productPageFragment;
        this.gear = jqDevice;
    }
}
