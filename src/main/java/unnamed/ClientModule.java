package unnamed;

import android.content.Context;

/** The BLE client's module: the application context that it works in. */
public final class ClientModule {
    final Context context;

    public ClientModule(Context context) {
        this.context = context;
    }
}
