/*
 * Step function in an update chain, chosen by mode. Mode 0 takes offered image info and either
 * passes it straight on when its download location is empty or returns an observable that
 * downloads, caches and stores it. Any other mode records the downloaded info as JSON and the
 * current time in private shared preferences under keys built from product id, version and device
 * address, then passes the info on.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/** Fetches a new image when one is offered, or stores the image info locally once downloaded. */
public final class UpdateStorer implements Function2 {
    /** The owning client. */
    public final CloudImageClient owner;

    /** The product ID of the product being updated. */
    public final String productId;

    /** The version of the product being updated. */
    public final String version;

    /** Device instance to check updates for */
    public final JqDevice device;

    /** {@code 0} fetches the image; any other value stores the image info. */
    private int mode;

    /**
     * This constructor leaves mode at 0, the fetching step.
     */
    public UpdateStorer(CloudImageClient owner, String productId, String version, JqDevice device) {
        this.owner = owner;
        this.productId = productId;
        this.version = version;
        this.device = device;
    }

    public UpdateStorer(CloudImageClient owner, String productId, String version, JqDevice device, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.productId = productId;
        this.version = version;
        this.device = device;
    }

    @Override
    public final Object apply(Object value) {
        switch (mode) {
            case 0: {
                ImageInfo2 imageInfo = (ImageInfo2) value;
                Observable2 result;
                // Example: an empty location string means nothing to download, so the info is
                // emitted as is.
                if (TextUtils.isEmpty(imageInfo.imageLocation().toString())) {
                    FileLogger.logDebug(
                            CloudImageClient.TAG, "Image Download url is null or empty (updateType=none)");
                    result = Observable2.just(imageInfo);
                } else {
                    FileLogger.logDebug(CloudImageClient.TAG, "Getting new image file.");
                    // The nested chain ends in an UpdateStorer with mode 1, which runs the default
                    // branch below.
                    result = Observable2.create(
                            new ImageDownloadOnSubscribe(owner, imageInfo, productId, version, device));
                }
                return result;
            }
            default: {
                ImageInfo2 imageInfo = (ImageInfo2) value;
                String address = device.getAddress();
                SharedPreferences uploadPrefs =
                        owner.context.getSharedPreferences("JacquardSharedPrefs", Context.MODE_PRIVATE);
                String imageInfoJsonString = owner.jsonHelper.toJson(imageInfo);
                FileLogger.logDebug(
                        CloudImageClient.TAG, "Local Storage Updated:" + imageInfoJsonString);
                SharedPreferences.Editor editor = uploadPrefs.edit();
                // The key joins product id, version, the text null and the device address; any
                // reader must build the same string.
                editor.putString(
                        "dfuCachedInfo" + productId + version + null + address,
                        imageInfoJsonString);
                // apply writes asynchronously, and the two values are saved through separate
                // editors rather than one commit.
                editor.apply();
                long currentTime = System.currentTimeMillis();
                SharedPreferences.Editor editor2 = uploadPrefs.edit();
                editor2.putLong(
                        "dfuCheckForUpdateTime" + productId + version + null + address,
                        currentTime);
                editor2.apply();
                return Observable2.just(imageInfo);
            }
        }
    }
}
