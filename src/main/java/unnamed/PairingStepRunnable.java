/*
 * Runs work for PairingFragment, with the step code picking the action. Step 0, the one-argument
 * default, shows the low battery dialog; 1 shows the paired dialog; 2 swaps the included frame for
 * the left container; 3 moves on to the next screen; any other value shows the disconnected
 * dialog.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class PairingStepRunnable implements Runnable {
    public final PairingFragment owner;
    private int step;

    @Override
    public final void run() {
        switch (step) {
            case 0:
                PairingFragment pairingFragment = owner;
                pairingFragment.showDialog(pairingFragment.getString(R.string.pairing_ok_button), owner.getString(R.string.pairing_low_battery_title), owner.getString(R.string.pairing_low_battery_message));
                return;
            case 1:
                PairingFragment pairingFragment2 = owner;
                pairingFragment2.showDialog(pairingFragment2.getString(R.string.pairing_paired_button), owner.getString(R.string.pairing_paired_title), owner.getString(R.string.pairing_paired_message));
                return;
            case 2:
                PairingFragment pairingFragment3 = owner;
                // Steps 2 and 3 do nothing once the fragment is inactive, because they touch its
                // views and navigation.
                if (!pairingFragment3.isActive()) {
                    return;
                }
                owner.binding.includedBinding.frame.setVisibility(View.GONE);
                owner.binding.leftContainer.setVisibility(View.VISIBLE);
                return;
            case 3:
                PairingFragment pairingFragment4 = owner;
                if (pairingFragment4.isActive()) {
                    // Copies vid, pid, product title and product type from the fragment's own
                    // arguments and adds the device address under the address key.
                    Bundle dayZeroBundle = new Bundle();
                    dayZeroBundle.putString("vid", owner.arguments.getString("vid"));
                    dayZeroBundle.putString("pid", owner.arguments.getString("pid"));
                    dayZeroBundle.putString("product_title", owner.arguments.getString("product_title"));
                    dayZeroBundle.putString("product_type", owner.arguments.getString("product_type"));
                    dayZeroBundle.putString("address", owner.getDeviceAddress());
                    // Without a listener the bundle is dropped and the screen stays where it is.
                    if (owner.getChargingTipsListener() != null) {
                        owner.getChargingTipsListener().goForwardWithArgs(dayZeroBundle);
                        return;
                    }
                    return;
                }
                return;
            default:
                PairingFragment pairingFragment5 = owner;
                pairingFragment5.showDialog(pairingFragment5.getString(R.string.pairing_ok_button), owner.getString(R.string.pairing_disconnected_title), owner.getString(R.string.pairing_disconnected_message));
                return;
        }
    }

    public PairingStepRunnable(PairingFragment pairingFragment) {
        owner = pairingFragment;
    }

    public PairingStepRunnable(PairingFragment pairingFragment, int i) {
        step = i;
        owner = pairingFragment;
    }
}
