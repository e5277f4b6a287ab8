/*
 * Builds a PhenotypeClient for the Api descriptor declared in PhenotypeApi.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class PhenotypeClientFactory extends Preconditions {
    @Override
    public final Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener failedListener) {
        // The options object must be NoOptions; any other type throws ClassCastException before a
        // client is built.
        NoOptions options = (NoOptions) obj;
        return new PhenotypeClient(context, looper, clientSettings, connectionCallbacks, failedListener);
    }

    public PhenotypeClientFactory() {
    }
}
