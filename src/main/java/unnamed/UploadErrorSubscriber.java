/*
 * Handles upload failures: it logs them, sends an ERROR_DFU_FAILED analytics event through
 * reportUploadError, then fails the shared emitter with the same error.
 */
package unnamed;

final class UploadErrorSubscriber extends IgnoringObserver {
    final Observable2<UpdateState> emitter;

    public UploadErrorSubscriber(Observable2<UpdateState> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onError(Throwable e) {
        FileLogger.logError(UpdateHelper.TAG, "Upload error");
        UpdateHelper.reportUploadError(e);
        emitter.error(e);
    }

}
