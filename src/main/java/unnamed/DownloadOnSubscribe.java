/*
 * Serves subscribers of an HttpDownloadCallback's image stream; each subscribe hands the owning
 * client's context to the failure injector for the download target and returns a new subscription.
 */
package unnamed;

/**
 * Subscription source for the result of an image download.
 */
final class DownloadOnSubscribe implements OnSubscribe<ImageStream> {
    final HttpDownloadCallback parent;

    public DownloadOnSubscribe(HttpDownloadCallback p) {
        parent = p;
    }

    @Override
    public final Subscription onSubscribe(Observable2<ImageStream> subscriber) {
        FailureInjector.INSTANCE.injectFailure(parent.owner.context, FailureTarget.DOWNLOAD_DFU);
        return new Subscription();
    }
}
