/*
 * Watches for device disconnections for DisconnectedHelpFragment. Each emission triggers a
 * disconnected-state update on the UI thread.
 */
package unnamed;

final class DeviceDisconnectionObserver extends CompletionIgnoringObserver {
  final DisconnectedHelpFragment screen;

  @Override
  public final void onNext(Object deviceObject) {
    JqDevice device = (JqDevice) deviceObject;
    DisconnectedHelpFragment helpFragment = this.screen;
    // Unlike the connection observer, this does not check isAdded first; it needs getActivity() to
    // be non-null.
    helpFragment.getActivity().runOnUiThread(new DeviceDisconnectedRunnable(this));
  }

  public DeviceDisconnectionObserver(DisconnectedHelpFragment helpFragment) {
    this.screen = helpFragment;
  }
}
