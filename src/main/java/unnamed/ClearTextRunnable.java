/*
 * When run, sets the ride configuration view model's caption to an empty string.
 */
package unnamed;

public final class ClearTextRunnable implements Runnable {

	public final RideConfigFragment fragment;

	@Override
	public final void run() {
		fragment.viewModel.caption.set("");
	}

	public ClearTextRunnable(RideConfigFragment rideConfigFragment) {
		this.fragment = rideConfigFragment;
	}
}
