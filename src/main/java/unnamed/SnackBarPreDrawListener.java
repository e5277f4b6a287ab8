/*
 * Pre-draw listener that unregisters itself on the snackbar's first pre-draw pass and returns true
 * so that frame draws. mode defaults to 0, and both switch branches do the same thing, so the
 * choice of constructor does not change the behaviour.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.material.snackbar.Snackbar;

public final class SnackBarPreDrawListener
        implements android.view.ViewTreeObserver.OnPreDrawListener
{
    private int mode;
    final Snackbar snackBar;

    public SnackBarPreDrawListener(Snackbar snackbar, int i)
    {
        mode = i;
        snackBar = snackbar;
    }

    public SnackBarPreDrawListener(Snackbar snackbar)
    {
        snackBar = snackbar;
    }

    public final boolean onPreDraw()
    {
        switch (mode)
        {
            case 0:
                snackBar.getView().getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            default:
                snackBar.getView().getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
        }
    }

}
