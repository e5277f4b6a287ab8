/*
 * Builds and reports a health metric for a batch of network request records. call() reads the
 * reporter and the options from the shared NetworkComponent. With an empty record array, it wraps
 * a default NetworkMetricMessage in a HealthMetricMessage, invokes the options' extension supplier
 * and hands the finished RecordedMetric to the reporter, returning the reporter's future. The
 * constructor keeps the records array by reference, as passed in.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class NetworkMetricProvider implements MetricProvider {
    public final NetworkComponent networkComponent;
    public final NetworkRequestRecord[] records;

    @Override
    public final ListenableFuture call() {
        NetworkComponent networkComponent = this.networkComponent;
        NetworkRequestRecord[] networkRequestRecordArr = this.records;
        MetricReporter reporter = networkComponent.reporter;
        RecordedMetricBuilder metricBuilder = RecordedMetric.newBuilder();

        // Options come from the provider on each call rather than being cached in this class.
        NetworkMetricOptions options = networkComponent.optionsProvider.get();
        // On the empty path this builder is never changed, so the reported network metric carries
        // only default values.
        MessageBuilder metricMessageBuilder = NetworkMetricMessage.DEFAULT_INSTANCE.toBuilder();

        // This branch reads only the first record, at index 0.
        if (networkRequestRecordArr.length > 0) {
            MessageBuilder eventBuilder = NetworkEventMessage.DEFAULT_INSTANCE.toBuilder();
            int errorCode = networkRequestRecordArr[0].errorCode;
            int statusCode = networkRequestRecordArr[0].statusCode;
            long endTimeMillis = networkRequestRecordArr[0].endTimeMillis;
            long startTimeMillis = networkRequestRecordArr[0].startTimeMillis;
            int responseSize = networkRequestRecordArr[0].responseSize;
            // Each field write follows the same pattern: mutate(), then instance(), then an OR
            // into bitField0 that sets the bit paired with that field.
            eventBuilder.mutate();
            NetworkEventMessage event = (NetworkEventMessage) eventBuilder.instance();
            event.bitField0 |= 32;
            event.statusCode = 0;
            int requestSize = networkRequestRecordArr[0].requestSize;
            MessageBuilder statusBuilder = RequestStatusMessage.DEFAULT_INSTANCE.toBuilder();
            int statusRequestSize = networkRequestRecordArr[0].requestSize;
            statusBuilder.mutate();
            RequestStatusMessage statusMessage = (RequestStatusMessage) statusBuilder.instance();
            statusMessage.bitField0 |= 1;
            statusMessage.status = 0;
            RequestStatusMessage builtStatus = (RequestStatusMessage) statusBuilder.build();
            eventBuilder.mutate();
            NetworkEventMessage eventWithStatus = (NetworkEventMessage) eventBuilder.instance();
            builtStatus.getClass();
            eventWithStatus.requestStatus = builtStatus;
            eventWithStatus.bitField0 |= 4194304;
            String mimeType = networkRequestRecordArr[0].mimeType;
            String requestMethod = networkRequestRecordArr[0].requestMethod;
            if (!PinFormatter.isNullOrEmpty(null)) {
                throw null;
            }
            eventBuilder.mutate();
            NetworkEventMessage eventWithContentType = (NetworkEventMessage) eventBuilder.instance();
            eventWithContentType.contentType = 0;
            eventWithContentType.bitField0 |= 256;
            ((ExtensionSupplier) options.extensionSupplier).get();
            String requestUrl = networkRequestRecordArr[0].requestUrl;
            NetworkType networkType = networkRequestRecordArr[0].networkType;
            throw null;
        }
        MessageBuilder healthBuilder = HealthMetricMessage.DEFAULT_INSTANCE.toBuilder();
        healthBuilder.mutate();
        HealthMetricMessage healthMessage = (HealthMetricMessage) healthBuilder.instance();
        NetworkMetricMessage networkMetric = (NetworkMetricMessage) metricMessageBuilder.build();
        // getClass() dereferences the built message, so a null would throw NullPointerException
        // before being stored.
        networkMetric.getClass();
        healthMessage.networkMetric = networkMetric;
        // Sets the bit paired with networkMetric.
        healthMessage.bitField0 |= 32;
        // The supplier's result is discarded. Any exception it throws is logged as a warning, and
        // the metric is still reported.
        try {
            ((ExtensionSupplier) options.extensionSupplier).get();
        } catch (Exception e) {
            NetworkMetricOptions.logger.atWarning().withCause(e).withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/network/NetworkMetricCollector", "getMetric", 239, "NetworkMetricCollector.java").log("Exception while getting network metric extension!");
        }
        metricBuilder.setMetric((HealthMetricMessage) healthBuilder.build());
        // Reporting success or failure surfaces only through the returned future.
        return reporter.report(metricBuilder.build());
    }

    public NetworkMetricProvider(NetworkComponent networkComponent, NetworkRequestRecord[] networkRequestRecordArr) {
        this.networkComponent = networkComponent;
        this.records = networkRequestRecordArr;
    }
}
