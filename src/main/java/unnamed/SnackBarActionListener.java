package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * On an action click, this runs the caller's listener, then snackBar.dismiss(), then posts true on the
 * presenter's bus. That is the same value SnackBarCallback posts on dismissal.
 */
final class SnackBarActionListener implements android.view.View.OnClickListener
{
    final android.view.View.OnClickListener listener;
    final Snackbar snackBar;

    final SnackBarPresenter presenter;

    public SnackBarActionListener(SnackBarPresenter snackbarpresenter, android.view.View.OnClickListener onclicklistener, Snackbar snackbar)
    {
        super();
        presenter = snackbarpresenter;
        listener = onclicklistener;
        snackBar = snackbar;
    }

    public final void onClick(View view)
    {
        listener.onClick(view);
        snackBar.dismiss();
        presenter.setSnackBarVisible(true);
    }
}
