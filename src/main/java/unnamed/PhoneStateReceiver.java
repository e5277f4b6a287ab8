/*
 * Turns phone-state and SMS broadcasts into CallStateCallback calls and analytics events. One
 * instance must see the broadcasts in order. lastState carries the previous phone state from one
 * call to the next and decides whether a change is dropped, reported as a start, or reported as an
 * end.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;

public final class PhoneStateReceiver {
    private static final String TAG = PhoneStateReceiver.class.getSimpleName();
    /**
     * Changed only by phone-state broadcasts; starts at 0.
     */
    int lastState = 0;
    boolean inCall = false;

    public final void onReceive(Intent intent, CallStateCallback callback) {
        String intentAction = intent.getAction();
        // Any action other than these two is ignored; the comparison ignores case.
        if (!intentAction.equalsIgnoreCase("android.intent.action.PHONE_STATE")
                && !intentAction.equalsIgnoreCase("android.provider.Telephony.SMS_RECEIVED")) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            FileLogger.logDebug(TAG, "Dropping the Caller SMS notification");
            return;
        }
        // 0 = idle, 1 = ringing, 2 = off hook
        int newState;
        if (intentAction.equalsIgnoreCase("android.intent.action.PHONE_STATE")) {
            String state = bundle.getString("state");
            if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                newState = 0;
            } else if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                newState = 2;
            } else if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                newState = 1;
            } else {
                // An unrecognized state string maps to 0.
                newState = 0;
            }
        } else {
            // An SMS broadcast counts as 0 for the switch below.
            newState = 0;
        }
        // A phone-state broadcast that repeats the last state is dropped, for example two idle
        // broadcasts in a row. An SMS is never dropped here.
        if (this.lastState == newState && !intentAction.equals("android.provider.Telephony.SMS_RECEIVED")) {
            int previousState = this.lastState;
            FileLogger.logWarning(TAG, new StringBuilder(59).append("Dropping call new state ").append(newState)
                    .append(", last state ").append(previousState).toString());
            return;
        }
        switch (newState) {
            case 0:
                this.inCall = false;
                // Going from 1 to 0, ringing straight to idle, logs a missed-call event.
                if (this.lastState == 1) {
                    AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create("", "", "", "MISSED_PHONE_CALL", "Missed Call", null));
                }
                break;
            case 1:
                this.inCall = true;
                break;
            default:
                this.inCall = false;
                break;
        }
        String notificationText = PhoneNotifier.getNotificationText(bundle, intentAction);
        if (intentAction.equals("android.provider.Telephony.SMS_RECEIVED")) {
            callback.onSmsReceived(notificationText);
        }
        // Traced cases: ringing gives onCallStarted. Idle after ringing gives onCallEnded plus a
        // hang-up event. Off hook gives onCallEnded. Idle after off hook gives no callback. An SMS
        // gets only onSmsReceived.
        if (this.inCall) {
            callback.onCallStarted(notificationText);
        } else if (!intentAction.equals("android.provider.Telephony.SMS_RECEIVED") && newState != 2 && this.lastState != 2) {
            callback.onCallEnded(notificationText);
            AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create("", "", "", "CALL_AND_MESSAGES", "Phone hanged up", null));
        } else if (intentAction.equals("android.intent.action.PHONE_STATE") && newState == 2) {
            callback.onCallEnded(notificationText);
        }
        // Only a phone-state broadcast updates the tracked state, so an SMS leaves it as it was.
        if (intentAction.equalsIgnoreCase("android.intent.action.PHONE_STATE")) {
            this.lastState = newState;
        }
    }
}
