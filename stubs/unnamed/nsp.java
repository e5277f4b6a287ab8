// Stand-in for a Cronet HTTP engine provider: the one provider here builds engines on HttpURLConnection.
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public final class nsp {
    public final Context context;

    nsp(Context context) {
        this.context = context;
    }

    /** The providers available to the given context. */
    public static List<nsp> c(Context context) {
        return Collections.singletonList(new nsp(context));
    }

    /** Whether this provider may be used. */
    public boolean e() {
        return true;
    }

    /** A new engine builder of this provider. */
    public nsm d() {
        return new nsm(new nsv(context));
    }
}
