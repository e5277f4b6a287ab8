// Stand-in for Play services' Api: names one service API and the builder of its client; no Play services are on the device, so calls through it fail.
package unnamed;

import com.google.android.gms.feedback.FeedbackOptions;

public class Api<O> {
    public final String name;
    public final Object clientBuilder;

    public Api(String name, Object clientBuilder, Object unused1, Object unused2) {
        this.name = name;
        this.clientBuilder = clientBuilder;
    }

    /** Sends a feedback report; with no Play services on the device it fails. */
    public static Task<Void> submit(AuditApiClient<?> client, FeedbackOptions options) {
        return AuditApiClient.serviceMissing();
    }
}
