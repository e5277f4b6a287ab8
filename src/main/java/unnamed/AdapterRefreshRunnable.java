/*
 * Runs after a snackbar dismissal: deletes the fragment's camera image, then redraws the whole
 * list only while the fragment is active.
 */
package unnamed;

public final class AdapterRefreshRunnable implements Runnable {
	public final SnackbarCallback callback;

	@Override
	public final void run() {
		callback.fragment.deleteCameraImage();
		if (callback.fragment.isActive()) {
			callback.fragment.recyclerAdapter.notifyDataSetChanged();
		}
	}


	public AdapterRefreshRunnable(final SnackbarCallback callback2) {
		super();
		callback = callback2;
	}
}
