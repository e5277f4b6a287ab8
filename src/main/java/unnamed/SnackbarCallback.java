/*
 * Snackbar callback for the product page. When a snackbar is dismissed with code 2 or 3, it posts
 * an AdapterRefreshRunnable that deletes the camera image and refreshes the list; every other
 * dismissal code is ignored and showing a snackbar does nothing.
 */
package unnamed;

import com.google.android.material.snackbar.Snackbar;

final class SnackbarCallback extends SnackbarCallbackBase {
	final ProductPageFragment fragment;

	@Override
	public final void onSnackbarDismissed(Snackbar snackbar, int i) {
		if (i != 2) {
			if (i != 3) {
				return;
			}
		}
		// Posted through mainHandler instead of run inside the snackbar callback.
		fragment.mainHandler.post(new AdapterRefreshRunnable(this));
	}

	@Override
	public final void onBarDismissed(Object o, int i) {
		onSnackbarDismissed((Snackbar) o, i);
	}

	@Override
	public final void onBarShown(Object o) {
		Snackbar snackbar = (Snackbar) o;
	}

	@Override
	public final void onSnackbarShown(Snackbar snackbar) {
	}

	public SnackbarCallback(final ProductPageFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
