// Stand-in for the survey library's client: no survey backend can be reached, so it keeps, as bytes, each request and report it is sent, and tells the callback that they were kept.
package unnamed;

import android.content.Context;

import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SurveyClient {
    private static final SurveyClient instance = new SurveyClient();

    /** Hears that a request or report was taken, with the tag it was sent under. */
    public interface Callback {
        void onSent(String tag, String message);
    }

    /** The encoded requests and reports, in the order they were sent. */
    public final List<byte[]> sent = Collections.synchronizedList(new ArrayList<>());

    private SurveyClient() {
    }

    public static SurveyClient get() {
        return instance;
    }

    public void send(Envelope2 request, Callback callback, String tag, Context context, String message) {
        keep(request, callback, tag, message);
    }

    public void report(Dimensions report, Callback callback, String tag, Context context, String message) {
        keep(report, callback, tag, message);
    }

    private void keep(MessageLite payload, Callback callback, String tag, String message) {
        sent.add(payload.toByteArray());
        if (callback != null) {
            callback.onSent(tag, message);
        }
    }
}
