/*
 * Records an analytics event when the always-together notification is dismissed, and ignores
 * intents with any other action. The event's first three fields are passed as empty strings.
 */
package com.google.jacquard.app.ability.alwaystogether;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.jacquard.app.JQAbilityApplication;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsManager;

public class NotificationDeleteListener extends BroadcastReceiver {
  @Override
  public final void onReceive(Context context, Intent intent) {
    if (intent.getAction().equals("ALWAYS_TOGETHER_NOTIFICATION_DELETE_INTENT")) {
      AnalyticsManager.getInstance(JQAbilityApplication.appContext).onTagEvent(AnalyticsEvent.create("", "", "", "ALWAYSTOGETHER_RECEIVED_DISMISS", "Notification Dismiss", "alwaysTogetherNotification; NotificationDismiss; JacketWearSignal(NOTWORN)"));
    }
  }
}
