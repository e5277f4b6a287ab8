/*
 * Builds NotificationControllerImpl instances; the static create uses only its argument, not the
 * context held by a factory instance.
 */
package unnamed;

import android.content.Context;

public final class NotificationControllerFactory {
    public final Context context;

    public static NotificationController create(Context context) {
        return new NotificationControllerImpl(context);
    }

    public NotificationControllerFactory(Context context) {
        this.context = context;
    }
}
