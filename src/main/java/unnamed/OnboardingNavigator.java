/*
 * Static helpers around onboarding. Several start OnboardingActivity with extras that pick the
 * flow; the rest keep terms-of-service state in step with the cloud account data. refreshTosState
 * reads the garments and user models from GearConfigManager, writes the result through
 * saveTosState into preferences and the optional controller, and copies the user's email and
 * diagnostics choices into preferences and reporting.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.onboarding.OnboardingActivity;

public final class OnboardingNavigator {
    private static final String TAG = OnboardingNavigator.class.getSimpleName();

    public static void syncTosState(JqDevice gearDevice) {
        String vid = null;
        String pid = null;
        // Every component is visited and the last non-detached one wins. With components A
        // attached, B detached and C attached, C's labels are used. With none attached, vid and
        // pid stay null.
        for (Component component : gearDevice.getDevicesView()) {
            if (!component.isDetached()) {
                vid = component.vendorLabel();
                pid = component.productLabel();
            }
        }
        ((CloudSyncManager) GearConfigManager.instance.serviceStore.data).watchPath(vid, pid);
    }

    public static void openSetupWithBundle(JqBaseFragment target, Bundle extras) {
        Intent intent = new Intent();
        intent.setClass(target.getContext(), OnboardingActivity.class);
        intent.putExtras(extras);
        // Set after putExtras, so this flag is true even if the bundle held false for
        // setup_new_tag.
        intent.putExtra("setup_new_tag", true);
        target.startActivity(intent);
    }

    public static void openReconnectSnaptag(Context callingContext) {
        Intent intent = new Intent();
        intent.setClass(callingContext, OnboardingActivity.class);
        intent.putExtra("reconnect_snaptag", true);
        callingContext.startActivity(intent);
    }

    public static void openSetupWithExistingTag(Context callingContext, String vid, String pid, String productTitle) {
        Intent intent = new Intent();
        intent.setClass(callingContext, OnboardingActivity.class);
        intent.putExtra("vid", vid);
        intent.putExtra("pid", pid);
        intent.putExtra("product_title", productTitle);
        // Differs from openSetupNewTag only in its last flag: setup_with_existing_tag instead of
        // setup_new_tag.
        intent.putExtra("enable_ujt_gear_attach_mode", true);
        intent.putExtra("setup_with_existing_tag", true);
        callingContext.startActivity(intent);
    }

    public static void openSetupNewTag(Context callingContext, String vid, String pid, String productTitle) {
        Intent intent = new Intent();
        intent.setClass(callingContext, OnboardingActivity.class);
        intent.putExtra("setup_new_tag", true);
        intent.putExtra("enable_ujt_gear_attach_mode", true);
        intent.putExtra("vid", vid);
        intent.putExtra("pid", pid);
        intent.putExtra("product_title", productTitle);
        callingContext.startActivity(intent);
    }

    public static void refreshTosState(PreferencesStore prefs, AnalyticsCallbacks systemInfo, OnboardingController presenter) {
        GarmentsModel garmentsModel = GearConfigManager.instance.serviceStore.data.getModel(GarmentsModel.class);
        MobileUser mobileUser = GearConfigManager.instance.serviceStore.data.getModel(MobileUser.class);
        // A missing garments model, a null or empty gear list, or no user saves false and returns.
        // The email and diagnostics settings are then left untouched.
        if (garmentsModel == null || garmentsModel.getGears() == null || garmentsModel.getGears().size() <= 0 || mobileUser == null) {
            saveTosState(false, prefs, presenter);
            return;
        }
        saveTosState(true, prefs, presenter);
        prefs.setSendEmailUpdatesEnabled(mobileUser.isEnableEmailUpdates());
        // The diagnostics choice goes to four places: preferences, the analytics callbacks,
        // PlatformAnalytics and crash reporting.
        prefs.setAnalyticsEnabled(mobileUser.isEnableDiagnosticsReporting());
        systemInfo.onDataCollection(mobileUser.isEnableDiagnosticsReporting());
        PlatformAnalytics.INSTANCE.setEnabled(mobileUser.isEnableDiagnosticsReporting());
        FileLogger.setCrashReportingEnabled(JQAbilityApplication.appContext, mobileUser.isEnableDiagnosticsReporting());
    }

    private static void saveTosState(boolean showTosAccepted, PreferencesStore prefs, OnboardingController model) {
        // The log prints the negated flag. Capacity 22 fits the 17-character prefix plus false,
        // the longer of the two values.
        FileLogger.logDebug(TAG, new StringBuilder(22).append("is Showing TOS ? ").append(!showTosAccepted).toString());
        prefs.setTosAccepted(showTosAccepted);
        // commit writes synchronously, so once this returns the auto_update_tos_accepted key holds
        // the same value as setTosAccepted.
        prefs.prefs.edit().putBoolean("auto_update_tos_accepted", showTosAccepted).commit();
        if (model != null) {
            // The controller's settings.tosShowing gets the same value as the preferences. With no
            // controller, only the preferences change.
            model.settings.tosShowing = showTosAccepted;
        }
    }

    /**
     * Once the account's data is in after sign-in, the flow takes what the signed-in account
     * stored, as OnboardingController does when onboarding starts signed in: the saved product
     * confirmation is loaded once and then reset. Outside onboarding there is no flow to fill.
     */
    public static void onSignInComplete(PreferencesStore prefs, ConfigValue progress, OnboardingController controller) {
        if (controller == null || progress == null) {
            return;
        }
        // Read before the reset, so the progress keeps the stored value.
        progress.productConfirmed = prefs.isProductConfirmed();
        prefs.resetProductConfirmed();
    }
}
