/*
 * Updates a device's firmware during first-time setup and shows the progress. The device comes
 * from the active gear in onCreate2 or, later, from ConnectionStateListener2. startUpgrade fetches
 * pending updates and passes them through ImageInfoMapper to the update controller, and
 * OtaUpdateObserver reports the results, driving the progress bar or, on failure, showUpdateError.
 * The error dialog's button goes through ZeroDayDfuClickListener, which either opens a help page
 * or calls startUpgrade again.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DayZeroDfuFragment extends OnboardingBaseFragment {
  public JqDevice device;

  public StateBinding binding;

  public UpdateApi dataSource;
  public static final String TAG = DayZeroDfuFragment.class.getSimpleName();
  private Subscription subscription;

  public UpdateHelper dfuController;
  /**
   * Removed from GearManager in onDestroy2, so a destroyed fragment is no longer asked to start an
   * upgrade.
   */
  final GearConnectionListener
      connectionListener = new ConnectionStateListener2(this);

  public SkinnedDialog errorDialog = null;
  /**
   * Counts the calls to showUpdateError that get past the already-showing check; nothing resets
   * it, so it keeps growing across retries.
   */
  private int upgradeAttempts = 0;
  /** Set once an upgrade has been started for the device, so a reconnect does not start another. */
  public boolean started;



  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    this.binding = (StateBinding) BindingInflater.inflate(layoutInflater, R.layout.fragment_zero_day, viewGroup);
    this.binding.setState(new EnabledFlagHolder());
    this.videoId = "video_dayzero";
    View root = binding.root;
    setViewAnimation(root, R.anim.dfu_screen_enter);
    // With a device already known, the upgrade starts at once; otherwise the spinner shows until
    // ConnectionStateListener2 supplies one.
    if (this.device != null) {
      startUpgrade();
    } else {
      showSpinner();
    }
    return root;
  }

  @Override
  public final void onDestroy2() {
    SkinnedDialog skinnedDialog = this.errorDialog;
    if (skinnedDialog != null) {
      skinnedDialog.dismiss();
    }
    GearManager.getInstance().removeGearUpdateListener(this.connectionListener);
    super.onDestroy2();
  }

  public final void showUpdateError() {
    String str = TAG;
    SkinnedDialog skinnedDialog = this.errorDialog;
    String str2 = "handleZeroDayUpdateError: errorDialog: ";
    String str3 =
        " upgrade attempts: ";
    FileLogger.logError(
        str,
        str2 + ((skinnedDialog == null || !skinnedDialog.isShowing()) ? false : true) + str3 + upgradeAttempts);
      SkinnedDialog skinnedDialog2 = this.errorDialog;
      // Returns while a dialog is still up, so a burst of errors shows one dialog and raises the
      // counter only once.
      if (skinnedDialog2 != null && skinnedDialog2.isShowing()) {
          return;
      }

      String title;
      SpannableString message;
      String label;
      View.OnClickListener listener;
      // Incremented before the check, so the first five failures give 1 to 5 and take the else
      // branch, whose button retries; from the sixth failure on, the button opens the help URL.
      upgradeAttempts++;
      // After too many failed attempts, offer the help link instead of another retry
      if (upgradeAttempts> 5) {
         title = getString(R.string.dfu_retry_title);
         message = new SpannableString(getString(R.string.dfu_retry_message));
         label = getString(R.string.dfu_retry_label);
         listener = new ZeroDayDfuClickListener(this);
      } else {
         title = getString(R.string.dfu_help_title);
         message = new SpannableString(getString(R.string.dfu_help_message));
         label = getString(R.string.dfu_help_label);
         listener = new ZeroDayDfuClickListener(this, 1);
      }
      SkinnedDialog skinnedDialog3 = new SkinnedDialog(getActivity());
      this.errorDialog = skinnedDialog3;
      skinnedDialog3.applyTitle(title);
      errorDialog.setMessageText(message);
      errorDialog.setPositiveButton(label, listener);
      errorDialog.setNegativeButton("", null);
      errorDialog.setCancelable(false);
      errorDialog.show();
  }

  public final void showSpinner() {
    if (getActivity() != null) {
      getActivity().runOnUiThread(new SpinnerRunnable(11));
    }
  }

  public final void startUpgrade() {
    JqDevice jqDevice = this.device;
    if (jqDevice != null) {
          // flatMap turns the list of pending images into the controller's update stream, and
          // OtaUpdateObserver receives its progress, completion and errors.
          subscription = dataSource.fetchPendingUpdates(jqDevice).flatMap(new ImageInfoMapper(this)).subscribeWith(new OtaUpdateObserver(this));
          started = true;
          return;
    }
    // Without a device there is nothing to update, so the error dialog is posted through the
    // handler instead.
    messageHandler.post(this::showUpdateError);
  }

  @Override
  protected final String getStatusMessage() {
    return this.getString(R.string.day_zero_dfu_status);
  }

  public final void updateProgress(int progress, int max) {
    // Posted so the bar is changed through messageHandler rather than on the calling thread;
    // progress counts 100 units per step, and max is the step count.
    messageHandler.post(new ProgressUpdateRunnable(this, progress, max));
  }

  @Override
  public final void onResume2() {
    FileLogger.logDebug(TAG, "onResume");
    super.onResume2();
    new KeyboardHelper(getContext());
    KeyboardHelper.setKeepScreenOn(getActivity(), true);
  }

  @Override
  public final void onAttach(Context context) {
    FragmentInjector.inject(this);
    super.onAttach(context);
  }


  @Override
  public final void onCreate2(Bundle bundle) {
    super.onCreate2(bundle);
    // Looks up the gear for the session's active serial number, so device is set before
    // onCreateView decides whether to start at once.
    this.device = GearManager.getInstance().getGearBySerial(this.garmentSession.getActiveGearSerialNumber()).device;
  }

  @Override
  public final void onDestroyView2() {
    if (this.subscription != null) {
      this.subscription.unsubscribe();
    }
    super.onDestroyView2();
  }


  @Override
  public final String getCurrentTrigger() {
    return "DAY_0_DFU_SCREEN";
  }

  @Override
  public final boolean handleBackPress() {
    return false;
  }
}
