/*
 * Wraps a single Context, set at construction and exposed directly.
 */
package unnamed;

import android.content.Context;

public final class AppInfo {
    public final Context context;

    public AppInfo(Context context2) {
        this.context = context2;
    }
}
