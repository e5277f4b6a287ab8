/*
 * Declares the notification operations abilities use: showing plain, actionable and running
 * notifications, cancelling by id, and enabling flag bits.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;

public interface NotificationController {
    void cancelNotification(int notificationId, boolean isDialog);

    void enableFlags(int flags);

    void showNotification(int notificationId, int flags, String title, String message, int color, PendingIntent deleteIntent, PendingIntent contentIntent);

    void showActionableNotification(int flags, String title, String message, int color, PendingIntent deleteIntent, NotificationStyle action, boolean autoCancel, PendingIntent contentIntent);

    void showRunningNotification(Intent intent, int color, String title, String description);
}
