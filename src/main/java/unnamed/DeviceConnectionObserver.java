/*
 * Watches for device connections for DisconnectedHelpFragment. For each device emitted, it
 * schedules a connected-state update one second later, through the progress view, while the
 * fragment still has a context and binding.
 */
package unnamed;

final class DeviceConnectionObserver extends CompletionIgnoringObserver {
  final DisconnectedHelpFragment screen;

  @Override
  public final void onNext(Object deviceObject) {
    JqDevice device = (JqDevice) deviceObject;
    if (this.screen.isAdded() && this.screen.getContext() != null && this.screen.binding != null) {
      FileLogger.logDebug(DisconnectedHelpFragment.TAG, "observeDeviceConnections() device connected");
      // Posting through the view runs the task on the UI thread after 1000 ms. The fragment is
      // checked only now, not again when the task runs.
      this.screen.binding.progressView.postDelayed(new DeviceConnectedRunnable(this), 1000);
    }
  }

  public DeviceConnectionObserver(DisconnectedHelpFragment helpFragment) {
    this.screen = helpFragment;
  }
}
