/*
 * Observer at the end of the companion-device chain: a true result starts the product page's
 * firmware upgrade check, while false only logs.
 */
package unnamed;

final class CompanionTagObserver extends CompletionIgnoringObserver {
    final ProductPageFragment presenter;

    @Override
    public final void onNext(Object obj) {
        ProductPageFragment productPageFragment = this.presenter;
        Boolean bool = (Boolean) obj;
        Logger.logVerbose(ProductPageFragment.logTag, "Done ensuring tag as a companion device");
        if (bool.booleanValue()) {
            productPageFragment.checkFirmwareUpgrade();
        }
    }

    public CompanionTagObserver(ProductPageFragment productPageFragment) {
        this.presenter = productPageFragment;
    }
}
