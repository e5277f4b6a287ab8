package unnamed;

import android.content.Context;

/** The BLE client's module: the application context that it works in. */
public final class lzf {
    final Context context;

    public lzf(Context context) {
        this.context = context;
    }
}
