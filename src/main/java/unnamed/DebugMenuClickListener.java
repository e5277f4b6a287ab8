/*
 * Dialog click handler whose behavior depends on its variant. Variant 0 is the Done button of the
 * mode dialog; any other value dispatches a debug menu click to the matching item.
 */
package unnamed;

import android.content.DialogInterface;

final class DebugMenuClickListener implements DialogInterface.OnClickListener {
    DebugMenuClickListener() { }

    /**
     * Stays 0 when the no-argument constructor is used.
     */
    private int mVariant;

    public DebugMenuClickListener(int s) {
        this.mVariant = s;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (mVariant) {
            case 0:
                if (DebugController.menuPending) {
                    DebugController.restartApp();
                }
                dialogInterface.dismiss();
                return;
            default: {

                // i is the clicked row, which matches the index in debugItems because the titles
                // were built in list order.
                DebugController.debugItems.get(i).execute();
            }
        }
    }
}
