/*
 * Last step of the update button path. It takes the mandatory flag from hasMandatoryUpdates and
 * queues a firmware update item, using the product name that ProductNameSubscriber fetched.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class MandatoryUpdateListener implements EventListener {

    public final ProductNameSubscriber owner;
    public final String productName;

    public MandatoryUpdateListener(ProductNameSubscriber subscriber, String productName) {
        this.owner = subscriber;
        this.productName = productName;
    }

    @Override
    public final void onEvent(Object o) {
        ProductNameSubscriber subscriber = this.owner;
        String name = this.productName;
        // The event value must be a Boolean, and it is passed on as the item's mandatory flag.
        Boolean mandatory = (Boolean) o;
        String tag = FirmwareUpdateFragment.TAG;
        String valueOf = String.valueOf(mandatory);
        FileLogger.logDebug(tag, new StringBuilder(String.valueOf(valueOf).length() + 36).append("checkIfMandatoryUpdate() mandatory: ")
                .append(valueOf).toString());
        FirmwareUpdateFragment fragment = subscriber.owner;
        // ImmutableList.copyOf snapshots the version list, which ProductNameSubscriber checked as
        // non-empty. copyOf throws if any element is null.
        fragment.updateManager.addFirmwareUpdateItem2(false, fragment.device, ImmutableList.copyOf(fragment.updateInfoList), true, name,
                new UpdateViewModel(), mandatory);
    }
}
