/*
 * Decides what to wait for after a DFU execute response. For an interposer it returns the
 * response, plus the mapped DFU notifications when the device is not directly connected, all
 * mapped through OperationFunction with kind 7. For a UJT it observes the manager's connection
 * events while they equal this device.
 */
package unnamed;

import com.google.atap.jacquard.protocol.JacquardProtocol;

public final class UploadCompleteFunction
        implements Function<JacquardProtocol.Response, Observable2<?>> {
    public final UpdateHelper updater;
    public final boolean isInterposer;
    public final JqDevice device;

    public UploadCompleteFunction(UpdateHelper updater, boolean isInterposer, JqDevice device) {
        this.updater = updater;
        this.isInterposer = isInterposer;
        this.device = device;
    }

    @Override
    public Observable2<?> apply(JacquardProtocol.Response resp) {
        FileLogger.logDebug(UpdateHelper.TAG, "UploadBinary Completed!");
        FileLogger.logDebug(UpdateHelper.TAG, "Observing Device Connections!");

        if (isInterposer) {
            FileLogger.logDebug(UpdateHelper.TAG, " Updating Interposer!");

            return delayCompletionIfInterposer(resp)
                    .map(new OperationFunction(device, 7));
        } else {
            FileLogger.logDebug(UpdateHelper.TAG, "Updating UJT");
            // This requires deviceManager to be a JacquardBleManager; the stream ends at the first
            // connected device that is not equal to this one.
            return ((JacquardBleManager) updater.deviceManager)
                    .connectedSubject
                    .takeWhile(new DeviceMatchPredicate(device, 1))
                    .limitToTwo();
        }
    }

    /**
     * Returns the response directly for a directly connected device, otherwise also waits for the
     * DFU execute notification.
     */
    private Observable2<JacquardProtocol.Response> delayCompletionIfInterposer(
            final JacquardProtocol.Response resp) {
        // A directly connected device needs no notification, so its response is used as is.
        if (device.hasDirectConnection()) {
            return Observable2.just(resp);
        }

        FileLogger.logVerbose(
                UpdateHelper.TAG, "Delaying DFU_EXECUTE completion notification for interposer #");
        Observable2<JacquardProtocol.Response> delayedCompletion =
                device
                        .getNotifications()
                        .takeWhile(GearEventFilter.dfuUpdateNotificationFilter)
                        .map(
                                new DfuExecuteNotifier(resp, 1));

        // The response comes first and the notification-derived responses follow, capped by
        // limitToTwo.
        return Observable2.concat(Observable2.just(resp).take(60000L), delayedCompletion)
                .limitToTwo();
    }
}
