/*
 * Observable mapping tied to the product page, with two modes. Mode 0 ignores its input list and
 * returns the firmware updates for the fragment's device. Any other mode associates the incoming
 * CompanionDevice using the main activity.
 */
package unnamed;

import java.util.List;

public final class PresenterFunction implements Function2 {
    public final ProductPageFragment presenter;
    // Selects which of the two mappings this instance performs.
    private int mode;

    @Override
    public final Object apply(Object obj) {
        switch (mode) {
            case 0: {
                ProductPageFragment productPageFragment = this.presenter;
                List list = (List) obj;
                // The incoming list only acts as a trigger: the result depends solely on the
                // fragment's jqDevice.
                return productPageFragment.firmwareUpdateHelper.getUpdatesForDevice(productPageFragment.jqDevice);
            }
            default: {
                ProductPageFragment productPageFragment = this.presenter;
                // The main activity is passed to associate twice: directly, and wrapped in an
                // UpgradeResultFunction in mode 1.
                return ((CompanionDevice) obj).associate(productPageFragment.mainActivity, new UpgradeResultFunction(productPageFragment.mainActivity, 1));
            }
        }
    }

    public PresenterFunction(ProductPageFragment productPageFragment) {
        this.presenter = productPageFragment;
    }

    public PresenterFunction(ProductPageFragment productPageFragment, int mode) {
        this.mode = mode;
        this.presenter = productPageFragment;
    }
}
