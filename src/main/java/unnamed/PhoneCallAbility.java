package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.VisibleForTesting;

import com.google.jacquard.app.JQAbilityApplication;

import java.util.List;

import javax.inject.Inject;

/**
 * Offers ability to make a quick call
 */
public final class PhoneCallAbility extends BaseAbility {

    @Inject
    public PermissionGate permissionRequester;

    @Inject
    public AudioManager audioManager;

    @Inject
    public TelephonyManager telephonyManager;

    @Inject
    public PhoneNotifier phoneUtils;

    @Inject
    public PermissionHelper jacquardPermissions;

    @Inject
    public CurrentUser firebaseUser;

    @Inject
    public DatabaseManager dataStorageManager;

    @Inject
    public JacquardUtils jacquardUtils;

    @Inject
    public NotificationHelper notificationManager;

    @Inject
    public ResourceProvider resourceProvider;

    @Inject
    public PreferencesStore sharedPrefs;

    @Inject
    public AnalyticsReporter analyticsEventSender;
    /**
     * Number of the call this ability last placed; stop() uses it to find and hang up that call.
     */
    private String callingNumber;
    String mobileNumber;
    /**
     * Set by stop() and checked in completeAbilityExecution under the same lock, so a stop during
     * the spoken announcement prevents the call from being dialled.
     */
    private boolean isAbilityStopTriggered = false;

    /**
     * Call initial state is -1
     */
    int currentState = -1;

    private final PhoneStateListener phoneStateListener = new CallStateListener(this);

