package unnamed;

import java.util.Objects;

/**
 * Listener for state changes of the current garment's gear.
 */
public final class ChargeStateListener implements GearConnectionListener {
  public final JqBaseFragment fragment;

  public ChargeStateListener(JqBaseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onGearChanged(GearItem gear, boolean conString) {
    JqBaseFragment fragment = this.fragment;
    // Acts only when conString is true and Objects.equals accepts the gear serial and the session serial.
    boolean isDismissGarmentFrame = conString
        && Objects.equals(gear.garment.getSerialNumber(),
        fragment.garmentSession.getActiveGearSerialNumber());
    if (isDismissGarmentFrame) {
      // Connection state 1 posts dismissRunnable and 4 posts retryRunnable; other states are
      // ignored.
      if (gear.getState() == 1) {
        fragment.messageHandler.post(fragment.dismissRunnable);
      } else if (gear.getState() == 4) {
        fragment.messageHandler.post(fragment.retryRunnable);
      }
    }
  }
}
