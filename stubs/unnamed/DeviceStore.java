// Stand-in for the metrics library's device store: it keeps the context that device facts are read from.
package unnamed;

import android.content.Context;

public final class DeviceStore {
    public final Context context;

    public DeviceStore(Context context) {
        this.context = context;
    }
}