    @SuppressWarnings("unused")
    public PhoneCallAbility(Context context) {
        super();
        // Injection must run before listen(): telephonyManager is null until then. The cast
        // requires the passed context to be the JQAbilityApplication itself.
        injectDagger(((JQAbilityApplication) context).appComponent);
        // Register CallStateListener to get call state callbacks
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * Performs no injection and registers no call-state listener. Only the fields assigned below
     * are set.
     */
    @VisibleForTesting
    public PhoneCallAbility(AudioManager audioManager, PhoneNotifier phoneUtils,
        GearManager jqGearManager, PermissionHelper jacquardPermissions,
        SpeechComponent speechComponent, ResourceProvider resourceProvider,
        DatabaseManager ulrDatabaseBuilder, CurrentUser firebaseAuth,
        PermissionGate permissionRequester, PreferencesStore sharedPrefs,
        AnalyticsReporter analyticsEventSender) {
        this.audioManager = audioManager;
        this.phoneUtils = phoneUtils;
        this.jqGearManager = jqGearManager;
        this.jacquardPermissions = jacquardPermissions;
        this.speechComponent = speechComponent;
        this.resourceProvider = resourceProvider;
        this.analyticsEventSender = analyticsEventSender;
        this.sharedPrefs = sharedPrefs;
    }

    @Override
    protected void injectDagger(AbilityApplicationComponent appComponent) {
        appComponent.inject(this);
    }

    /**
     * Places the quick call assigned to the triggered gesture, or ends it if it is already in progress.
     */
    @Override
    public void execute(final Bundle args, ExecutionCallback callback) {
        // Cleared on every run so a stop() from an earlier gesture does not block this call.
        isAbilityStopTriggered = false;
        LedPattern pattern = LedPattern.GESTURE_GOOD;
        boolean isManualEnterDialogEnabled = sharedPrefs.isQuickCallManualEnterDialogShown();
        String newConfigId;
        // The config id decides which permission set getRequiredPermissions evaluates.
        if (isManualEnterDialogEnabled) {
            // Will have permissions for both quick call & manual entry
            newConfigId = args.getString("arg_1");
        } else {
            // Only quick call specific permissions will be evaluated
            newConfigId = "JQ_PHONE_CALL_OPTIONAL";
        }

        List<String> requiredPermissions = permissionRequester.getRequiredPermissions(newConfigId);
        String gestureName = args.getString("arg_3");
        // check phone call permissions are granted or not ?
        if (checkPermissionsGrantedOrNot(requiredPermissions)) {
            // The result is sent before the voiceover and notification, so the caller is not held
            // up by them.
            sendExecutionResult(args, LedPattern.GESTURE_BAD, callback);

            // Announce voiceover - {Call Permission} is denied
            String permissionsNeeded = jacquardUtils.joinPermissionNames(
                jacquardUtils.getPermissionGroupNames(requiredPermissions));
            String elementAccessibilityText = permissionsNeeded;
            // When no label is produced, the text is spoken unformatted.
            if (!TextUtils.isEmpty(permissionsNeeded)) {
                elementAccessibilityText = jacquardUtils.resourceProvider
                    .getFormattedString(R.string.permission_disabled_accessibility, permissionsNeeded);
            }
            sendDataToSpeak(elementAccessibilityText);

            // Notification text naming the denied permissions
            String notificationText = jacquardUtils.joinPermissionNames(
                jacquardUtils.getPermissionGroupNames(requiredPermissions));
            if (!TextUtils.isEmpty(notificationText)) {
                notificationText = jacquardUtils.resourceProvider.getFormattedString(R.string.phone_call_permission_title, notificationText);
            }
            String notificationHeading = resourceProvider.getString(R.string.phone_call_permission_dialog_text);
            // Both failure branches post with id 1011.
            notificationManager.showAbilityNotification(1011, notificationText,
                notificationHeading, args.getString("arg_1"), args.getString("arg_2"),
                args.getString("arg_3"));
            return;
        }

        // Query DB for quick calls data. This is independent of phone call permission groups.
        List<QuickCallData> quickCalls = dataStorageManager.quickCallDao.findSelected(firebaseUser.getUid(),
            args.getString("arg_2"), gestureName);
        // The DB lookup is keyed by user, gear serial (arg_2) and gesture name (arg_3).
        if (quickCalls.isEmpty()) {
            // No quick-calls found
            sendExecutionResult(args, LedPattern.GESTURE_BAD, callback);

            // Announce voiceover - Intended Quick call is not found.
            String elementAccessibilityText = resourceProvider.getString(R.string.phone_call_no_quick_dial_found);
            sendDataToSpeak(elementAccessibilityText);

            // Show notification - No quick call added(configure a quick call on the jacquard app)
            String notificationHeading = resourceProvider.getString(R.string.phone_call_no_quick_dial_easy_call_found);
            String content = resourceProvider.getString(R.string.phone_call_no_quick_dial_description);
            notificationManager.showAbilityNotification(1011, notificationHeading, content, args.getString("arg_1"),
                args.getString("arg_2"),
                args.getString("arg_3"));
            return;
        }

        // check if any call is in progress
        if (endCall(quickCalls)) {
            /*
             * A call to the quick-call number was in progress and has been ended.
             */
            sendExecutionResult(args, pattern, callback);
            // Analytics - Phone call is ongoing and call is ended.
            analyticsEventSender
                .reportEvent("Ability_call_hang_up", args.getString("arg_3"), "");
            return;
        }

        // A different call is active, so no second call is placed and the gesture is reported bad.
        if (isCallActive()) {
            sendExecutionResult(args, LedPattern.GESTURE_BAD, callback);
            return;
        }

        // At this point, it is certain that
        //   1. records exist for the triggered gesture
        //   2. a call is not in progress (there is no active phone session)

        QuickCallData quickCall = quickCalls.get(0);
        // Only the first matching record is used when several exist. The number is kept for
        // stop().
        callingNumber = quickCall.contactNumber;

        // With the announcement on, dialling waits for the speech to finish, and stop() can still
        // cancel it.
        if (sharedPrefs.isQuickCallContactNameAnnouncementEnabled()) {
            // Announce voice-over - Calling {Quick Call Name}.

            String contactName = quickCall.contactName;
            // Falls back to announcing the number when the contact has no name.
            if (TextUtils.isEmpty(contactName)) {
                contactName = callingNumber;
            }
            String elementAccessibilityText = resourceProvider
                .getFormattedString(R.string.phone_call_contact_name_pronunciation, contactName);
            sendDataToSpeak(elementAccessibilityText, () -> completeAbilityExecution(args, callback, pattern), true);
        } else {
            // Complete Ability execution
            completeAbilityExecution(args, callback, pattern);
        }
    }

    /**
     * Check if Permissions are granted or not
     */
    private boolean checkPermissionsGrantedOrNot(List<String> permissions) {
        // Returns true when any of the three phone permissions is in the list. Other entries are
        // ignored.
        return permissions.contains(Manifest.permission.CALL_PHONE) || permissions
            .contains        (Manifest.permission.READ_CALL_LOG) || permissions.contains(Manifest.permission.ANSWER_PHONE_CALLS);
    }

    /**
     * Sends results for currently executed ability.
     *
     * @param args Result to be sent
     * @param pattern Execution pattern which decides how ability result is handled
     * @param callback Callback on which result is to be posted
     */
    private void sendExecutionResult(Bundle args, LedPattern pattern, ExecutionCallback callback) {
        ExecutionResult result = new ExecutionResult();
        String serial = args.getString("arg_2");
        setAbilityPattern(serial, result, pattern);
        // The class name is the message, so receivers can tell which ability produced the result.
        result.setMessage(getClass().getName());
        callback.onExecutionComplete(result);
    }

    /**
     * Handles placing a phone call and sending out the ability result.
     */
    private void completeAbilityExecution(final Bundle args, ExecutionCallback callback, LedPattern pattern) {
        // Shares a lock with stop(). Once stop() has run, no call is placed and no result is sent.
        synchronized (this) {
            if (isAbilityStopTriggered) {
                return;
            }

            // ACTION_CALL dials directly without user confirmation and needs CALL_PHONE.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", callingNumber, null));
            // Required when starting an activity from a context that is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            phoneUtils.context.startActivity(intent);
            // Send result that ability is complete - gesture found a record and a call is going through.
            sendExecutionResult(args, pattern, callback);
            // Analytics - Phone call is triggered.
            analyticsEventSender.reportEvent("Ability_phone_call_triggered",
                args.getString("arg_3"),
                String.valueOf(sharedPrefs.isQuickCallContactNameAnnouncementEnabled()));
        }
    }

    /**
     * Checks if gesture records are stored in the database. If there is a match then ends the call.
     *
     * @param dialogItems holds a list of gesture records.
     */
    private boolean endCall(List<QuickCallData> dialogItems) {
        if (isCallActive() && !dialogItems.isEmpty()) {
            // Only whitespace, parentheses and hyphens are stripped, e.g. "(555) 123-4567" becomes
            // "5551234567". A leading "+" stays.
            String formattedPhoneNumber = dialogItems.get(0).contactNumber.replaceAll("\\s", "")
                .replace("(", "")
                .replace(")", "")
                .replace("-", "");
            // mobileNumber itself is not normalised here.
            if (formattedPhoneNumber.equalsIgnoreCase(mobileNumber)) {
                phoneUtils.hangUp();
                return true;
            }
        }
        return false;
    }

    /*
     * Ends the call if a call with the given number is in progress.
     *
     * @param number number that was dialed.
     */
    private boolean endCall(String number) {
        // The OFFHOOK state also counts, so a call still dialling can be ended before the audio
        // mode switches to MODE_IN_CALL.
        if ((isCallActive() || currentState == TelephonyManager.CALL_STATE_OFFHOOK) && number != null && number
            .replaceAll("\\s", "").replace("(", "")
            .replace(")", "")
            .replace("-", "").equalsIgnoreCase(mobileNumber)) {
            phoneUtils.hangUp();
            return true;
        }
        return false;
    }

    /**
     * Checks if the Audio State is in call mode. If the Audio State is in call mode then it
     * means call is active or in call state.
     */
    private boolean isCallActive() {
        // Only MODE_IN_CALL counts. Other modes such as MODE_IN_COMMUNICATION are treated as no
        // call.
        return audioManager.getMode() == AudioManager.MODE_IN_CALL;
    }

    @Override
    public void stop() {
        synchronized (this) {
            // The flag is set first, under the lock, so a pending announcement callback cannot
            // dial afterwards.
            isAbilityStopTriggered = true;
            speechComponent.stopSpeaking();

            /*
             * This block will check if already call is in progress it should be ended. If no call is already
             * made then it won't effect any.
             */
            boolean isCallhangUpIfInProgress = endCall(callingNumber);
            // Reported with the fixed label "SHORT_COVER" rather than a gesture name.
            if (isCallhangUpIfInProgress) {
                /*
                 * Analytics - Covers is triggered when a call is running, logging event to hang up the ongoing
                 * call
                 */
                analyticsEventSender.reportEvent("Ability_call_hang_up",
                    "SHORT_COVER", "");
            }
        }
    }
}
