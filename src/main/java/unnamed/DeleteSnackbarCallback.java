/*
 * Snackbar callback for the What's Playing screen that returns to the previous screen when the
 * delete-all snackbar is dismissed with event code 2. The shown callbacks do nothing.
 */
package unnamed;

import com.google.android.material.snackbar.Snackbar;

final class DeleteSnackbarCallback extends SnackbarCallbackBase {


    final WhatsPlayingFragment fragment;

    @Override
    public final void dispatchDismissed(Object obj, int event) {
        onSnackbarDismissed((Snackbar) obj, event);
    }

    @Override
    public final void onSnackbarShown(Snackbar snackbar) {

    }

    @Override
    public final void onSnackbarDismissed(Snackbar snackbar, int event) {
        // Only event code 2 pops the fragment; any other dismiss code leaves the screen open.
        if (event == 2) {
            FileLogger.logDebug(WhatsPlayingFragment.TAG, "All music are deleted to move to previous screen!!");
            fragment.popFromBackstack2();
        }
    }

    @Override
    public final void dispatchShown(Object obj) {
        Snackbar snackbar = (Snackbar) obj;
    }

    public DeleteSnackbarCallback(WhatsPlayingFragment jqBaseFragment) {
        this.fragment = jqBaseFragment;

    }
}
