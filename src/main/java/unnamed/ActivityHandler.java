/*
 * Drives the onboarding device search from two message codes sent to this handler. Code 1 stops
 * any running scan and prepares a new one. It then starts scanning at once only if the signed-in
 * user has location consent on record and fine location is granted; otherwise it shows a consent
 * dialog. Code 2 ends the search: it reports the empty result, stops scanning, detaches the gear
 * listener and posts a sticky event. If the tuck-and-snap screen is showing, it also moves on to
 * the garment list. Other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.jacquard.app.onboarding.OnboardingActivity;

public final class ActivityHandler extends Handler {
    /**
     * Every field and method this handler reads or changes belongs to this activity, so messages
     * must arrive while it is alive.
     */
    final OnboardingActivity activity;

    public ActivityHandler(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        StringBuilder sb;

        switch (msg.what) {
            case 1:
                FileLogger.logDebug(OnboardingActivity.TAG3, "Scanning for Devices started. Will perform permissions check first # ");
                this.activity.analytics.onTagEvent(AnalyticsEvent.create("", "", "", "ONBOARDING_GARMENT_SEARCH", "Scanning for Devices started", null));
                // The old scan is stopped before the new scan and its result list are prepared, so
                // two scans never run into one list.
                this.activity.stopScanning();
                FileLogger.logDebug(OnboardingActivity.TAG3, "askPermissionAndStartScanning called");
                this.activity.prepareScan();
                this.activity.prepareScanResults();
                SignInAccountInfo userSession = this.activity.deviceStatus.getSession();
                String email;
                if (userSession != null) {
                    email = userSession.getEmail();
                } else {
                    email = null;
                }
                // With no session, or a session without an email, the consent record can't be
                // looked up, so nothing more happens: no scan and no dialog.
                if (email == null) {
                    break;
                }
                // Both checks must pass to scan at once. The consent is stored per email, and the
                // runtime ACCESS_FINE_LOCATION grant is checked separately. If either is missing,
                // the dialog path below runs.
                if (this.activity.session.isLocationConsentGiven(email)
                        && PermissionHelper.isGranted(this.activity.getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION")) {
                    this.activity.startScanIfPermitted();
                    break;
                }
                // An older dialog is dismissed before its reference is replaced by the new one.
                if (this.activity.locationDialog != null) {
                    FileLogger.logDebug(OnboardingActivity.TAG3, "prev dialog is alive, adding new dialog");
                    this.activity.locationDialog.dismiss();
                }
                // ask for location consent before scanning
                DialogViewModel2 dialogModel = new DialogViewModel2();
                dialogModel.title.set(this.activity.getString(R.string.bluetooth_permission_message));
                dialogModel.message.set(this.activity.getText(R.string.permission_error_message));
                dialogModel.positiveText.set(this.activity.getString(R.string.location_closure));
                dialogModel.negativeText.set(this.activity.getString(R.string.dialog_dismiss));
                // The positive listener is built with the extra argument 1 and the negative one
                // with the activity only. The new dialog is kept on the activity so the next code
                // 1 can dismiss it.
                this.activity.locationDialog = DialogHelper.createDialog(this.activity, dialogModel,
                        new OnboardingClickListener(this.activity, 1), new OnboardingClickListener(this.activity), true);
                this.activity.locationDialog.show();
                break;
            case 2:
                sb = new StringBuilder();
                sb.append("Scanning for devices stopped # ");
                sb.append(this.activity.getFragmentName());
                FileLogger.logDebug(OnboardingActivity.TAG3, sb.toString());
                this.activity.analytics.onTagEvent(AnalyticsEvent.create("", "", "", "ONBOARDING_GARMENT_SEARCH", "Scanning for Devices stopped", null));
                // The list is notified here only when nothing was found, so the screen can react
                // to an empty result.
                if (this.activity.foundGarments.isEmpty()) {
                    this.activity.notifyGarmentsFound();
                }
                this.activity.stopScanning();
                // Once scanning stops, the activity's gearListener is unregistered from the shared
                // GearManager.
                GearManager.getInstance().removeGearUpdateListener(this.activity.gearListener);
                EventBus2.getDefault().postSticky(new BluetoothUtil());

                // The screen moves on only when the current fragment's name exactly matches
                // TuckAndSnapFragment's class name.
                if (TuckAndSnapFragment.class.getName().equals(this.activity.getFragmentName())) {
                    this.activity.transitionToGarmentList();
                }
                break;

            default:
                break;
        }
    }
}
