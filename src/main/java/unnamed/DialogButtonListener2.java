package unnamed;

final class DialogButtonListener2 extends ParcelableState {

	final RideConfigFragment fragment;

	@Override
	public final void setLimit(int i) {
	}

	@Override
	public final void setRange(int i, int i2) {
		// Only a second argument of 1 (the positive button) goes on with the assignment; other values
		// and setLimit do nothing.
		switch (i2) {
			case 1:
				fragment.viewModel.assignAbility();
				return;
			default:
				return;
		}
	}

	public DialogButtonListener2(RideConfigFragment rideConfigFragment) {
		this.fragment = rideConfigFragment;
	}
}
