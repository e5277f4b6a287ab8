package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Runs the caller's listener first, so if it throws, snackBar.dismiss() is not reached. listener must be
 * non-null.
 */
public final class SnackBarClickListener
        implements android.view.View.OnClickListener
{
    final android.view.View.OnClickListener listener;
    final Snackbar snackBar;

    public SnackBarClickListener(android.view.View.OnClickListener onclicklistener, Snackbar snackbar)
    {
        super();
        listener = onclicklistener;
        snackBar = snackbar;
    }

    public final void onClick(View view)
    {
        listener.onClick(view);
        snackBar.dismiss();
    }
}
