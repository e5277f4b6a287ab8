/*
 * Reports a failed protocol command to analytics as an ERROR_TAG_COMMUNICATION event. The error
 * domain is "JQ:" plus the command's domain name, the detail is the opcode name, and the code
 * depends on the throwable's type.
 */
package unnamed;

import com.google.atap.jacquard.protocol.JacquardProtocol;

public final class ErrorLogger implements EventListener {

    public final ProtocolCommand protocolCommand;

    @Override
    public final void onEvent(final Object in0) {
        ProtocolCommand protocolCommand = this.protocolCommand;
        Throwable throwable = (Throwable) in0;

        final String avScreen = String.format("JQ:%s", protocolCommand.domain.name());
        final String detailEvent = protocolCommand.opcode.name();

        int errorCode = 0;
        int unknownStatus = JacquardProtocol.Status.ERROR_UNKNOWN.getNumber();
        // An UnexpectedStatusException gives its status number, an UnknownErrorException gives its
        // raw code, and any other throwable gives the number of Status.ERROR_UNKNOWN.
        if (throwable instanceof UnexpectedStatusException) {
            errorCode = ((UnexpectedStatusException) throwable).status.getNumber();
        } else if (throwable instanceof UnknownErrorException) {
            errorCode = ((UnknownErrorException) throwable).code;
        } else {
            errorCode = unknownStatus;
        }

        ErrorInfoBuilder errorInfoBuilder = ErrorInfo.builder();
        errorInfoBuilder.setErrorDomain(avScreen);
        errorInfoBuilder.setErrorCode(errorCode);
        // The runtime class is used here, so a subclass takes its parent's code branch but is
        // reported under its own class name.
        errorInfoBuilder.setErrorClassName(throwable.getClass().getName());
        // A null message becomes an empty string, so the builder always receives a string.
        errorInfoBuilder.setErrorMessageKey(throwable.getMessage() == null ? "" : throwable.getMessage());
        errorInfoBuilder.setErrorDetail(detailEvent);
        ErrorInfo2 errorInfo = errorInfoBuilder.build();
        PlatformAnalytics analytics = PlatformAnalytics.INSTANCE;
        PlatformAnalyticsPayloadBuilder payloadBuilder = PlatformAnalyticsPayload.newBuilder();
        payloadBuilder.setEventType(PlatformEventType.ERROR_TAG_COMMUNICATION);
        payloadBuilder.errorInfo = errorInfo;
        analytics.sendEvent(payloadBuilder.build());
    }

    public ErrorLogger(final ProtocolCommand protocolCommand) {
        this.protocolCommand = protocolCommand;
    }
}
