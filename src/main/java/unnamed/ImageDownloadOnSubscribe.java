package unnamed;

public final class ImageDownloadOnSubscribe implements OnSubscribe {
    /**
     * The owning client, used for creating calls
     */
    public final CloudImageClient owner;

    /**
     * The {@link ImageInfo2} to download the image for
     */
    public final ImageInfo2 image;

    /**
     * The product ID of the product to download image file for
     */
    public final String productId;

    /**
     * The version of the product to download image file for
     */
    public final String version;

    /**
     * The {@link JqDevice} to perform the update for
     */
    public final JqDevice device;

    public ImageDownloadOnSubscribe(CloudImageClient owner,
                             ImageInfo2 image,
                             String productId,
                             String version,
                             JqDevice device) {
        this.owner = owner;
        this.image = image;
        this.productId = productId;
        this.version = version;
        this.device = device;
    }

    @Override
    public final Subscription onSubscribe(Observable2 subscriber) {
        // Runs per subscription in this order: fetch the image, cache it to disk, store the info
        // in preferences (mode 1), then forward the result, or the error of any step, to subscriber.
        return owner.fetchImage(image)
                .flatMap(new ImageCacher(owner, image))
                .flatMap(new UpdateStorer(owner, productId, version, device, 1))
                .subscribe(new ResultForwarder(subscriber, 2), new ResultForwarder(subscriber, 1));
    }
}
