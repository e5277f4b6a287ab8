package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.commons.JacquardConstants;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Turns incoming calls and SMS into gear notifications and maps the gear's positive and negative
 * gestures back to answer, decline, read or dismiss.
 */
public class PhoneSmsAbility extends GearNotificationAbility {
    public static final String AUTOREPLY_ENABLE = "GLOBALAUTOREPLY_ENABLE";
    public static final String AUTOREPLY_MESSAGE = "GLOBALAUTOREPLY_MESSAGE";
    public static final String COMM_TYPE = "SERVICEJQ_INTERNAL_PHONECOMM_TYPE";
    static final String JQ_PHONE_ACTION_ANSWER = "JQ_PHONE_ACTION_ANSWER";
    static final String JQ_PHONE_ACTION_DECLINE = "JQ_PHONE_ACTION_DECLINE";
    static final String JQ_PHONE_ACTION_DISMISS = "JQ_PHONE_ACTION_DISMISS";
    static final String JQ_PHONE_ACTION_READ = "JQ_PHONE_ACTION_READ";
    static final String PHONE_ACTION = "android.intent.action.PHONE_STATE";
    public static final String SMS_ACTION = "android.provider.Telephony.SMS_RECEIVED";
    static final String TAG = PhoneSmsAbility.class.getSimpleName();
    boolean isIncoming = false;
    /**
     * Every user-configuration lookup in this class uses this trigger, so all settings are read
     * from the "LIGHT" trigger.
     */
    private String triggerUUID = "LIGHT";

    public PhoneSmsAbility() {
        if (JQAbilityApplication.appContext != null) {
            injectDagger(((JQAbilityApplication) JQAbilityApplication.appContext).appComponent);
        }
        this.abilityId = "JQ_CALLS_MESSAGES";
    }

    /**
     * An unset COMM_TYPE counts as allowed, so calls are off only for "Texts" or an unrecognised
     * value.
     */
    final Boolean allowsCalls(String gearUUID) {
        String selectedItem = (String) fetchUserConfigurationFromBundle(gearUUID, this.abilityId, this.triggerUUID, COMM_TYPE);
        return Boolean.valueOf(selectedItem == null || ObjectEquality.areEqual(selectedItem, "Calls") || ObjectEquality.areEqual(selectedItem, "RideShare") || ObjectEquality.areEqual(selectedItem, "Both"));
    }

    /**
     * Mirror of allowsCalls: an unset COMM_TYPE allows texts, and only "Calls" or an unrecognised
     * value turns them off.
     */
    final Boolean allowsSMS(String gearUUID) {
        String selectedItem = (String) fetchUserConfigurationFromBundle(gearUUID, this.abilityId, this.triggerUUID, COMM_TYPE);
        return Boolean.valueOf(selectedItem == null || ObjectEquality.areEqual(selectedItem, "Texts") || ObjectEquality.areEqual(selectedItem, "RideShare") || ObjectEquality.areEqual(selectedItem, "Both"));
    }

    /**
     * Concatenates the bodies of all PDUs into the behavior's extras; a PDU from another
     * sender than the one already stored dispatches the pending notification first.
     */
    private Bundle traversSMSForPayload(String gearUUID, Object[] pdus, NotificationData2 behavior) {
        Collection<NotificationData> ongoingNoti = getAllNotificationBehaviors();
        Bundle returnData = behavior.extras;
        // BODY is reset so the loop below appends to an empty string rather than to a previous
        // message's text.
        if (returnData.containsKey("BODY")) {
            returnData.putString("BODY", "");
        }
        int i = 0;
        while (i < pdus.length) {
            SmsMessage sms = SmsMessage.createFromPdu((byte[]) pdus[i]);
            String sender = sms.getOriginatingAddress();
            // An ongoing SMS notification from the same sender replaces behavior, so a later
            // dispatch goes to it. Ongoing SMS notifications from other senders get stateRequired
            // set.
            for (NotificationData noti : ongoingNoti) {
                String name = noti.text;
                if (name != null && name.equals(JacquardConstants.NotificationUUID.SMS_NOTIFICATION.name())) {
                    if (noti.extras.getString("SENDER", "").equals(sender)) {
                        behavior = (NotificationData2) noti;
                    } else {
                        noti.stateRequired = true;
                    }
                }
            }
            // The first PDU, or one from the stored sender, sets SENDER and TYPE. A PDU from
            // another address dispatches the pending notification and leaves SENDER as it was; its
            // body is still appended below.
            if (!returnData.containsKey("SENDER") || sms.getOriginatingAddress().equals(returnData.getString("SENDER"))) {
                returnData.putString("SENDER", sms.getOriginatingAddress());
                returnData.putString("TYPE", "TEXT");
            } else {
                dispatchNotification(gearUUID, "JQ_MESSAGE_RECV", behavior);
            }
            String smsMessageBody = sms.getMessageBody();
            // Multipart messages join in PDU order, for example "Hel" then "lo" gives "Hello". An
            // empty part leaves the body unchanged.
            if (returnData.containsKey("BODY")) {
                String existingBody = String.valueOf(returnData.getString("BODY", ""));
                String newPart = String.valueOf(smsMessageBody);
                smsMessageBody = newPart.length() != 0 ? existingBody.concat(newPart) : new String(existingBody);
            }
            returnData.putString("BODY", smsMessageBody);
            i++;
        }
        return returnData;
    }

