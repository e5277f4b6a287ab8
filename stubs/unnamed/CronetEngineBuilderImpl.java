// Stand-in for a Cronet provider's engine builder: the engine it builds opens HttpURLConnections.
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public final class CronetEngineBuilderImpl {
    public final Context context;

    public CronetEngineBuilderImpl(Context context) {
        this.context = context;
    }

    /** Builds the engine. */
    public Engine build() {
        return new Engine();
    }

    /** An HTTP engine: each request is a connection that the platform's URL stack opens. */
    public static final class Engine {
        public URLConnection openConnection(URL url) throws IOException {
            return url.openConnection();
        }
    }
}
