/*
 * Sends a tracking ping on its own thread. run appends each map entry as a query parameter to a
 * fixed ping URL and hands the full URL to PluralFormatter.sendPing.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;
import java.util.Set;

final class TrackingPingThread
        extends Thread {

    final Map params;

    public TrackingPingThread(final Map params) {
        super();
        this.params = params;
    }

    @Override
    public final void run() {
        Uri.Builder uriBuilder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
        // Keys and values must be Strings. Any other type fails these casts with
        // ClassCastException on this thread.
        for (final String paramKey : ((Set<String>) this.params.keySet())) {
            uriBuilder.appendQueryParameter(paramKey, (String) this.params.get(paramKey));
        }

        PluralFormatter.sendPing(uriBuilder.build()
                                 .toString());
    }

}
