/*
 * Shows a notification on a gear as an LED pattern and optional speech, then waits for a swipe
 * gesture or a timeout before clearing it. dispatchNotification enters onServiceNotification,
 * which stores the NotificationData under the device display name, registers this object as the
 * gear's priority gesture listener and schedules a timeout. The gesture handler looks that entry
 * up, sets its action type, hands it to the subclass's abstract handler and usually cancels.
 * Cancelling removes the entry, sends STOP unless LED feedback is suppressed, and clears cached
 * entries for the ability id.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;

import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.commons.JacquardConstants;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/* Notification core functionality is common from which inherits all the needed for the notification */
public abstract class GearNotificationAbility extends BaseAbility implements GestureListener {

  private static final String TAG = GearNotificationAbility.class.getSimpleName();

  /**
   * Supplies the connected serials for an ability id, used by stop and by the call and SMS
   * listener.
   */
  public DeviceAbilityFinder gearPresenter;

  /**
   * Cleared by ability id on every cancellation.
   */
  public CacheEvictor jqEventUtils;

  /** Schedules the timeout of the active notification */
  private final ScheduledExecutorService worker =
      Executors.newSingleThreadScheduledExecutor();

  protected PhoneStateReceiver phoneStateUtils = new PhoneStateReceiver();

  /**
   * The whole ability has only one pending timeout, so a new notification cancels the previous
   * future even if it belongs to another gear.
   */
  private ScheduledFuture<?> future;

  /** Id of this ability, used for permission checks */
  protected String abilityId = null;

  /**
   * Keyed by device display name rather than serial, so the gesture callback, which receives a
   * device, can find the active entry; a later notification for the same name replaces the earlier
   * one.
   */
  private HashMap<String, NotificationData> notificationBehaviors = new HashMap<>();

