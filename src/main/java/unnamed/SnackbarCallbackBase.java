package unnamed;

import com.google.android.material.snackbar.Snackbar;

/**
 * A snackbar's callback, on top of the served material one. The snackbar reports through
 * onShown and onDismissed; each also goes on to its other names (onSnackbarShown,
 * onSnackbarDismissed), and the untyped entry points (dispatch..., onBar...) cast back to the
 * snackbar and report the same way.
 */
public abstract class SnackbarCallbackBase extends Snackbar.Callback {
    @Override
    public void onShown(Snackbar snackbar) {
        onSnackbarShown(snackbar);
    }

    @Override
    public void onDismissed(Snackbar snackbar, int event) {
        onSnackbarDismissed(snackbar, event);
    }

    public void onSnackbarShown(Snackbar snackbar) {
    }

    public void onSnackbarDismissed(Snackbar snackbar, int event) {
    }

    public void dispatchShown(Object snackbar) {
        onShown((Snackbar) snackbar);
    }

    public void dispatchDismissed(Object snackbar, int event) {
        onDismissed((Snackbar) snackbar, event);
    }

    public void onBarShown(Object snackbar) {
        onShown((Snackbar) snackbar);
    }

    public void onBarDismissed(Object snackbar, int event) {
        onDismissed((Snackbar) snackbar, event);
    }
}
