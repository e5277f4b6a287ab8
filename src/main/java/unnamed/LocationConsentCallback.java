/*
 * Gets the result of logging location consent. onComplete logs and shows an error toast. onError
 * records consent for the signed-in email in the activity's session and then starts the scan if it
 * is allowed.
 */
package unnamed;

import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.onboarding.OnboardingActivity;

final class LocationConsentCallback implements AuditCallback {
    final OnboardingActivity activity;

    public LocationConsentCallback(OnboardingActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onComplete() {
        FileLogger.logDebug(OnboardingActivity.TAG3, "Location consent failed to log.");
        JacquardUtils.showErrorToast(JQAbilityApplication.appContext);
    }

    @Override
    public final void onError() {
        FileLogger.logDebug(OnboardingActivity.TAG3, "Location consent queued successfully");
        Authenticator2 authenticator = GearConfigManager.instance.dataStore.value;
        // Consent is stored under the session email, the same key ActivityHandler checks before it
        // scans.
        this.activity.session.addLocationConsent(authenticator.getSession().getEmail());
        this.activity.startScanIfPermitted();
    }
}
