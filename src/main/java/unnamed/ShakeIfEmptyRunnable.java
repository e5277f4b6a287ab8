package unnamed;

import android.text.TextUtils;
import android.view.animation.AnimationUtils;

/**
 * Plays an animation on the input only when its text is empty. The pending status is copied to the
 * status text either way.
 */
public final class ShakeIfEmptyRunnable implements Runnable {

	public final RideConfigFragment fragment;
	public final BaseAbilityAssignBinding input;

	@Override
	public final void run() {
		RideConfigFragment rideConfigFragment = this.fragment;
		BaseAbilityAssignBinding settingsRowBaseBinding = this.input;
		if (TextUtils.isEmpty(settingsRowBaseBinding.inputRow.editText.getText())) {
			settingsRowBaseBinding.inputRow.editText.startAnimation(
					AnimationUtils.loadAnimation(rideConfigFragment.mainActivity, 2130772003));
		}
		rideConfigFragment.viewModel.headerTitle.set(rideConfigFragment.viewModel.abilityTitle.value);
	}

	public ShakeIfEmptyRunnable(RideConfigFragment rideConfigFragment, BaseAbilityAssignBinding settingsRowBaseBinding) {
		this.fragment = rideConfigFragment;
		this.input = settingsRowBaseBinding;
	}
}