  private void onServiceNotification(String serial, String subject, NotificationData notificationData) {

    FileLogger.logDebug(TAG, "onServiceNotification!!" + subject + " for gear "
        + serial);

    // A removal change only cancels; nothing is shown or scheduled.
    if (notificationData.changeType.equals(JacquardConstants.NotificationChangeType.JQFNT_REMOVED)) {
      onServiceNotificationCanceled(serial, false);
      return;
    }

    GearItem gear = GearManager.getInstance().getGearBySerial(serial);

    JqDevice device = gear.device;
    // Without a device there is no display name to store the entry under, so the notification is
    // dropped before any state changes.
    if (device == null) {
      FileLogger.logWarning(TAG, "Notification skipped as device is not connected");
      return;
    }
    GestureManager.getInstance2().registerPriorityGearListener(serial, this);
    // The timeout length is read from notificationId, and any negative value falls back to 60
    // seconds; for example, -1 gives a 60 second timeout.
    long timeInSeconds = notificationData.notificationId;
    if(timeInSeconds < 0) {
      timeInSeconds = 60;
    }
    FileLogger.logDebug(TAG, "start schedule for this much duration ====" + timeInSeconds);

    notificationData.createdAt = new Date().getTime()+timeInSeconds;

    notificationBehaviors.put(device.getDisplayName(), notificationData);
    // Cancelling with interruption before rescheduling keeps an older timeout from clearing this
    // new notification.
    if(future != null && !future.isDone()) {
      future.cancel(true);
    }
    // The timeout fires on the worker thread, so the cancellation it triggers runs off the
    // caller's thread.
    future = worker.schedule(() -> {
      FileLogger.logDebug(TAG, "Timeout happened for Notification Ability");
      onServiceNotificationCanceled(serial, false);
    }, timeInSeconds, TimeUnit.SECONDS);
    LedPattern pattern = LedPattern.GESTURE_BAD;

    if (notificationData.stateSet) {
      pattern = notificationData.state;
    }
    boolean state_ = gear.garment.isLEDFeedbackSuppressed();
    FileLogger.logDebug(TAG, "LED suppress state is" + state_);
    // For calls and VIP messages, suppressed LED feedback still sends a pattern, the one without
    // LED; other sources ignore the suppression flag here.
    if ((notificationData.sourceName.equals("JQ_CALLS_MESSAGES")
            || notificationData.sourceName.equals("JQ_COMM_VIP"))
        && gear.garment.isLEDFeedbackSuppressed()) {
      FileLogger.logInfo(TAG, "LED feedback is disabled for Calls and Messages");
      PatternSender.sendPatternToSerial(JQAbilityApplication.appContext, serial, LedPattern.NOTIFICATION_WITHOUT_LED);
    } else if(pattern.equals(LedPattern.STOP)) {
      // A halt pattern is sent to the tag as is
      FileLogger.logDebug(TAG, "Sending Halt Pattern to tag");
      PatternSender.sendPatternToSerial(JQAbilityApplication.appContext, serial, pattern);
    } else {
      Context context = JQAbilityApplication.appContext;
      String type = notificationData.sourceName;
      LedPattern notificationPattern = notificationData.state;
      // The pattern sent is notificationData.state itself, and only when the stored
      // device-notification map for this serial has an entry for the source name; the GESTURE_BAD
      // default above only affects the STOP comparison.
      if (((Map) GearConfigManager.instance.serviceStore.data.getModel(DeviceNotificationStore.class).getDeviceNotification().get(serial)).get(type) != null
          && serial != null) {
        FileLogger.logDebug(PatternSender.TAG, "Sending notification [" + notificationPattern + "] to " + serial);
        PatternSender.sendPatternToSerial(context, serial, notificationPattern);
      } else {
        FileLogger.logWarning(PatternSender.TAG, "Device not mentioned for ability");
      }
    }
    // Play audio notification
    MobileUser mobileUser = GearConfigManager.instance.serviceStore.data.
                                                   getModel(MobileUser.class);
    // Speech runs only for non-empty detail text. The audio-suppression return skips just the
    // speech, because the LED pattern and timeout are already set.
    if ((null != notificationData.detailText) && !notificationData.detailText.isEmpty()) {
      if ((notificationData.sourceName.equals("JQ_CALLS_MESSAGES")
              || notificationData.sourceName.equals("JQ_COMM_VIP"))
          && mobileUser != null && mobileUser.isAudioSuppressed()) {
        FileLogger.logInfo(TAG, "Audio is disabled for Calls and Messages");
        return;
      }
      PreferencesHolder store =
                        new PreferencesHolder(JQAbilityApplication.appContext);
      // The text is saved as the last notification text before it is spoken.
      store.store.setLastNotificationText(notificationData.detailText);
      // When Bluetooth A2DP or SCO audio is on, a fixed 3 replaces timeoutSeconds in both the
      // speak call and the view-type mapping.
      if (speechComponent.getAudioManager().isBluetoothA2dpOn() || speechComponent.getAudioManager().isBluetoothScoOn()) {
        speechComponent.speak(new SpannableString(notificationData.detailText), 3, AnimationUtils2.mapToViewType(3));
      } else {
        speechComponent.speak(new SpannableString(notificationData.detailText), notificationData.timeoutSeconds,
                          AnimationUtils2.mapToViewType(notificationData.timeoutSeconds));
      }
    }
  }

  protected Set<String> collectPermissions(Map<String, Object> serviceNotification) {
    Set<String> permissions = PermissionHelper.permissionsForConfig(
        serviceNotification);
    return permissions;
  }

  public void dispatchNotification(String serialNumber, String serviceName, NotificationData serviceNotification) {
    FileLogger.logDebug(TAG, "start dispatchNotification for Phone Call for Gear "+serialNumber);
    onServiceNotification(serialNumber, serviceName, serviceNotification);
  }

  public Collection<NotificationData> getAllNotificationBehaviors() {
    return notificationBehaviors.values();
  }

  /**
   * State 1 counts as connected, the same test verifyForAllConnectedGears uses.
   */
  boolean isGarmentConnected(String serial) {
    return GearManager.getInstance().getGearBySerial(serial).getState()
                                 == 1;
  }

