/*
 * Handles a dialog button on the pairing screen: it dismisses the dialog first and then tells the
 * PairingFragment that pairing is complete.
 */
package unnamed;

import android.view.View;

public final class PairingDismissListener implements View.OnClickListener {
    public final PairingFragment owner;
    public final SkinnedDialog dialog;

    @Override
    public final void onClick(View view) {
        PairingFragment owner2 = this.owner;
        this.dialog.dismiss();
        owner2.onPairingCompleted();
    }

    public PairingDismissListener(PairingFragment owner2, SkinnedDialog dialog2) {
        this.owner = owner2;
        this.dialog = dialog2;
    }
}
