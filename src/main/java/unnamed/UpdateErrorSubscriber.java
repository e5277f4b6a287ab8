/*
 * Overrides only onError: it logs the failure of an update step and fails the shared update
 * emitter with the same error.
 */
package unnamed;

final class UpdateErrorSubscriber extends IgnoringObserver {

    final Observable2<UpdateState> emitter;

    public UpdateErrorSubscriber(Observable2<UpdateState> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onError(Throwable e) {
        FileLogger.logErrorWithException(UpdateHelper.TAG, "update firmware error", e);
        emitter.error(e);
    }

}
