package unnamed;

import android.text.TextUtils;
import android.view.animation.AnimationUtils;

/**
 * Plays an animation on the header caption only when its text is empty. The ability title is
 * copied to the caption either way.
 */
public final class ShakeIfEmptyRunnable implements Runnable {

	public final RideConfigFragment fragment;
	public final BaseAbilityAssignBinding input;

	@Override
	public final void run() {
		RideConfigFragment rideConfigFragment = this.fragment;
		BaseAbilityAssignBinding settingsRowBaseBinding = this.input;
		if (TextUtils.isEmpty(settingsRowBaseBinding.scrollableHeader.captionView.getText())) {
			settingsRowBaseBinding.scrollableHeader.captionView.startAnimation(
					AnimationUtils.loadAnimation(rideConfigFragment.mainActivity, R.anim.sit_appbar_anim));
		}
		rideConfigFragment.viewModel.caption.set(rideConfigFragment.viewModel.abilityTitle.value);
	}

	public ShakeIfEmptyRunnable(RideConfigFragment rideConfigFragment, BaseAbilityAssignBinding settingsRowBaseBinding) {
		this.fragment = rideConfigFragment;
		this.input = settingsRowBaseBinding;
	}
}
