/*
 * Acts as DisconnectedHelpFragment's gear update listener. It presses back to leave the help
 * screen once the active gear is connected.
 */
package unnamed;

public final class ConnectedGearListener implements GearConnectionListener {
  public final DisconnectedHelpFragment screen;

  @Override
  public final void onGearChanged(GearItem gearItem, boolean attached) {
    DisconnectedHelpFragment helpFragment = this.screen;
    // All three checks must pass: the update reports attached, the gear's state is 1, and the gear
    // found by the session's active serial number is attached according to gearHelper.
    if (attached && gearItem.getState() == 1
        && helpFragment.gearHelper.isAttached(
            helpFragment.gearManager.getGearBySerial(helpFragment.garmentSession.getActiveGearSerialNumber()))) {
      FileLogger.logDebug(DisconnectedHelpFragment.TAG, "getActivity().onBackPressed() - from gearUpdateListener");
      helpFragment.getActivity().onBackPressed();
    }
  }

  public ConnectedGearListener(DisconnectedHelpFragment helpFragment) {
    this.screen = helpFragment;
  }
}
