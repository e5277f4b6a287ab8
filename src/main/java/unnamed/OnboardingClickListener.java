package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.google.jacquard.app.onboarding.OnboardingActivity;

public final class OnboardingClickListener implements View.OnClickListener {

  public final OnboardingActivity activity;

  private int actionId;

  /**
   * actionId selects the action. Cases 0, 3 and 4 are identical: step back in the flow, or go to
   * gear selection when there is no earlier step.
   */
  @Override
  public void onClick(View view) {
    switch (actionId) {
      case 0:
        if (activity.flowController.canGoBack()) {
          activity.flowController.goBack();
        } else {
          activity.transitionToGearSelection();
        }
        return;
      case 1:
        {
          OnboardingActivity activity = this.activity;
          JacquardUtils.checkDebugBuild();
          boolean askUserForLocation = activity.locationDialog.dismissable;
          // The outcome is handled in LocationConsentCallback.
          ConsentRecorder.recordLocationConsent(activity.accountsUpdater, 369, askUserForLocation, OnboardingActivity.resIds, activity.connectionState.getLocale(), new LocationConsentCallback(activity));
          break;
        }
      case 2:
          // Opens this app's details page in system settings. The capacity of 8 is the length of
          // "package:", and request code 4 comes back in onActivityResult.
          activity.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(new StringBuilder(String.valueOf("com.google.android.apps.jacquard").length() + 8).append("package:").append("com.google.android.apps.jacquard").toString())), 4);
        return;
      case 3:
        if (activity.flowController.canGoBack()) {
          activity.flowController.goBack();
        } else {
          activity.transitionToGearSelection();
        }
        return;
      case 4:
        if (activity.flowController.canGoBack()) {
          activity.flowController.goBack();
        } else {
          activity.transitionToGearSelection();
        }
        return;
      case 5:
        // Turns Bluetooth on only if it is off, and sets scanning only then. If it is already on,
        // nothing happens.
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!defaultAdapter.isEnabled()) {
          defaultAdapter.enable();
          activity.scanning = true;
        }
        return;
      default:
        // Shows the no-internet dialog while offline and dismisses it once the network is back.
        if (!LocationSettingsUtils.isNetworkAvailable(activity.getApplicationContext())) {
          activity.showNoInternetDialog();
          return;
        } else {
          activity.noInternetDialog.dismiss();
          return;
        }
    }
  }

  /**
   * actionId defaults to 0, the back action.
   */
  public OnboardingClickListener(OnboardingActivity activity) {
    this.activity = activity;
  }

  public OnboardingClickListener(OnboardingActivity activity, int actionId) {
    this.actionId = actionId;
    this.activity = activity;
  }

  /**
   * The array arguments are ignored and only pick this overload; the same holds for the next two
   * constructors.
   */
  public OnboardingClickListener(OnboardingActivity activity, int actionId, byte[] bytes) {
    this.actionId = actionId;
    this.activity = activity;
  }

  public OnboardingClickListener(OnboardingActivity activity, int actionId, char[] chars) {
    this.actionId = actionId;
    this.activity = activity;
  }

  public OnboardingClickListener(OnboardingActivity activity, int actionId, short[] shorts) {
    this.actionId = actionId;
    this.activity = activity;
  }
}
