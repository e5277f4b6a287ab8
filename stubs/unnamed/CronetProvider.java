// Stand-in for a Cronet HTTP engine provider: the one provider here builds engines on HttpURLConnection.
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public final class CronetProvider {
    public final Context context;

    CronetProvider(Context context) {
        this.context = context;
    }

    /** The providers available to the given context. */
    public static List<CronetProvider> getAllProviders(Context context) {
        return Collections.singletonList(new CronetProvider(context));
    }

    /** Whether this provider may be used. */
    public boolean isEnabled() {
        return true;
    }

    /** A new engine builder of this provider. */
    public CronetEngineBuilder createBuilder() {
        return new CronetEngineBuilder(new CronetEngineBuilderImpl(context));
    }
}
