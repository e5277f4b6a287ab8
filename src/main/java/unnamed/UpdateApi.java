package unnamed;

import java.util.Collection;

/**
 * Interface that defines cloud operations are exposed to the update service.
 */
public interface UpdateApi {
    /**
     * Fetch the currently available update for {@code device} from the cloud.
     *
     * @param device the target to check updates for
     * @return an observable that emits when the service response is received
     */
    Observable2<Collection<ImageInfo2>> fetchDeviceUpdates(JqDevice device);

    /**
     * Determine any potential pending updates for the device.
     *
     * @param device the target to check pending updates for
     * @return an observable that emits a new update if the cloud knows one
     */
    Observable2<Collection<ImageInfo2>> fetchPendingUpdates(JqDevice device);

    /**
     * Fetches the content of {@code imageInfo} from the cloud.
     *
     * @param imageInfo the image to download from the cloud
     * @return an observable that emits the {@link ImageStream}
     */
    Observable2<ImageStream> fetchImage(ImageInfo2 imageInfo);
}
