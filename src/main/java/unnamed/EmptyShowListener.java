/*
 * Show listener with no behavior, installed by SkinnedDialog.onCreate in place of any earlier one.
 */
package unnamed;

import android.content.DialogInterface;

final class EmptyShowListener implements DialogInterface.OnShowListener {

    public EmptyShowListener() {
    }

    /**
     * Does nothing.
     */
    @Override
    public final void onShow(DialogInterface dialog) {
    }
}
