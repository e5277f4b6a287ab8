/*
 * Turns incoming SMS broadcasts and status-bar notifications from whitelisted ride-share packages
 * into LED patterns, spoken text and analytics events for connected gear. SMS intents enter
 * through executeNotification and status-bar notifications through executeSystemNotification. Both
 * are gated by verifyForAllConnectedGears, then handed either to queued tasks (SmsTask,
 * LyftNotificationTask) or, for uberPackageName, to an asynchronous ride-status fetch that ends in
 * onUberStatusReceived. Which services a gear has connected is read per gear from its stored
 * configuration list via getConfigurations, and that list drives the permission checks and
 * filtering. Gesture responses come back through onGestureEvent, keyed by the action strings that
 * createRideshareNotification puts into the notification extras.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.commons.JacquardConstants;
import com.google.jacquard.app.rideishere.uber.model.JQRide;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class RideShareAbility extends GearNotificationAbility {
  static final String TAG = RideShareAbility.class.getSimpleName();
  public static final String SMS_ACTION = "android.provider.Telephony.SMS_RECEIVED";
  static final Integer NOTIFICATION_DURATION_30_S = 30;
  private static final Integer NOTIFICATION_DURATION_5_S = 5;
  public static final String COMM_TYPE = "SERVICEJQ_INTERNAL_PHONECOMM_TYPE";
  public static final String LYFT = "LYFT";
  public static final String UBER = "UBER";
  public static final String SERVICEJQ_INTERNAL_PHONERIDESHARE_CONNECTED_SERVICES = "SERVICEJQ_INTERNAL_PHONERIDESHARE_CONNECTED_SERVICES";
  private static final String JQ_PHONE_ACTION_DISMISS = "JQ_PHONE_ACTION_DISMISS";
  private static final String JQ_PHONE_ACTION_READ = "JQ_PHONE_ACTION_READ";

  /**
   * Trigger key passed with every configuration lookup in getConfigurations; verifyPermissions
   * uses the same literal "LIGHT" directly.
   */
  private String triggerUUID = "LIGHT";
  /**
   * Last ride from a successful status fetch for uberPackageName. It is reset to null at the start
   * of each fetch callback, so it stays null after a failed, empty or non-JQRide result.
   */
  private JQRide uberRideStatus;

  /**
   * Injection only happens when the application context exists, but abilityId is set either way,
   * and every configuration lookup keys on it.
   */
  @SuppressWarnings("unused")
  public RideShareAbility() {
    if (JQAbilityApplication.appContext != null) {
      injectDagger(((JQAbilityApplication) JQAbilityApplication.appContext).appComponent);
    }
    abilityId = "JQ_COMM_RIDE";
  }

  /**
   * This method will figure out whether the triggered intent is
   * for RideShare or not
   *
   * @param resultHolder Holder which contains intent to figure out
   */
  @Override
  public void executeNotification(ResultHolder2 resultHolder) {
    Intent intent = resultHolder.intent;

    Logger.logDebug(TAG, "Execute notification : " + intent.getAction());
    // Only the SMS_RECEIVED action is handled, and only when verifyForAllConnectedGears passes for
    // the RideShare type; any other intent returns without effect.
    if (verifyForAllConnectedGears("RideShare", SERVICEJQ_INTERNAL_PHONERIDESHARE_CONNECTED_SERVICES)
        && intent.getAction().equalsIgnoreCase(SMS_ACTION)) {
      Bundle bundle = intent.getExtras();
      // Without extras there are no PDUs to read, so the message is dropped.
      if (bundle == null) {
        return;
      }
      onTextMessageReceived(bundle, resultHolder);
    }
  }

  /**
   * This method will process Uber and Lyft specific notifications
   *
   * @param data Status bar notification containing notification details
   */
  @Override
  public void executeSystemNotification(StatusBarNotification data) {
    // The posting package must be in PackageWhitelist.whitelist before the connected-gear check is
    // even evaluated.
    boolean isIntentToBeProcessed = shallProcessNotification(data.getPackageName());
    if (isIntentToBeProcessed && verifyForAllConnectedGears("RideShare", SERVICEJQ_INTERNAL_PHONERIDESHARE_CONNECTED_SERVICES)) {
      handleRideShareNotification(data);
    }
  }

  @Override
  public void onGestureEvent(String gearUUID, NotificationData notificationData) {
    // The gesture is acted on when "Lyft" is not among the gear's connected services; if it is,
    // verifyPermissions must also pass. For example, a gear connected only to "Uber" skips the
    // permission check entirely.
    List<?> connectedServices = getConfigurations(gearUUID);

    boolean isLyftConnected = isConnectedToLyft(connectedServices);
    if (!isLyftConnected || (isLyftConnected && verifyPermissions("RideShare", gearUUID, SERVICEJQ_INTERNAL_PHONERIDESHARE_CONNECTED_SERVICES))) {
      String responseText = "";
      Bundle bundle = notificationData.extras;

      // The extras here are the ones built by createRideshareNotification, so a positive action
      // yields JQ_PHONE_ACTION_READ and a negative one JQ_PHONE_ACTION_DISMISS. Any other action
      // type leaves responseText empty and falls through to default.
      if (notificationData.actionType == JacquardConstants.NotificationActionType.POSITIVE) {
        responseText = bundle.getString(
            JacquardConstants.NotificationVariableKey.JQNOTIFVARIABLE_POSITIVEACTION.toString(), "");
      } else if (notificationData.actionType == JacquardConstants.NotificationActionType.NEGATIVE) {
        responseText = bundle.getString(
            JacquardConstants.NotificationVariableKey.JQNOTIFVARIABLE_NEGATIVEACTION.toString(), "");
      }

      GearItem gearItem = getGearItem(gearUUID);
      switch (responseText) {
        case JQ_PHONE_ACTION_DISMISS:
          // Speech is stopped first so a dismiss also silences any readout already in progress,
          // then the notification is cancelled for this gear.
          speechComponent.stopSpeaking();
          onServiceNotificationCanceled(gearUUID, true);
          break;
        case JQ_PHONE_ACTION_READ:
          speechComponent.stopSpeaking();
          // BODY holds the overlay text given to createRideshareNotification, such as the ride
          // status string from onUberStatusReceived.
          String message = bundle.getString("BODY", "");
          // extraText is UBER only for notifications built in onUberStatusReceived; every other
          // value is tagged as the Lyft vendor in analytics.
          if (UBER.equals(notificationData.extraText)) {
            if (gearItem != null) {
              AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(gearItem.garment.getVendorId(), gearItem.garment.getProductId(), gearItem.garment.getSku(), "Ability_rideshare_details_accessed", "POSITIVE_ACTION", "uber"));
            }
          } else {
            if (gearItem != null) {
              AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(gearItem.garment.getVendorId(), gearItem.garment.getProductId(), gearItem.garment.getSku(), "Ability_rideshare_details_accessed", "POSITIVE_ACTION", "Lyft"));
            }
          }
          speechComponent.speak(message);

          // The spoken message is also persisted as a preference value after speech starts.
          JacquardUtils.storePreferenceValue(message);
          if (abilityId.equals("JQ_COMM_RIDE")) {
            if (gearItem != null) {
              AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(gearItem.garment.getVendorId(), gearItem.garment.getProductId(), gearItem.garment.getSku(), "RIDESHARE_RIDEINFO_RECEIVED", "", ""));
            }
          }
          break;
        default:
          break;
      }
    }
  }

  /**
   * Matches the exact, case-sensitive entry "Uber" in the configured services list; "uber" would
   * not count as connected.
   */
  private static boolean isConnectedToUber(List<?> connectedServices) {
    return connectedServices.contains("Uber");
  }

  private static boolean isConnectedToLyft(List<?> connectedServices) {
    return connectedServices.contains("Lyft");
  }

  @Override
  protected void injectDagger(AbilityApplicationComponent component) {
    component.inject(this);
  }

  /**
   * Returns true as soon as any regex matches the whole lowercased text, because matches() is used
   * rather than find(). Empty or null text and an empty array both give false. For example ".*is
   * here.*" matches "your driver is here", but "is here" alone does not, since it must span the
   * entire message.
   */
  final boolean isRideShareNotification(String notificationText, String[] regexArray) {
    if (TextUtils.isEmpty(notificationText)) {
      Logger.logDebug(TAG, "Message needs to non empty to proceed.");
      return false;
    }

    String message = notificationText.toLowerCase();
    for (String regex : regexArray) {
      Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
      if (pattern.matcher(message).matches()) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean verifyPermissions(String commCallSms, String gearUUID, String requestedServiceKey) {
    // The configuration is looked up with the literal trigger "LIGHT", the same value triggerUUID
    // starts with.
    Object configData = fetchUserConfigurationFromBundle(gearUUID, abilityId, "LIGHT", requestedServiceKey);

    List<?> connectedServices = getConfigurations(gearUUID);

    // A missing ability id or no stored configuration denies immediately.
    if (TextUtils.isEmpty(abilityId) || configData == null) {
      return false;
    }

    boolean shouldIgnoreNoConnected = false;
    Map<String, Object> inputConfig = new HashMap<>();
    inputConfig.put("COMM_TYPE", commCallSms);
    // When "Lyft" is connected, PermissionHelper must permit this ability for the given COMM_TYPE,
    // or the method returns false before the whitelist check.
    if (isConnectedToLyft(connectedServices)) {
      shouldIgnoreNoConnected = PermissionHelper
          .isPermitted(JQAbilityApplication.appContext, abilityId,
              inputConfig, shouldIgnoreNoConnected);
      if (!shouldIgnoreNoConnected) {
        return false;
      }
    }

    // Results by case: neither service connected returns false; only "Uber" returns
    // isPackageWhitelisted; with "Lyft" it returns isPackageWhitelisted only after isPermitted has
    // already passed.
    if ("JQ_COMM_RIDE".equals(abilityId) && (isConnectedToUber(connectedServices) ||
        isConnectedToLyft(connectedServices))) {
      shouldIgnoreNoConnected = JacquardUtils.isPackageWhitelisted(JQAbilityApplication.appContext);
    }

    return shouldIgnoreNoConnected;
  }

  private List<?> getConfigurations(String gearUUID) {
    return convertObjectToList(fetchUserConfigurationFromBundle(gearUUID, abilityId,
        triggerUUID, SERVICEJQ_INTERNAL_PHONERIDESHARE_CONNECTED_SERVICES));
  }

  /**
   * Copies any Collection into a new list. A null or non-collection value yields an empty list, so
   * callers always get a list to query.
   */
  private static List<?> convertObjectToList(Object value) {
    return value instanceof Collection ? new ArrayList<>((Collection<?>) value) : Collections
        .emptyList();
  }

  private void handleRideShareNotification(StatusBarNotification sbNotification) {
    Logger.logDebug(TAG, "handleRideShareNotification # " +
        sbNotification.getPackageName());
    onNotificationReceived(sbNotification);
  }

  private boolean shallProcessNotification(String input) {
    // Membership is by exact package name.
    return PackageWhitelist.whitelist.contains(input);
  }

  private void onTextMessageReceived(Bundle bundle, ResultHolder2 resultHolder) {
    Logger.logDebug(TAG, "onTextMessageReceived!!");
    // Only the first PDU is decoded, so a multipart SMS contributes just its first segment. The
    // body is lowercased, stays empty when there are no PDUs or no message, and is handed on in
    // either case.
    Object[] pdus = (Object[]) bundle.get("pdus");
    Logger.logDebug(TAG, "KEY_RIDESHARE_SERVICE_LYFT!!");
    String smsBody = "";
    if (pdus != null && pdus.length > 0) {
      SmsMessage smsMessage = SmsMessage.createFromPdu((byte[]) pdus[0]);
      if (smsMessage != null) {
        smsBody = smsMessage.getMessageBody().toLowerCase();
      }
    }
    handleSMSIntent(smsBody, resultHolder);
    Logger.logInfo(TAG, "SMS Received is not for Rideshare");
  }

  private void checkRideIsHereNotificationForLyft(String notificationMessage) {
    // Matching is deferred to LyftNotificationTask, which is queued as a PackageWhitelist listener
    // rather than run here.
    PackageWhitelist.addListener(new LyftNotificationTask(this, notificationMessage));
  }

  private void handleLyftNotification(StatusBarNotification sbNotification) {
    Bundle bundle = sbNotification.getNotification().extras;
    if (bundle != null) {
      // "android.text" is the standard notification content-text extra; null or empty text is
      // skipped without logging.
      CharSequence text = bundle.getCharSequence("android.text");
      String message = text != null ? text.toString() : null;
      if (!TextUtils.isEmpty(message)) {
        checkRideIsHereNotificationForLyft(message);
      }
    } else {
      Logger.logError(TAG, "No data received in Lyft Notification");
    }
  }

  private void onNotificationReceived(StatusBarNotification sbNotification) {
    Logger.logDebug(TAG, "onNotificationReceived # " +
        sbNotification.getPackageName());
    if (sbNotification.getPackageName().equals(PackageWhitelist.uberPackageName)) {
      // Ride status is fetched asynchronously. This callback runs later and may see a failure, no
      // ride, or a non-JQRide result, each of which ends without notifying any gear.
      RideManager.getInstance(JQAbilityApplication.appContext).fetchRideStatus(
          (status, rideData, notificationType) -> {
            uberRideStatus = null;
            if (status != Outcome.SUCCESS) {
              return;
            }
            Logger.logDebug(TAG, "Ride share data SUCCESS!!");
            if (rideData == null) {
              return;
            }
            if (!(rideData instanceof JQRide)) {
              Logger.logDebug(TAG, "Data is not available at this moment");
              return;
            }

            // Only the first gear with "Uber" connected gets the on-screen notification; later
            // gears still get LED and speech notifications, with showOnScreen false.
            boolean showScreenNotification = true;
            for (String gearUUID : gearPresenter.findConnectedSerialsByAbility(abilityId)) {
              if (isRideShareAssignedAndConnected(gearUUID, "uber")) {
                uberRideStatus = (JQRide) rideData;
                onUberStatusReceived(gearUUID, uberRideStatus, notificationType, showScreenNotification);
                showScreenNotification = false;
              }
              // Analytics are tagged for every connected gear, whether or not it has "Uber"
              // connected.
              GearItem gearItem = getGearItem(gearUUID);
              if (gearItem != null) {
                AnalyticsManager.instance.onTagEvent(AnalyticsEvent
                    .create(gearItem.garment.getVendorId(),
                        gearItem.garment.getProductId(), gearItem.garment.getSku(),
                        "Ability_rideshare_triggered",
                        "NOTIFICATION_RECEIVED", "Uber"));
              }
            }
          });
    } else if (sbNotification.getPackageName().equals(PackageWhitelist.lyftPackageName)) {
      for (String gearUUID : gearPresenter.findConnectedSerialsByAbility(abilityId)) {
        GearItem gearItem = getGearItem(gearUUID);
        if (gearItem != null) {
          AnalyticsManager.instance.onTagEvent(AnalyticsEvent
              .create(gearItem.garment.getVendorId(),
                  gearItem.garment.getProductId(), gearItem.garment.getSku(),
                  "Ability_rideshare_triggered",
                  "NOTIFICATION_RECEIVED", "Lyft"));
        }
      }
      // Analytics are tagged per gear before the text is inspected, so they fire even for
      // notifications that carry no text.
      handleLyftNotification(sbNotification);
    }
  }

  /**
   * True when either "Uber" or "Lyft" is in the gear's connected services.
   */
  @Override
  public boolean isNotificationPermissionRequired(String gearUUID) {
    List<?> connectedServices = getConfigurations(gearUUID);
    return isConnectedToUber(connectedServices) || isConnectedToLyft(connectedServices);
  }
  /**
   * Builds a dismissible, ongoing information notification whose extras map the positive action to
   * READ and the negative one to DISMISS, the values onGestureEvent switches on. repeatCount is
   * four per timeout second, e.g. 30 gives 120 and 5 gives 20. With showOnScreen it also sets the
   * detail text and priority 2.
   */
  final NotificationData2 createRideshareNotification(String OverlayText,
                                               LedPattern pattern, int timeout,
                                               String extraText, boolean showOnScreen) {
    Logger.logError(TAG, "start createRideshareNotification!!");
    NotificationData2 data = new NotificationData2(
        JacquardConstants.NotificationUUID.RIDESHARE_NOTIFICATION.name(),
        JacquardConstants.NotificationActionType.NOACTION);

    data.notificationType = JacquardConstants.NotificationType.INFORMATION;
    data.subject = abilityId;
    data.actionTarget = "JQ_INTERNAL_PHONE";
    data.sourceName = abilityId;
    data.timeoutSeconds = timeout;
    data.body = "Text message dismissed";
    data.dismissible = true;
    data.ongoing = true;

    if (showOnScreen) {
      data.detailText = JQAbilityApplication.appContext.getString(R.string.ride_is_here);
      data.priority = 2;
    }

    Bundle bundle = new Bundle();
    bundle.putString("BODY", OverlayText);
    bundle.putString(
        JacquardConstants.NotificationVariableKey.JQNOTIFVARIABLE_POSITIVEACTION.toString(),
        JQ_PHONE_ACTION_READ);
    bundle.putString(
        JacquardConstants.NotificationVariableKey.JQNOTIFVARIABLE_NEGATIVEACTION.toString(),
        JQ_PHONE_ACTION_DISMISS);
    bundle.putString(JacquardConstants.NotificationVariableKey.JQNOTIFVARIABLE_TYPE.toString(),
        "NOTIFICATION");
    bundle.putBoolean(JacquardConstants.ActionResultKey.PATTERN_RESUMABLE.toString(), true);
    data.extras = bundle;
    data.repeatCount = timeout * 4;
    data.extraText = extraText;
    data.setState(pattern);
    return data;
  }

  /**
   * Permissions are collected only when the ability id is set and "Lyft" is connected; otherwise
   * the returned set is empty.
   */
  public Set<String> collectPermissionsRequired(ModeRecipe modeRecipe) {
    Set<String> permissionNeeded = new HashSet<>();
    List<?> configurations = getConfigurations(modeRecipe.getGarmentUUID());
    if (!TextUtils.isEmpty(abilityId)) {
      Map<String, Object> inputConfig = new HashMap<>();
      inputConfig.put("COMM_TYPE", "RideShare");
      if (isConnectedToLyft(configurations)) {
        permissionNeeded.addAll(PermissionHelper.permissionsForConfig(inputConfig));
      }
    }
    return permissionNeeded;
  }

  private void handleSMSIntent(String text, ResultHolder2 resultHolder) {
    Logger.logInfo(TAG, "Handles SMS for Rideshare");
    // SmsTask receives the already lowercased body, possibly empty.
    PackageWhitelist.addListener(new SmsTask(this, text, resultHolder));
  }

  /**
   * An unknown vendor string falls through to true. "uber" and "lyft" each require the matching
   * capitalised entry in the connected list.
   */
  final boolean isRideShareAssignedAndConnected(String gearUUID, String rideShareVendor) {
    List<?> connectedServices = getConfigurations(gearUUID);
    if (connectedServices == null) {
      return false;
    }
    switch (rideShareVendor) {
      case "uber":
        if (!isConnectedToUber(connectedServices)) {
          Logger.logDebug(TAG, "Received Uber notification but ignoring as Uber service is not connected");
          return false;
        }
        break;
      case "lyft":
        if (!isConnectedToLyft(connectedServices)) {
          Logger.logDebug(TAG, "Received Lyft notification but ignoring as Lyft service is not connected");
          return false;
        }
        break;
      default:
        break;
    }
    return true;
  }


  private void onUberStatusReceived(String gearUUID, JQRide uberRide,
                                    RideNotificationType notificationType,
                                    boolean showOnScreen) {
    // With these defaults, any notification type other than RIDE_IS_HERE and RIDE_IS_NEAR
    // dispatches nothing.
    LedPattern ledPattern = LedPattern.STOP;
    int notificationDuration = NOTIFICATION_DURATION_30_S;
    boolean requestPattern = false;
    GearItem gearItem = getGearItem(gearUUID);
    if (notificationType == RideNotificationType.NOTIFICATION_RIDE_IS_HERE) {
      if (gearItem != null) {
        AnalyticsManager.instance.onTagEvent(AnalyticsEvent
            .create(gearItem.garment.getVendorId(),
                gearItem.garment.getProductId(), gearItem.garment.getSku(),
                "Ability_rideshare_triggered",
                "NOTIFICATION_RECEIVED", "uber : arrived"));
        AnalyticsManager.instance.onTagEvent(AnalyticsEvent
            .create(gearItem.garment.getVendorId(),
                gearItem.garment.getProductId(), gearItem.garment.getSku(),
                "RIDESHARE_RECEIVED",
                "Notification Received", "uber : here"));
      }
      // Arrival uses the pattern chosen with true and a 30 s timeout, which gives repeatCount 120.
      ledPattern = PatternSender.getPatternForNotification(gearUUID, abilityId, true);
      notificationDuration = NOTIFICATION_DURATION_30_S;
      requestPattern = true;
    } else if (notificationType == RideNotificationType.NOTIFICATION_RIDE_IS_NEAR) {
      if (gearItem != null) {
        AnalyticsManager.instance.onTagEvent(AnalyticsEvent
            .create(gearItem.garment.getVendorId(),
                gearItem.garment.getProductId(), gearItem.garment.getSku(),
                "Ability_rideshare_triggered",
                "NOTIFICATION_RECEIVED", "uber : nearby"));
        AnalyticsManager.instance.onTagEvent(AnalyticsEvent
            .create(gearItem.garment.getVendorId(),
                gearItem.garment.getProductId(), gearItem.garment.getSku(),
                "RIDESHARE_RECEIVED",
                "Notification Received", "uber : near"));
      }
      // Nearby uses a 5 s timeout, which gives repeatCount 20, and the pattern chosen with false.
      notificationDuration = NOTIFICATION_DURATION_5_S;
      ledPattern = PatternSender.getPatternForNotification(gearUUID, abilityId, false);
      requestPattern = true;
    }
    if (requestPattern) {
      NotificationData2 notificationData = createRideshareNotification(
          uberRide.getStatusString(), ledPattern,
          notificationDuration, UBER, showOnScreen);
      // Replaces the detail text set in createRideshareNotification with R.string.ride_here for
      // the gear shown on screen.
      if (showOnScreen) {
        notificationData.detailText = JQAbilityApplication.appContext.getString(R.string.ride_here);
      }
      dispatchNotification(gearUUID, "JQ_RIDESHARE_NOTIFICATION_RECV", notificationData);
    }
  }
}
