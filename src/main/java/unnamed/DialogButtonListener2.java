package unnamed;

final class DialogButtonListener2 extends ParcelableState {

	final RideConfigFragment fragment;

	@Override
	public final void setLimit(int i) {
	}

	@Override
	public final void setRange(int i, int i2) {
		// Only a second argument of 1 cancels the pending assignment; other values and setLimit do
		// nothing.
		switch (i2) {
			case 1:
				fragment.viewModel.cancelAssign();
				return;
			default:
				return;
		}
	}

	public DialogButtonListener2(RideConfigFragment rideConfigFragment) {
		this.fragment = rideConfigFragment;
	}
}
