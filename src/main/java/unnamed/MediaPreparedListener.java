/*
 * Starts the alert once the controller's player is prepared. It registers the controller on the
 * bus, takes a wake-up screen wake lock, plays, vibrates in a loop, schedules the timeout and
 * shows an actionable notification. The controller's vibrator must already be set, and the
 * controller's releaseResources undoes each of these steps.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.PowerManager;

import java.util.concurrent.TimeUnit;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
  final FindPhoneController controller;

  @Override
  public final void onPrepared(MediaPlayer mediaPlayer) {
    FileLogger.logDebug("FindPhoneUtility", "prepared media player");
    // Registering before playback means any later bus notification stops the alert through the
    // controller's update.
    EventBus.INSTANCE.addObserver(controller);
    FindPhoneController FindPhoneController = controller;
    FindPhoneController.wakeLock =
        ((PowerManager) FindPhoneController.context.getSystemService("power"))
            .newWakeLock(
                PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK,
                "Jacquard:findMyPhoneWake");
    PowerManager.WakeLock wakeLock = FindPhoneController.wakeLock;
    if (wakeLock != null) {
      wakeLock.acquire();
    }
    FindPhoneController.mediaPlayer.start();
    // Entries alternate wait and vibrate in ms: wait 0, vibrate 800, pause 200, vibrate 1200, and
    // so on. Repeat index 0 loops all 8 entries until cancel.
    long[] pattern = {0, 800, 200, 1200, 300, 2000, 400, 4000};
    FindPhoneController.vibrator.vibrate(pattern, 0);
    FindPhoneController findPhoneController = controller;
    // After 30 s (30000 ms) timeoutTask posts StopRunnable, unless teardown has already removed
    // the callback.
    findPhoneController.handler.postDelayed(
        findPhoneController.timeoutTask,
        TimeUnit.SECONDS.toMillis(30));
    FindPhoneController findPhoneController2 = controller;
    findPhoneController2.notifier = NotificationControllerFactory.create(findPhoneController2.context);
    FindPhoneController findPhoneController3 = controller;
    Context context = findPhoneController3.context;
    Intent intent = new Intent();
    intent.setAction("NOTIFICATION_DELETE");
    // The same broadcast fills every PendingIntent slot of the notification. The state receiver
    // reposts NOTIFICATION_DELETE on EventBus, where the controller's update stops the alert.
    PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, 0);
    NotificationStyle notificationAction =
        new NotificationStyle(
            R.drawable.ic_notification_media_action,
            findPhoneController3.context.getString(R.string.find_my_phone_notification_label),
            broadcast);
    Resources resources = findPhoneController3.context.getResources();
    findPhoneController3.notifier.showActionableNotification(
        4,
        findPhoneController3.context.getString(R.string.find_my_phone_notification_title),
        findPhoneController3.context.getString(R.string.find_my_phone_notification_text),
        resources.getColor(android.R.color.holo_red_dark),
        broadcast,
        notificationAction,
        true,
        broadcast);
  }

  public MediaPreparedListener(FindPhoneController findPhoneController) {
    this.controller = findPhoneController;
  }
}