    /**
     * Sends a JQFNT_REMOVED notification with the STOP pattern and duration 0 under JQ_CALL_RECV,
     * which ends the persistent call notification for serviceName.
     */
    public void cancelPersistentNotification(String gearUUID, String serviceName) {
        NotificationData2 phoneNotification = new NotificationData2("PhoneNotification", JacquardConstants.NotificationActionType.NOACTION);
        phoneNotification.notificationType = JacquardConstants.NotificationType.INFORMATION;
        phoneNotification.actionTarget = "JQ_INTERNAL_PHONE";
        phoneNotification.sourceName = "JQ_CALLS_MESSAGES";
        phoneNotification.changeType = JacquardConstants.NotificationChangeType.JQFNT_REMOVED;
        phoneNotification.setState(LedPattern.STOP);
        phoneNotification.notificationId = 0L;
        Bundle returnData = phoneNotification.extras;
        returnData.putBoolean("PERSISTENT", false);
        returnData.putBoolean("CANCEL", true);
        returnData.putString(JacquardConstants.NotificationVariableKey.JQNOTIFVARIABLE_SERVICE.toString(), serviceName);
        returnData.putString(JacquardConstants.NotificationVariableKey.JQNOTIFVARIABLE_TRIGGERUUID.toString(), "JQ_CALL_RECV");
        returnData.putInt(JacquardConstants.NotificationVariableKey.JQNOTIFVARIABLE_DURATION.toString(), 0);
        returnData.putInt(JacquardConstants.NotificationVariableKey.JQNOTIFVARIABLE_PATTERN.toString(), LedPattern.STOP.ordinal());
        returnData.putInt(JacquardConstants.NotificationVariableKey.JQNOTIFVARIABLE_STOP.toString(), 1);
        dispatchNotification(gearUUID, "JQ_CALL_RECV", phoneNotification);
        this.isIncoming = false;
    }

    /**
     * Builds the config collectPermissions expects from the stored settings. An unset COMM_TYPE
     * becomes "Both", matching allowsCalls and allowsSMS, and auto-reply defaults to false.
     */
    public Set<String> collectPermissionsRequired(ModeRecipe abilityEntry) {
        String selectedItem = (String) fetchUserConfigurationFromBundle(abilityEntry.getGarmentUUID(), abilityEntry.getAbilityId(), this.triggerUUID, COMM_TYPE);
        if (selectedItem == null) {
            selectedItem = "Both";
        }
        Object autoReply = Boolean.valueOf(false);
        Object isEnabled = fetchUserConfigurationFromBundle(abilityEntry.getGarmentUUID(), this.abilityId, this.triggerUUID, AUTOREPLY_ENABLE);
        if (isEnabled != null) {
            // The cast throws ClassCastException if the stored value is not a Boolean.
            autoReply = (Boolean) isEnabled;
        }
        Map<String, Object> fakeConfig = new HashMap<>();
        fakeConfig.put("COMM_TYPE", selectedItem);
        fakeConfig.put("AUTOREPLY_ENABLE", autoReply);
        return collectPermissions(fakeConfig);
    }

