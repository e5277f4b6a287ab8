package com.google.atap.jacquard;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.google.jacquard.app.JQAbilityApplication;

import unnamed.AbilityBase;
import unnamed.AbilityRegistry;

/**
 * The app's notification listener. Being an enabled listener is what lets the music ability read
 * the active media sessions (MusicPlayingExecutor); the listener is switched on once gear connects
 * and follows whether the gear is connected.
 */
public class NLService extends NotificationListenerService {

  private static volatile boolean gearConnected;

  public static void setGearConnected(boolean connected) {
    gearConnected = connected;
  }

  /** Hands each posted notification to the registered abilities while gear is connected. */
  @Override
  public void onNotificationPosted(StatusBarNotification statusBarNotification) {
    if (!gearConnected) {
      return;
    }
    for (AbilityBase ability : AbilityRegistry.getInstance().abilities) {
      ability.executeSystemNotification(statusBarNotification);
    }
  }

  /** Turns the listener component on or off; the app keeps running either way. */
  public static void setEnabled(boolean enabled) {
    Context context = JQAbilityApplication.appContext;
    context.getPackageManager().setComponentEnabledSetting(
        new ComponentName(context, NLService.class),
        enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        PackageManager.DONT_KILL_APP);
  }
}
