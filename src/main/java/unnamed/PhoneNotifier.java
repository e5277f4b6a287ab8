package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telecom.TelecomManager;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;
import android.telephony.TelephonyManager;

/**
 * The phone side of the call and text abilities: answers, declines and silences calls, replies to
 * texts, and names the other party.
 */
public class PhoneNotifier {
    public static final String TAG = PhoneNotifier.class.getSimpleName();

    public final Context context;

    public PhoneNotifier(Context context) {
        this.context = context;
    }

    /** Ends the call in progress. */
    public void hangUp() {
        declineCall(context);
    }

    /** Ends the ringing or current call. */
    public static void declineCall(Context context) {
        try {
            ((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE)).endCall();
        } catch (SecurityException e) {
            FileLogger.logWarning(TAG, "No permission to end the call");
        }
    }

    /** Answers the ringing call; gearSerial names the gear whose gesture answered it. */
    public static void answerCall(Context context, String gearSerial) {
        try {
            ((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE)).acceptRingingCall();
            FileLogger.logDebug(TAG, "Call answered from " + gearSerial);
        } catch (SecurityException e) {
            FileLogger.logWarning(TAG, "No permission to answer the call");
        }
    }

    /** Silences the ringing call and leaves it ringing on the caller's side. */
    public static void dismissCall(Context context) {
        try {
            ((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE)).silenceRinger();
        } catch (SecurityException e) {
            FileLogger.logWarning(TAG, "No permission to silence the call");
        }
    }

    /** Silences the alert of an incoming text. */
    public static void dismissNotification(Context context) {
        dismissCall(context);
    }

    /** Sends message as a text to recipient. */
    public static void sendAutoReply(String recipient, String message) {
        SmsManager.getDefault().sendTextMessage(recipient, null, message, null, null);
    }

    /** The name of the contact with the given number, or the number itself when none has it. */
    public static String getContactName(Context context, String number) {
        if (number == null || number.isEmpty()) {
            return number;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[] {ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (SecurityException e) {
            FileLogger.logWarning(TAG, "No permission to read contacts");
        }
        return number;
    }

    /** The number of the other party: the sender of a received text, or the caller of a call. */
    public static String getNotificationText(Bundle bundle, String intentAction) {
        if ("android.provider.Telephony.SMS_RECEIVED".equals(intentAction)) {
            Object[] pdus = (Object[]) bundle.get("pdus");
            if (pdus == null || pdus.length == 0) {
                return null;
            }
            SmsMessage message = SmsMessage.createFromPdu((byte[]) pdus[0], bundle.getString("format"));
            return message != null ? message.getOriginatingAddress() : null;
        }
        return bundle.getString(TelephonyManager.EXTRA_INCOMING_NUMBER);
    }
}