    @Override
    public void executeNotification(ResultHolder2 jqResponse) {
        Intent receivedIntent = jqResponse.intent;
        String prefix = "Execute notification : ";
        String action = String.valueOf(receivedIntent.getAction());
        // String.valueOf turns a null action into "null", so the log line always gets a suffix.
        FileLogger.logDebug(TAG, action.length() != 0 ? prefix.concat(action) : new String(prefix));
        // Phone state is passed on only when verifyForAllConnectedGears passes for COMM_TYPE.
        if (verifyForAllConnectedGears("COMM_TYPE", COMM_TYPE)) {
            this.phoneStateUtils.onReceive(receivedIntent, new CallTextListener(this, jqResponse, receivedIntent));
        }
    }

    @Override
    protected void injectDagger(AbilityApplicationComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void onGestureEvent(String gearUUID, NotificationData notification) {
        if (verifyPermissions("COMM_TYPE", gearUUID, COMM_TYPE)) {
            Bundle extras = notification.extras;
            String action;
            // The gesture picks which stored action string runs. Any other action type gives ""
            // and falls to default, doing nothing.
            if (notification.actionType == JacquardConstants.NotificationActionType.POSITIVE) {
                action = extras.getString(JacquardConstants.NotificationVariableKey.JQNOTIFVARIABLE_POSITIVEACTION.toString(), "");
            } else if (notification.actionType == JacquardConstants.NotificationActionType.NEGATIVE) {
                action = extras.getString(JacquardConstants.NotificationVariableKey.JQNOTIFVARIABLE_NEGATIVEACTION.toString(), "");
            } else {
                action = "";
            }
            GearItem gearItem = getGearItem(gearUUID);
            // The action is never null here, because the "" default also covers a key mapped to
            // null, so the switch cannot throw.
            switch (action) {
                case JQ_PHONE_ACTION_DECLINE: {
                    if (gearItem != null) {
                        AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(gearItem.garment.getVendorId(), gearItem.garment.getProductId(), gearItem.garment.getSku(), "Ability_calls_and_texts_reject", "", "Call rejected"));
                    }
                    this.speechComponent.stopSpeaking();
                    PhoneNotifier.declineCall(JQAbilityApplication.appContext);
                    String replyMessage = (String) fetchUserConfigurationFromBundle(gearUUID, this.abilityId, this.triggerUUID, AUTOREPLY_MESSAGE);
                    Object replyEnabled = fetchUserConfigurationFromBundle(gearUUID, this.abilityId, this.triggerUUID, AUTOREPLY_ENABLE);
                    // Auto-reply goes to the caller only when the flag is true and the message is
                    // non-empty. Both paths end the method.
                    if (replyEnabled != null && (Boolean) replyEnabled && !TextUtils.isEmpty(replyMessage)) {
                        PhoneNotifier.sendAutoReply(notification.extras.getString("SENDER"), replyMessage);
                        return;
                    }
                    break;
                }
                case JQ_PHONE_ACTION_ANSWER:
                    if (gearItem != null) {
                        AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(gearItem.garment.getVendorId(), gearItem.garment.getProductId(), gearItem.garment.getSku(), "Ability_calls_and_texts_accept", "", "Call accepted"));
                    }
                    this.speechComponent.stopSpeaking();
                    PhoneNotifier.answerCall(JQAbilityApplication.appContext, gearUUID);
                    return;
                case JQ_PHONE_ACTION_READ: {
                    if (gearItem != null) {
                        AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(gearItem.garment.getVendorId(), gearItem.garment.getProductId(), gearItem.garment.getSku(), "Ability_calls_and_texts_accept", "", "Text accepted"));
                    }
                    this.speechComponent.stopSpeaking();
                    String body = extras.getString("BODY", "");
                    // The body is stored as the last read text before it is spoken.
                    new PreferencesHolder(JQAbilityApplication.appContext).store.setLastReadText(body);
                    this.speechComponent.speak(body);
                    this.abilityId.equals("JQ_COMM_RIDE");
                    return;
                }
                case JQ_PHONE_ACTION_DISMISS: {
                    if (gearItem != null) {
                        AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(gearItem.garment.getVendorId(), gearItem.garment.getProductId(), gearItem.garment.getSku(), "Ability_calls_and_texts_reject", "", "Text rejected"));
                    }
                    this.speechComponent.stopSpeaking();
                    PhoneNotifier.dismissNotification(JQAbilityApplication.appContext);
                    String replyMessage = (String) fetchUserConfigurationFromBundle(gearUUID, this.abilityId, this.triggerUUID, AUTOREPLY_MESSAGE);
                    Object replyEnabled = fetchUserConfigurationFromBundle(gearUUID, this.abilityId, this.triggerUUID, AUTOREPLY_ENABLE);
                    if (replyEnabled != null && (Boolean) replyEnabled && !TextUtils.isEmpty(replyMessage)) {
                        PhoneNotifier.sendAutoReply(notification.extras.getString("SENDER"), replyMessage);
                        return;
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Builds the ongoing call notification. Positive maps to answer and negative to decline, and
     * onGestureEvent reads both keys back.
     */
    public void onPhoneCallReceived(String gearUUID, String number, String callId, ResultHolder2 jqResponse) {
        GearItem gearItem = getGearItem(gearUUID);
        if (gearItem != null) {
            AnalyticsManager analyticsManager = AnalyticsManager.instance;
            String vendorId = gearItem.garment.getVendorId();
            String productId = gearItem.garment.getProductId();
            String sku = gearItem.garment.getSku();
            analyticsManager.onTagEvent(AnalyticsEvent.create(vendorId, productId, sku, "Ability_calls_and_texts_received", "NOTIFICATION_RECEIVED", "Call"));
        }
        NotificationData2 callingNotification = new NotificationData2(JacquardConstants.NotificationUUID.CALL_NOTIFICATION.name(), JacquardConstants.NotificationActionType.NOACTION);
        callingNotification.notificationType = JacquardConstants.NotificationType.INFORMATION;
        callingNotification.actionTarget = "JQ_INTERNAL_PHONE";
        callingNotification.sourceName = abilityId;
        callingNotification.notificationId = 60L;
        callingNotification.body = JQAbilityApplication.appContext.getString(R.string.calling_notification_body);
        callingNotification.ongoing = true;
        callingNotification.dismissible = true;
        callingNotification.setState(PatternSender.getPatternForNotification(gearUUID, callId, true));
        callingNotification.repeatCount = 255;
        // This overwrites the 60 set above. The id ends as 255 and is logged below as the
        // duration, the same value as the DURATION extra.
        callingNotification.notificationId = 255L;
        callingNotification.subject = callId;
        // Detail text and the 2-second timeout are set only while jqResponse is not done.
        if (!jqResponse.done) {
            callingNotification.detailText = JQAbilityApplication.appContext.getString(R.string.calling_detail_text, new Object[]{PhoneNotifier.getContactName(JQAbilityApplication.appContext, number)});
            callingNotification.timeoutSeconds = 2;
        }
        long duration = callingNotification.notificationId;
        StringBuilder sb = new StringBuilder(64);
        sb.append("onPhoneCallReceived: notification duration: ");
        sb.append(duration);
        FileLogger.logVerbose(TAG, sb.toString());
        Bundle resultMap = callingNotification.extras;
        resultMap.putString("SENDER", number);
        resultMap.putBoolean("PERSISTENT", true);
        resultMap.putString("TYPE", "CALL");
        resultMap.putString(JacquardConstants.NotificationVariableKey.JQNOTIFVARIABLE_SERVICE.toString(), callId);
        resultMap.putString(JacquardConstants.NotificationVariableKey.JQNOTIFVARIABLE_TRIGGERUUID.toString(), "JQ_CALL_RECV");
        resultMap.putInt(JacquardConstants.NotificationVariableKey.JQNOTIFVARIABLE_DURATION.toString(), 255);
        resultMap.putInt(JacquardConstants.NotificationVariableKey.JQNOTIFVARIABLE_PATTERN.toString(), LedPattern.NOTIFICATION_1.ordinal());
        resultMap.putInt(JacquardConstants.NotificationVariableKey.JQNOTIFVARIABLE_STOP.toString(), 1);
        resultMap.putString(JacquardConstants.NotificationVariableKey.JQNOTIFVARIABLE_POSITIVEACTION.toString(), JQ_PHONE_ACTION_ANSWER);
        resultMap.putString(JacquardConstants.NotificationVariableKey.JQNOTIFVARIABLE_NEGATIVEACTION.toString(), JQ_PHONE_ACTION_DECLINE);
        resultMap.putString(JacquardConstants.NotificationVariableKey.JQNOTIFVARIABLE_TYPE.toString(), "PHONE");
        dispatchNotification(gearUUID, "JQ_CALL_RECV", callingNotification);
    }

    /**
     * The bundle must carry the "pdus" array of an SMS_RECEIVED intent.
     */
    public void onTextMessageReceived(String gearUUID, Bundle bundle, String callId, ResultHolder2 jqResponse) {
        GearItem gearItem = getGearItem(gearUUID);
        if (gearItem != null) {
            AnalyticsManager analyticsManager = AnalyticsManager.instance;
            String vendorId = gearItem.garment.getVendorId();
            String productId = gearItem.garment.getProductId();
            String sku = gearItem.garment.getSku();
            analyticsManager.onTagEvent(AnalyticsEvent.create(vendorId, productId, sku, "Ability_calls_and_texts_received", "NOTIFICATION_RECEIVED", "Text"));
        }
        FileLogger.logDebug(TAG, "onTextMessageReceived!!");
        Object[] pduArray = (Object[]) bundle.get("pdus");
        NotificationData2 messageNotification = new NotificationData2(JacquardConstants.NotificationUUID.SMS_NOTIFICATION.name(), JacquardConstants.NotificationActionType.NOACTION);
        messageNotification.notificationType = JacquardConstants.NotificationType.INFORMATION;
        // The returned bundle is messageNotification.extras itself, so the puts below go straight
        // into the notification.
        Bundle data = traversSMSForPayload(gearUUID, pduArray, messageNotification);
        messageNotification.subject = callId;
        String prefix = "OnText message received handling service=";
        String service = String.valueOf(messageNotification.subject);
        FileLogger.logDebug(TAG, service.length() != 0 ? prefix.concat(service) : new String(prefix));
        messageNotification.actionTarget = "JQ_INTERNAL_PHONE";
        messageNotification.sourceName = abilityId;
        messageNotification.notificationId = 10L;
        messageNotification.repeatCount = 12;
        messageNotification.body = JQAbilityApplication.appContext.getString(R.string.message_notification_body);
        messageNotification.ongoing = true;
        messageNotification.dismissible = true;
        // BODY is present only after at least one PDU. An empty pdus array dispatches nothing.
        if (data != null && data.containsKey("BODY")) {
            data.putString(JacquardConstants.NotificationVariableKey.JQNOTIFVARIABLE_SERVICE.toString(), callId);
            data.putString(JacquardConstants.NotificationVariableKey.JQNOTIFVARIABLE_TRIGGERUUID.toString(), "JQ_MESSAGE_RECV");
            if (!jqResponse.done) {
                // The spoken form and the detail text use the same contact-name string and are
                // skipped once jqResponse is done.
                data.putString(JacquardConstants.NotificationVariableKey.JQNOTIFVARIABLE_SPOKENFORM.toString(), JQAbilityApplication.appContext.getString(R.string.message_detail_text, new Object[]{PhoneNotifier.getContactName(JQAbilityApplication.appContext, data.getString("SENDER"))}));
            }
            // Texts use duration 15 and repeatCount 12; calls use 255 for both.
            data.putInt(JacquardConstants.NotificationVariableKey.JQNOTIFVARIABLE_DURATION.toString(), 15);
            data.putInt(JacquardConstants.NotificationVariableKey.JQNOTIFVARIABLE_PATTERN.toString(), LedPattern.NOTIFICATION_1.ordinal());
            data.putString(JacquardConstants.NotificationVariableKey.JQNOTIFVARIABLE_POSITIVEACTION.toString(), JQ_PHONE_ACTION_READ);
            data.putString(JacquardConstants.NotificationVariableKey.JQNOTIFVARIABLE_NEGATIVEACTION.toString(), JQ_PHONE_ACTION_DISMISS);
            data.putString(JacquardConstants.NotificationVariableKey.JQNOTIFVARIABLE_TYPE.toString(), "SMS");
            messageNotification.extras = data;
            if (!jqResponse.done) {
                messageNotification.detailText = JQAbilityApplication.appContext.getString(R.string.message_detail_text, new Object[]{PhoneNotifier.getContactName(JQAbilityApplication.appContext, data.getString("SENDER"))});
                messageNotification.timeoutSeconds = 2;
            }
            messageNotification.setState(PatternSender.getPatternForNotification(gearUUID, callId, false));
            dispatchNotification(gearUUID, "JQ_MESSAGE_RECV", messageNotification);
        }
    }

    @Override
    public boolean isNotificationPermissionRequired(String gearUUID) {
        return true;
    }
}
