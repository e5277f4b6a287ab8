/*
 * Handles a gear attach or detach event by logging it and, on attach, refreshing the stored gear
 * in GearManager. It then checks three things: onboarding is not the top activity, GearManager
 * holds at least one gear, and findGear finds no match for this device and event. If all three
 * hold, it posts a connection dialog to every registered MainActivity listener. With no listener,
 * an attach shows a notification instead. Otherwise the notification with id 8978 is cancelled.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;

import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.MainActivity;
import com.google.jacquard.app.onboarding.OnboardingActivity;

public final class AttachEventSubscriber extends EventSubscriber {

  @Override
  public final void onNext(Object obj) {
    DeviceTrigger deviceTrigger = (DeviceTrigger) obj;
    AttachEvent attachEvent = (AttachEvent) deviceTrigger.event;
    // Capacity 21 fits the longest message: 16 characters of prefix plus 5 for "false"; "true"
    // gives 20.
    StringBuilder stringBuilder = new StringBuilder(21);
    stringBuilder.append("onAttachEvent # ");
    stringBuilder.append(attachEvent.attached);
    Logger.logDebug(JQAbilityApplication.logTag, stringBuilder.toString());
    Logger.logDebug(JQAbilityApplication.logTag, "updating ujt to gearManager");
    GearManager gearManager = GearManager.getInstance();
    // Only an attach updates the stored gear; a detach leaves GearManager's record as it is.
    if (attachEvent.attached) {
      gearManager.updateGear(deviceTrigger.device);
    }
    ComponentName topActivityComponent = JacquardUtils.getTopActivityComponent(JQAbilityApplication.appContext);
    // A null top activity counts as not onboarding. The dialog or notification step is skipped
    // while onboarding is on top, when no gear is stored, or when findGear returns a match.
    if ((topActivityComponent == null || !topActivityComponent.getClassName().equals(OnboardingActivity.class.getName())) && gearManager.gearItems.size() > 0 && gearManager.findGear(deviceTrigger.device, attachEvent) == null) {
      JqDevice gear = deviceTrigger.device;
      if (!gearManager.deviceListeners.isEmpty()) {
    
        // Each listener gets its own task, posted to that activity's UI thread, carrying the
        // attach flag and the device.
        for (ActivityHolder activityHolder : gearManager.deviceListeners) {
          boolean z = attachEvent.attached;
          MainActivity mainActivity = activityHolder.activity;
          mainActivity.runOnUiThread(new ConnectionDialogTask(mainActivity, z, gear));
        }
      } else if (attachEvent.attached) {
        Intent intent = new Intent();
        intent.setClass(JQAbilityApplication.appContext, MainActivity.class);
        intent.addFlags(276856832);
        intent.putExtra("GEAR_ID", deviceTrigger.device.getDisplayName());
        NotificationController create = NotificationControllerFactory.create(JQAbilityApplication.appContext);
        create.showRunningNotification(intent, JQAbilityApplication.appContext.getColor(R.color.jg_google_blue), JQAbilityApplication.appContext.getString(R.string.snaptIsAttachedNotificationTitle), JQAbilityApplication.appContext.getString(R.string.snaptIsAttachedNotificationBody));
        return;
      }
      // Reached after dialogs are posted, or on a detach when no listener is registered.
      NotificationControllerFactory.create(JQAbilityApplication.appContext).cancelNotification(8978, true);
    }
  }
}
