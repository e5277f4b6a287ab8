/*
 * Builds and posts the app's notifications on one channel, which the constructor creates on API 26
 * and above. Firmware-update notifications take a fresh id from a counter and return it, so the
 * caller can pass it to cancelNotification. Ability notifications take an id from the caller, and
 * configuration ones use the fixed id 1010. Each builds an Intent for MainActivity with its own
 * action and extras, and postNotification wraps it in a PendingIntent and posts it.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.google.jacquard.app.MainActivity;

public final class NotificationHelper
{
    public static final String TAG = NotificationHelper.class.getSimpleName();
    private final NotificationManager notificationManager;
    public final Context context;
    /**
     * Counter for firmware notifications; it is incremented before use, so the first id handed out
     * is 102.
     */
    public int notificationId = 101;
    private final ResourceProvider strings;

    public NotificationHelper(Context context, ResourceProvider stringsResolver, NotificationManager notificationManager)
    {
        this.context = context;
        strings = stringsResolver;
        this.notificationManager = notificationManager;
        // Importance 3 is IMPORTANCE_DEFAULT, and postNotification posts every notification on
        // this channel id.
        if(Build.VERSION.SDK_INT >= 26)
        {
            NotificationChannel notificationChannel = new NotificationChannel("jacquard_firmware_channel", "jacquardFirmwareChannel", 3);
            notificationChannel.setDescription("jacquard firmware update channel");
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    public final int showFirmwareUpdateNotification(String title, String text, String serialNumber)
    {
        // The lock keeps the increment and the returned id in step when two threads post at once.
        synchronized(this)
        {
            notificationId++;
            Intent intent = new Intent(context, MainActivity.class);
            // The timestamp gives each firmware intent its own action. PendingIntent.getActivity
            // matches intents by action and ignores extras, so this makes a new PendingIntent
            // instead of overwriting the serial number of an earlier one.
            String timeStamp = String.valueOf(Clock.now().millis);
            String str;
            if(timeStamp.length() != 0)
                str = "NEW_FIRMWARE_UPDATE".concat(timeStamp);
            else
                str = new String("NEW_FIRMWARE_UPDATE");
            intent.setAction(str);
            intent.putExtra("NEW_UPDATE_FROM_NOTIFICATION", true);
            intent.putExtra("SERIAL_NUMBER", serialNumber);
            // The flags are FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK.
            intent.setFlags(0x10008000);
            postNotification(notificationId, title, text, intent);
            int tempId;
            tempId = notificationId;
            return tempId;
        }
    }

    public final void cancelNotification(int notificationId)
    {
        notificationManager.cancel(notificationId);
    }

    /**
     * Every ability notification uses the same action and request code 0, so their PendingIntents
     * match. Through FLAG_UPDATE_CURRENT, each post replaces the extras seen by earlier ones still
     * shown.
     */
    public final void showAbilityNotification(int notificationId, String title, String message, String abilityId, String garmentSerial, String triggerUuid)
    {
        synchronized(this)
        {
            Intent intent = new Intent(context, MainActivity.class);
            // The flags are FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_SINGLE_TOP.
            intent.addFlags(0x30000000);
            Bundle args = new Bundle();
            args.putString("fragmentName", abilityId);
            args.putString("ACTION", abilityId);
            args.putString("TRIGGER_UUID", triggerUuid);
            args.putString("GARMENT_SERIAL", garmentSerial);
            args.putString("ABILITY_ID", abilityId);
            args.putString("TRIGGER_SUB_TYPE", triggerUuid);
            intent.putExtras(args);
            intent.setAction("show_ability_configuration");
            postNotification(notificationId, title, message, intent);
            return;
        }
    }

    public final void showConfigurationNotification(String abilityId, String garmentSerial, String triggerUuid)
    {
        synchronized(this)
        {
            // The fixed id 1010 means a new configuration notification replaces the previous one;
            // the nested lock on this is reentrant.
            showAbilityNotification(1010, strings.getString(R.string.ability_setup_notification_title), strings.getString(R.string.ability_setup_notification_text), abilityId, garmentSerial, triggerUuid);
            return;
        }
    }

    public final void postNotification(int notificationId, CharSequence title, CharSequence text, Intent intent)
    {
        FileLogger.logDebug(TAG, new StringBuilder(19 + String.valueOf(title).length()).append("show notification: ").append(title).toString());
        // 0x8000000 is FLAG_UPDATE_CURRENT: a matching existing PendingIntent keeps its identity
        // and takes this intent's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0x8000000);
        NotificationBuilderCompat build = new NotificationBuilderCompat(context, "jacquard_firmware_channel");
        build.setSmallIcon(R.drawable.ic_notification_small);
        build.setContentTitle(title);
        build.setContentText(text);
        BigTextStyleCompat bigTextStyle = new BigTextStyleCompat();
        bigTextStyle.bigText(text);
        build.setStyle(bigTextStyle);
        // Auto-cancel removes the notification when it is tapped, and calling notify with an id
        // already in use replaces that notification.
        build.setAutoCancel(true);
        build.contentIntent = pendingIntent;
        build.priority = 0;
        notificationManager.notify(notificationId, build.build());
    }
}
