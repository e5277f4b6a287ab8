package unnamed;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Callback invoked when a call to {@link Call#enqueue} completes.
 */
final class HttpDownloadCallback implements Callback {
    /** The timer tracking the lifecycle of this call. */
    private final RetryTimer timer;

    /** The owning client. */
    final CloudImageClient owner;

    /** The {@link Observable2} to emit results to. */
    final Observable2<ImageStream> subscriber;

    /**
     * The timer starts at construction, so its duration includes any time before enqueue.
     */
    public HttpDownloadCallback(CloudImageClient owner) {
        this.owner = owner;

        subscriber = Observable2.create(new DownloadOnSubscribe(this));
        this.timer = RetryTimer.createStarted(TimeSource.SYSTEM);
    }

    @Override
    public final void onFailure(Call call, IOException throwable) {
        timer.stop();
        // Code 0 marks a failure with no HTTP response.
        owner.logCloudError(0, throwable, "http_download", timer);
        subscriber.error(throwable);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        ResponseBody body = response.body();
        // Only a successful status with a body is an image; any other answer is an error.
        if (body != null && response.isSuccessful()) {
            timer.stop();
            long contentLength = body.contentLength();
            int durationMs = PolicyFooterCustomizer.toInt(timer.elapsed(TimeUnit.MILLISECONDS));
            AnalyticsEvent2Builder cloudApiInfoBuilder = AnalyticsEvent2.builder();
            cloudApiInfoBuilder.setDurationMs(durationMs);
            cloudApiInfoBuilder.setApiName("http_download");
            // OkHttp reports -1 for an unknown length. Lengths above Integer.MAX_VALUE wrap, e.g.
            // 3000000000 becomes -1294967296.
            cloudApiInfoBuilder.setResponseSize((int) contentLength);
            cloudApiInfoBuilder.setDeviceType(DeviceTypeUtil.getDeviceType(owner.context));
            AnalyticsEvent2 cloudApiInfo = cloudApiInfoBuilder.build();
            SdkInfoBuilder sdkInfoBuilder = SdkInfo.builder();
            sdkInfoBuilder.endpoint = owner.baseUrl;
            sdkInfoBuilder.language = Locale.getDefault().getLanguage();
            sdkInfoBuilder.setVersion("1.18.0");
            SdkInfo sdkInfo = sdkInfoBuilder.build();
            PlatformAnalyticsPayloadBuilder payloadBuilder = PlatformAnalyticsPayload.newBuilder();
            payloadBuilder.setEventType(PlatformEventType.CLOUD_API_SUCCESS);
            payloadBuilder.sdkInfo = sdkInfo;
            payloadBuilder.cloudApiInfo = cloudApiInfo;
            PlatformAnalyticsPayload analyticsPayload = payloadBuilder.build();
            PlatformAnalytics.INSTANCE.sendEvent(analyticsPayload);
            // The body closes right after emit returns, and closing it closes byteStream.
            // Consumers must finish reading inside emit.
            subscriber.emit(ImageStream.create(body.byteStream(), body.contentLength()));
            body.close();
        } else {
            timer.stop();
            // A missing body or an error status is reported as an IOException with the HTTP status.
            IOException wrapper = new IOException("Response unavailable.");
            owner.logCloudError(response.code(), wrapper, "http_download", timer);
            if (body != null) {
                body.close();
            }
            subscriber.error(wrapper);
        }

    }

}
