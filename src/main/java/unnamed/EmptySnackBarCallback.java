/*
 * Snackbar callback whose show and dismissal hooks do nothing.
 */
package unnamed;

import com.google.android.material.snackbar.Snackbar;

public final class EmptySnackBarCallback extends SnackbarCallbackBase
{
    @Override
    public final void onBarDismissed(Object obj, int i)
    {
        // The cast only checks the type: a non-Snackbar argument throws ClassCastException, and
        // nothing else happens.
        Snackbar snackbar = (Snackbar)obj;
    }

    @Override
    public final void onBarShown(Object obj)
    {
        Snackbar snackbar = (Snackbar)obj;
    }

    @Override
    public final void onSnackbarDismissed(Snackbar snackbar, int i)
    {
    }

    @Override
    public final void onSnackbarShown(Snackbar snackbar)
    {
    }

}
