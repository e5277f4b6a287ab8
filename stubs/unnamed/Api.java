// Stand-in for Play services' Api: names one service API and the builder of its client; a feedback request opens the feedback service's screen, where the user writes and sends the report.
package unnamed;

import com.google.android.gms.feedback.FeedbackFormActivity;
import com.google.android.gms.feedback.FeedbackOptions;

public class Api<O> {
    public final String name;
    public final Object clientBuilder;

    public Api(String name, Object clientBuilder, Object unused1, Object unused2) {
        this.name = name;
        this.clientBuilder = clientBuilder;
    }

    /** Starts a feedback report that carries the options: the feedback screen opens for it. */
    public static Task<Void> submit(AuditApiClient<?> client, FeedbackOptions options) {
        FeedbackFormActivity.start(client.context, options);
        return TaskUtils.forResult(null);
    }
}
