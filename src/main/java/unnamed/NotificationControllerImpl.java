/*
 * Shows, gates and cancels app notifications. A bit mask stored in shared preferences under
 * notificationFlags decides which flag values may be shown: the constructor seeds it, enableFlags
 * adds bits, and buildAndShowNotification checks it before posting. Plain and actionable
 * notifications share that builder, while the running notification bypasses the mask and always
 * uses one fixed id.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

public final class NotificationControllerImpl implements NotificationController {
    public final Context context;

    @Override
    public final void enableFlags(int flags) {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("NotificationManager", 0);
        // Bits are only ever added, since the stored mask is ORed with the argument. With the
        // default 3, a call with 4 stores 7, and no method here clears a bit.
        sharedPreferences.edit().putInt("notificationFlags", flags | sharedPreferences.getInt("notificationFlags", 0)).commit();
    }

    @Override
    public final void showNotification(int notificationId, int flags, String title, String message, int color, PendingIntent deleteIntent, PendingIntent contentIntent) {
        buildAndShowNotification(notificationId, flags, title, message, color, deleteIntent, null, true, contentIntent);
    }

    public NotificationControllerImpl(Context context) {
        this.context = context.getApplicationContext();
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("NotificationManager", 0);
        // Stores the default flags when none are saved yet
        int flags = sharedPreferences.getInt("notificationFlags", 3);
        sharedPreferences.edit().putInt("notificationFlags", flags).commit();
    }

    @Override
    public final void showActionableNotification(int flags, String title, String message, int color, PendingIntent deleteIntent, NotificationStyle action, boolean autoCancel, PendingIntent contentIntent) {
        FileLogger.logDebug("NotificationManager", new StringBuilder(40).append("setActionableNotification ## ").append(flags).toString());
        // Passes id 0, so the posted id is 42 plus flags.
        buildAndShowNotification(0, flags, title, message, color, deleteIntent, action, autoCancel, contentIntent);
    }

    /**
     * With isDialog false, the id cancelled is notificationId plus 42, so 5 gives 47; with
     * isDialog true, the id is used as given.
     */
    @Override
    public final void cancelNotification(int notificationId, boolean isDialog) {
        ((NotificationManager) this.context.getSystemService("notification")).cancel(isDialog ? notificationId : notificationId + 42);
    }

    /**
     * Posts when flags has bit 4 or 8 set, or when every bit of flags is enabled in the stored
     * mask. With mask 3, flags 2 passes (3 & 2 == 2), flags 16 is refused and only logged, and
     * flags 0 always passes. The posted id is notificationId + 42 + flags, so showNotification(5,
     * 1, ...) posts id 48.
     */
    private final void buildAndShowNotification(int notificationId, int flags, String title, String message, int color, PendingIntent deleteIntent, NotificationStyle action, boolean autoCancel, PendingIntent contentIntent) {
        // Flags 4 and 8 are shown regardless of the enabled flags
        if ((flags & 12) > 0 || (this.context.getSharedPreferences("NotificationManager", 0).getInt("notificationFlags", 0) & flags) == flags) {
            FileLogger.logDebug("NotificationManager", new StringBuilder(38).append("buildAndShowNotification # ").append(flags).toString());
            NotificationBuilderCompat builder = new NotificationBuilderCompat(this.context);
            builder.visibility = 1;
            builder.useDefaults();
            builder.setContentTitle(title);
            builder.setContentText(message);
            BigTextStyleCompat bigTextStyleCompat = new BigTextStyleCompat();
            bigTextStyleCompat.bigText(message);
            builder.setStyle(bigTextStyleCompat);
            builder.setFlag(2, false);
            builder.priority = 0;
            builder.setSmallIcon(R.drawable.ic_notification_small);
            builder.setAutoCancel(autoCancel);
            builder.color = color;
            builder.setDeleteIntent(null);
            builder.contentIntent = contentIntent;
            if (deleteIntent != null) {
                builder.setDeleteIntent(deleteIntent);
            }
            if (action != null) {
                builder.addAction(action);
            }
            NotificationManager notificationManager = (NotificationManager) this.context.getSystemService("notification");
            // From API 26 on, a notification needs a channel, so the channel is created on each
            // call and its id 10001 is set on the builder before build.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel notificationChannel = new NotificationChannel("10001", "Jacquard Running", 4);
                notificationChannel.enableLights(true);
                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                builder.channelId = "10001";
                notificationManager.createNotificationChannel(notificationChannel);
            }
            notificationManager.notify((notificationId + 42) + flags, builder.build());
            return;
        }
        FileLogger.logDebug("NotificationManager", new StringBuilder(41).append("Notification is not enabled # ").append(flags).toString());
    }

    @Override
    public final void showRunningNotification(Intent intent, int color, String title, String description) {
        // Posted under the fixed id 8978, so each call replaces the previous running notification.
        // It is ongoing, has priority -2 and ignores the flag mask.
        NotificationBuilderCompat builder = new NotificationBuilderCompat(this.context, "channel.jacquard.running");
        // Using the title's hash as the request code keeps pending intents apart for titles whose
        // hashes differ.
        PendingIntent activity = PendingIntent.getActivity(this.context, title.hashCode(), intent, 134217728);
        builder.color = color;
        builder.priority = -2;
        builder.makeOngoing();
        builder.setContentTitle(title);
        builder.contentIntent = activity;
        builder.setContentText(description);
        builder.setSmallIcon(R.drawable.ic_notification_small);
        BigTextStyleCompat bigTextStyleCompat = new BigTextStyleCompat();
        bigTextStyleCompat.bigText(description);
        builder.setStyle(bigTextStyleCompat);
        builder.setAutoCancel(true);
        ((NotificationManager) this.context.getSystemService(NotificationManager.class)).notify(8978, builder.build());
    }
}
