/*
 * Wraps a caller's optional snackbar callback. On show it posts false on the presenter's bus, and
 * on dismissal it posts true, then forwards to the delegate if there is one. The untyped onBar
 * hooks cast to Snackbar and route to the typed methods.
 */
package unnamed;

import com.google.android.material.snackbar.Snackbar;

final class SnackBarCallback extends SnackbarCallbackBase
{
    final SnackbarCallbackBase delegate;
    final SnackBarPresenter presenter;

    public SnackBarCallback(SnackBarPresenter snackbarpresenter, SnackbarCallbackBase snackbarcallbackbase)
    {
        super();
        presenter = snackbarpresenter;
        delegate = snackbarcallbackbase;
    }

    @Override
    public final void onSnackbarDismissed(Snackbar snackbar, int i)
    {
        // The post comes before the delegate call, so bus listeners learn of the dismissal even if
        // the delegate throws.
        presenter.setSnackBarVisible(true);
        if (delegate != null)
            delegate.onSnackbarDismissed(snackbar, i);
    }

    @Override
    public final void onBarDismissed(Object obj, int i)
    {
        onSnackbarDismissed((Snackbar)obj, i);
    }

    @Override
    public final void onSnackbarShown(Snackbar snackbar)
    {
        presenter.setSnackBarVisible(false);
        if (delegate != null)
            delegate.onSnackbarShown(snackbar);
    }

    @Override
    public final void onBarShown(Object obj)
    {
        onSnackbarShown((Snackbar)obj);
    }
}