  @Override
  public void onGestureEvent(String gear, JqDevice device) {
    NotificationData data;
    String identifier = device.getDisplayName();
    // A stored entry with stateRequired set is removed and no action is taken, so such
    // notifications are not answered by a gesture here.
    if (notificationBehaviors.containsKey(identifier)) {
      data = notificationBehaviors.get(identifier);
      if (data != null && data.stateRequired) {
        notificationBehaviors.remove(identifier);
        data = null;
      }
    } else {
      data = null;
    }
    if (data == null) {
      return;
    }
    // The first argument carries the gesture name: SWIPE_IN maps to POSITIVE, SWIPE_OUT to
    // NEGATIVE and anything else to NOACTION. All three still reach the subclass handler.
    switch (gear) {
      case "SWIPE_IN":
        data.actionType = JacquardConstants.NotificationActionType.POSITIVE;
        break;
      case "SWIPE_OUT":
        data.actionType = JacquardConstants.NotificationActionType.NEGATIVE;
        break;
      default:
        data.actionType = JacquardConstants.NotificationActionType.NOACTION;
        break;
    }

    FileLogger.logInfo(TAG, "Taking " + data.actionType.toString()
                              + " action on notification " + data.sourceName);
    // The subclass handles the action before cancellation removes the entry.
    onGestureEvent(identifier, data);

    // A positive action on a rideshare notification keeps the notification active
    if (!data.actionType.equals(JacquardConstants.NotificationActionType.POSITIVE) ||
        !JacquardConstants.NotificationUUID.RIDESHARE_NOTIFICATION.name().equals(data.text)) {
      FileLogger.logDebug(TAG, "gear number removed from notificationBehaviors");
      // Every other combination, including a negative rideshare action, cancels using the display
      // name as the identifier.
      onServiceNotificationCanceled(identifier, false);
    }
  }

  /**
   * The entry is removed only when the gear still has a device, but the STOP pattern and cache
   * clearing run either way. The pending timeout future is not cancelled here.
   */
  public void onServiceNotificationCanceled(String serial, boolean isTapAction) {
    FileLogger.logDebug(TAG, "onServiceNotificationCanceled!!");
    GearItem gear = GearManager.getInstance().getGearBySerial(serial);

    JqDevice device = gear.device;
    if(device != null) {
      this.notificationBehaviors.remove(device.getDisplayName());
    }
    boolean state = gear.garment.isLEDFeedbackSuppressed();

    if (!state) {
      PatternSender.sendPatternToSerial(
          JQAbilityApplication.appContext,
          serial, LedPattern.STOP);
    }

    jqEventUtils.clearEntries(getAbility_data().getAbility_id());

  }

  public abstract void onGestureEvent(String serial, NotificationData data);

  /**
   * Cancels the active notification on every gear of this ability.
   */
  @Override
  public void stop() {
    // Cancels each connected serial for the ability id from the ability data before the base stop
    // runs.
    for (String serial : gearPresenter
                      .findConnectedSerialsByAbility(getAbility_data().getAbility_id())) {
      onServiceNotificationCanceled(serial, false);
    }
    super.stop();
  }

  protected boolean verifyForAllConnectedGears(String permission, String subPermission) {
    // Returns true as soon as any connected gear passes; an empty gear list or no permitted gear
    // gives false.
    for (GearItem gear : GearManager.getInstance().gearItems) {
      if (gear.getState() == 1) {
        boolean permitted = verifyPermissions(permission,
                                              gear.garment.getSerialNumber(), subPermission);
        if (permitted) {
          FileLogger.logVerbose(TAG, "Permissions verified");
          return true;
        }
      }
    }
    FileLogger.logWarning(TAG, "Permissions didnt verify");
    return false;
  }

  /**
   * Grants only when abilityId is non-empty, a user configuration exists for the serial,
   * PermissionHelper permits the one-entry map of permission to that configuration, and the app
   * package is whitelisted. A failure at any step leaves false.
   */
  protected boolean verifyPermissions(String permission, String serial, String subPermission) {
    boolean permitted = false;
    // The configuration lookup always uses the fixed device type LIGHT.
    String deviceType = "LIGHT";
    Object userConfig = fetchUserConfigurationFromBundle(serial, abilityId, deviceType, subPermission);
    if (!TextUtils.isEmpty(abilityId) && userConfig != null) {
      Map<String, Object> userConfigMap = new HashMap<>();
      userConfigMap.put(permission, userConfig);
      permitted = PermissionHelper.isPermitted(JQAbilityApplication.appContext, abilityId, userConfigMap, false);
      if (permitted) {
        permitted = JacquardUtils.isPackageWhitelisted(JQAbilityApplication.appContext);
      }
    }
    return permitted;
  }

}
