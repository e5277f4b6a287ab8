/*
 * Lets calls and SMS from the signed-in user's saved contacts reach connected gear, and acts on
 * the gear's notification gestures. executeNotification hands each broadcast intent to
 * phoneStateUtils with a PingNotificationListener once verifyForAllConnectedGears passes the
 * VIP_ONLY check. The listener then filters each number through shouldAllowNotification.
 * onGestureEvent maps the chosen positive or negative notification action to declining, answering
 * or dismissing a call, or to reading a message aloud.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;

import androidx.annotation.NonNull;

import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.commons.JacquardConstants;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Offers ability to send a ping for (VIP only) features
 */
public final class VipPingAbility extends PhoneSmsAbility {
    public static final String VIP_ONLY = "SERVICEJQ_INTERNAL_PHONEVIP_ONLY";
    static final String TAG = VipPingAbility.class.getSimpleName();

    @Inject
    public PermissionHelper jacquardPermissions;

    /**
     * Ability default constructor
     */
    @SuppressWarnings("unused")
    public VipPingAbility() {
        if (JQAbilityApplication.appContext != null) {
            injectDagger(((JQAbilityApplication) JQAbilityApplication.appContext).appComponent);
        }
        // The listener uses abilityId to find which connected serials to visit.
        this.abilityId = "JQ_COMM_VIP";
    }

    /**
     * Returns false both when no user is signed in and when a saved contact's number matches.
     * PingNotificationListener forwards events on false and blocks them on true.
     */
    final Boolean shouldAllowNotification(String number) {
        final CurrentUser firebaseUser = FirebaseAuth.getInstance().e;
        if (firebaseUser == null) {
            FileLogger.logDebug(TAG, "Currently user is not signed-in.");
            return false;
        }
        final String currentUserId = firebaseUser.getUid();
        // Each record's userId is passed to ContactInfo.lookup. Records whose lookup returns null
        // are skipped.
        List<ContactRecord2> contactRecordList = GearConfigManager.instance.getLocalDatabase().contactDaoHolder
                .getByUserId(currentUserId);

        if (!contactRecordList.isEmpty()) {
            for (final ContactRecord2 record : contactRecordList) {
                final ContactInfo contactInfo = ContactInfo.lookup(JQAbilityApplication.appContext, record.userId);
                if (contactInfo != null
                    && PhoneNumberUtils.compare(contactInfo.getPhoneLabelLine(), number)) {
                    return false;
                }
            }
        }

        // No contact matched, which also covers an empty contact list.
        return true;
    }

    /**
     * Get the collection of required permissions to be evaluated
     */
    @NonNull
    @Override
    public Set<String> collectPermissionsRequired(@NonNull ModeRecipe abilityConfig) {
        // abilityConfig is not read. The permission set always comes from the default config.
        return collectPermissions(jacquardPermissions.getDefaultConfig());
    }

    @Override
    public void executeNotification(ResultHolder2 resultHolder) {
        final Intent intent = resultHolder.intent;
        FileLogger.logDebug(TAG, "Execute notification : " + intent.getAction());

        // If the check fails, the intent is dropped and this method never completes the result
        // holder.
        if (verifyForAllConnectedGears("VIP_ONLY", VIP_ONLY)) {
            // Listen if any connected call arrives with the intent
            phoneStateUtils.onReceive(intent,
                    new PingNotificationListener(this, resultHolder, intent));
        }
    }

    @Override
    protected void injectDagger(AbilityApplicationComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void onGestureEvent(String gearItemSerial, NotificationData notificationData) {
        // Gestures from a device without VIP_ONLY permission are ignored.
        if (verifyPermissions("VIP_ONLY", gearItemSerial, VIP_ONLY)) {
            Bundle bundle = notificationData.extras;

            String actionSelected = "";
            // The action type chooses which extra holds the action name. Any other type leaves the
            // name empty, so the switch falls to default.
            if (notificationData.actionType == JacquardConstants.NotificationActionType.POSITIVE) {
                actionSelected = bundle.getString(
                        JacquardConstants.NotificationVariableKey.JQNOTIFVARIABLE_POSITIVEACTION.toString(),
                        "");
            } else if (notificationData.actionType == JacquardConstants.NotificationActionType.NEGATIVE) {
                actionSelected = bundle.getString(
                        JacquardConstants.NotificationVariableKey.JQNOTIFVARIABLE_NEGATIVEACTION.toString(),
                        "");
            }

            switch (actionSelected) {
                case "JQ_PHONE_ACTION_DECLINE":
                    // Every handled action first stops ongoing speech, so a READ replaces whatever
                    // was being spoken.
                    speechComponent.stopSpeaking();
                    PhoneNotifier.declineCall(JQAbilityApplication.appContext);
                    break;

                case "JQ_PHONE_ACTION_READ":
                    speechComponent.stopSpeaking();
                    // A missing BODY extra reads as empty text.
                    final String message = bundle.getString("BODY", "");
                    speechComponent.speakText(message);
                    break;

                case "JQ_PHONE_ACTION_ANSWER":
                    speechComponent.stopSpeaking();
                    // answerCall is the only phone action here that receives the gear serial.
                    PhoneNotifier.answerCall(JQAbilityApplication.appContext, gearItemSerial);
                    break;

                case "JQ_PHONE_ACTION_DISMISS":
                    speechComponent.stopSpeaking();
                    PhoneNotifier.dismissCall(JQAbilityApplication.appContext);
                    break;

                default:
                    break;
            }
        }
    }
}
