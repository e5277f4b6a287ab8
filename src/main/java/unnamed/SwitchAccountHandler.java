/*
 * Completes an account switch for MainActivity. It tags the event and wipes the session, carrying
 * over the device token, instance id, location consent and gear tile state. It then resets the
 * terms-of-service state and marks onboarding incomplete. Finally it opens the launcher when the
 * last sync left gears in the stored garments model, or onboarding otherwise, and finishes the
 * activity. Because the activity is held weakly, the call does nothing once the activity is gone.
 */
package unnamed;

import android.content.Intent;

import com.google.jacquard.app.MainActivity;
import com.google.jacquard.app.activities.JacquardLauncherActivity;
import com.google.jacquard.app.onboarding.OnboardingActivity;

import java.lang.ref.WeakReference;

public final class SwitchAccountHandler {
    public final WeakReference<MainActivity> activityRef;

    public SwitchAccountHandler(MainActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public final void completeSwitchAccount(boolean isLastSync) {
        GarmentsModel garmentsModel;
        MainActivity activity = this.activityRef.get();
        if (activity != null) {
            activity.analytics.onTagEvent(AnalyticsEvent.create(null, null, null, "WARDROBE", "Switch Account confirmed", null));
            // Stored garments are read only when isLastSync is true; otherwise garmentsModel stays
            // null and the onboarding screen is chosen.
            if (isLastSync) {
                garmentsModel = GearConfigManager.instance.serviceStore.data.getModel(GarmentsModel.class);
                JacquardUtils.saveCountSuggestions(activity);
            } else {
                garmentsModel = null;
            }
            // These four values are read before clearAll and written back after it, so they
            // survive the session wipe.
            String deviceToken = activity.session.getDeviceToken();
            String instanceId = activity.session.getInstanceId();
            String string = activity.session.prefs.getString("location_consent", "");
            String string2 = activity.session.prefs.getString("gear_tile_state", "");
            activity.session.clearAll();
            activity.session.setDeviceToken(deviceToken);
            activity.session.setInstanceId(instanceId);
            activity.analytics.onUserId(JacquardUtils.getEvalKitPin());
            // commit writes each preference synchronously, so both are stored before the next
            // activity starts.
            activity.session.prefs.edit().putString("location_consent", string).commit();
            activity.session.prefs.edit().putString("gear_tile_state", string2).commit();
            OnboardingNavigator.refreshTosState(activity.session, activity.analytics, null);
            activity.session.setOnboardingCompleted(false);
            Intent intent;
            if (garmentsModel != null && garmentsModel.getGears() != null && garmentsModel.getGears().size() > 0) {
                activity.session.setHasGears(true);
                SharedPrefsMigration.migrateSharedPrefs();
                TagUtils.saveTags(GestureManager.getInstance().jacquardSdk.connectedDevices, activity);
                intent = new Intent(activity, JacquardLauncherActivity.class);
            } else {
                intent = new Intent(activity, OnboardingActivity.class);
                // The extras tell onboarding that a switch happened and pass isLastSync through as
                // the operation status.
                intent.putExtra("switch_account_happened", true);
                intent.putExtra("operation_status", isLastSync);
                intent.setFlags(268468224);
                activity.session.setHasGears(false);
            }
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
