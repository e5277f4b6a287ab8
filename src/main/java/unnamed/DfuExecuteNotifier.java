/*
 * Turns a device notification into the response for an earlier DFU execute request. Kind 0 hands
 * both values to a static method of DeviceUpdaterV2Impl. Any other kind reads the DFU execute
 * update extension from the notification. If its status is not OK, an analytics error event is
 * sent. Then a copy of the stored response is returned with that status. UploadCompleteFunction
 * creates it with kind 1.
 */
package unnamed;

import com.google.android.jacquard.firmware.update.DeviceUpdaterV2Impl;
import com.google.atap.jacquard.protocol.JacquardProtocol;

/**
 * Maps a DFU execute notification onto the upload response.
 */
public final class DfuExecuteNotifier
        implements Function<JacquardProtocol.Notification, JacquardProtocol.Response> {

    public final JacquardProtocol.Response response;
    // 0 delegates to DeviceUpdaterV2Impl, any other value uses the mapping below.
    private int kind;

    /**
     * Leaves kind at its default of 0, so apply delegates to DeviceUpdaterV2Impl.
     */
    public DfuExecuteNotifier(JacquardProtocol.Response response) {
        this.response = response;
    }

    public DfuExecuteNotifier(JacquardProtocol.Response response, int kind) {
        this.kind = kind;
        this.response = response;
    }

    @Override
    public JacquardProtocol.Response apply(JacquardProtocol.Notification notification) {
        switch (kind) {
            case 0:
                return DeviceUpdaterV2Impl.toDfuExecuteResponse(
                        response, notification);
            default:
                break;
        }

        JacquardProtocol.DFUExecuteUpdateNotification ntf =
                notification.getExtension(
                        JacquardProtocol.DFUExecuteUpdateNotification.dfuExecuteUdpateNotif);
        JacquardProtocol.Status status = ntf.getStatus();

        // A non-OK status only triggers reporting here; it does not stop the mapping below.
        if (status != JacquardProtocol.Status.STATUS_OK) {
            // The domain reads "JQ:" followed by the notification's domain enum name, the code is
            // the status number, and the detail is the opcode name.
            ErrorInfo2 errorInfo =
                    ErrorInfo.builder()
                            .setErrorDomain(String.format("JQ:%s", notification.getDomain().name()))
                            .setErrorCode(status.getNumber())
                            .setErrorClassName(UnexpectedStatusException.class.getName())
                            .setErrorMessageKey("NOTIFICATION")
                            .setErrorDetail(notification.getOpcode().name())
                            .build();

            PlatformAnalyticsPayloadBuilder payload = PlatformAnalyticsPayload.newBuilder();
            payload.setEventType(PlatformEventType.ERROR_TAG_COMMUNICATION);
            payload.errorInfo = errorInfo;
            PlatformAnalytics.INSTANCE.sendEvent(payload.build());
        }

        // The failing status is returned inside the response rather than as a stream error, so
        // downstream code decides how to treat it.
        return response.toBuilder().setStatus(ntf.getStatus()).build();
    }
}
