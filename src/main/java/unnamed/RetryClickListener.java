/*
 * Retry button handler for the interrupted-update dialog: it dismisses the dialog through the
 * navigator, then closes the version screen.
 */
package unnamed;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {

	public final VersionFragment screen;

	@Override
	public final void onClick(View view) {
		VersionFragment screen = this.screen;
		screen.navigator.dismissDialog();
		screen.closeScreen();
	}

	public RetryClickListener(VersionFragment fragment) {
		this.screen = fragment;
	}
}
