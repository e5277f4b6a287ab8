// Stand-in for the assistant app-integration library's client context: the app context that a client binds from.
package unnamed;

import android.content.Context;

public final class ClientContext {
    public final Context context;

    public ClientContext(Context context) {
        this.context = context;
    }
}
