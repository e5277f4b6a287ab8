/*
 * Runs on DisconnectedHelpFragment once its device is connected. While the binding exists and the
 * UI is active, it hides the progress view. It then either presses back, if the active gear is
 * attached, or shows the status and a jacket-connected toast.
 */
package unnamed;

import android.view.View;

public final class ShowConnectedUiTask implements Runnable {
  public final DisconnectedHelpFragment screen;

  @Override
  public final void run() {
    DisconnectedHelpFragment helpFragment = this.screen;
    // Does nothing if the view is gone or the UI is no longer active when the task runs.
    if (helpFragment.binding != null && helpFragment.isUiActive()) {
      helpFragment.binding.progressView.setVisibility(View.GONE);
      if (helpFragment.gearHelper.isAttached(
          helpFragment.gearManager.getGearBySerial(helpFragment.garmentSession.getActiveGearSerialNumber()))) {
        FileLogger.logDebug(DisconnectedHelpFragment.TAG, "getActivity().onBackPressed() - from showConnectedUI()");
        helpFragment.getActivity().onBackPressed();
        return;
      }
      helpFragment.showStatus(false);
      helpFragment.showToast(helpFragment.getString(R.string.jacket_tag_connected));
    }
  }

  public ShowConnectedUiTask(DisconnectedHelpFragment helpFragment) {
    this.screen = helpFragment;
  }
}
