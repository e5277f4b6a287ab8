/*
 * Copies telephony call-state changes into the owning PhoneCallAbility's currentState and
 * mobileNumber fields.
 */
package unnamed;

import android.telephony.PhoneStateListener;

final class CallStateListener extends PhoneStateListener {
  private final PhoneCallAbility owner;

  public CallStateListener(final PhoneCallAbility owner) {
    this.owner = owner;
  }

  @Override
  public final void onCallStateChanged(final int currentState, final String mobileNumber) {
    this.owner.currentState = currentState;
    // States 2 and 0 are TelephonyManager's off-hook and idle values: the number is stored while
    // off-hook and cleared when idle, and any other state leaves it unchanged.
    switch (currentState) {
      case 2:
        this.owner.mobileNumber = mobileNumber;
        break;
      case 0:
        this.owner.mobileNumber = "";
        break;
      default:
    }
  }
}
