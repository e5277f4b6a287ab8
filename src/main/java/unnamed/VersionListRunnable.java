/*
 * Stores the image list on FirmwareUpdateFragment and sorts image versions into productName and
 * tagVersion by the component each one applies to.
 */
package unnamed;

import java.util.List;

public final class VersionListRunnable implements Runnable {

    public final UpdateVersionsSubscriber owner;
    public final List versions;

    public VersionListRunnable(UpdateVersionsSubscriber subscriber, List versions) {
        this.owner = subscriber;
        this.versions = versions;
    }

    @Override
    public final void run() {
        UpdateVersionsSubscriber subscriber = this.owner;
        List list = this.versions;
        subscriber.owner.updateInfoList = list;
        // updateAvailable comes from the argument flag, not from whether the list is empty.
        subscriber.owner.viewState.updateAvailable.set(subscriber.owner.isUpdateAvailable);
        for (ImageInfo2 info : (List<ImageInfo2>) list) {
            String version = info.version().toString();
            // The attached component is checked first, and an image matching neither component is
            // skipped. Later matches overwrite earlier ones, so two attached images leave the
            // second one's version. device is non-null here because the subscriber is created only
            // for a non-null device.
            if (info.isApplicableTo(subscriber.owner.device.getAttachedDevice())) {
                subscriber.owner.productName = version;
            } else if (info.isApplicableTo(subscriber.owner.device.getUnattachedDevice())) {
                subscriber.owner.tagVersion = version;
            }
        }
    }
}
