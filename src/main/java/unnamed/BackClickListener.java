/*
 * Click handler that leaves the tag detail screen through its activity's back-press handling; the
 * forget-tag dialog uses it as the negative button.
 */
package unnamed;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {

	public final TagDetailFragment screen;

	@Override
	public final void onClick(View view) {
		this.screen.getActivity().onBackPressed();
	}

	public BackClickListener(TagDetailFragment fragment) {
		this.screen = fragment;
	}
}
