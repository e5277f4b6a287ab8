/*
 * Updates the caption in the keyboard ability screen's collapsing header. Mode 0 clears the text,
 * and any other mode sets it to the state model's title.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

public final class TextUpdateRunnable2 implements Runnable {

	public final KeyboardAbilityFragment owner;
	/**
	 * Stays 0 when the one-argument constructor is used, so that constructor builds the clearing
	 * variant.
	 */
	private int mode;

	@Override
	public final void run() {
		KeyboardAbilityFragment fragment;
		switch (this.mode) {
			case 0:
				fragment = this.owner;
				TextView view = fragment.binding.collapsingHeader.captionView;
				view.setText("");
				return;
			default:
			    fragment = this.owner;
				Animation anim = AnimationUtils.loadAnimation(fragment.mainActivity, R.anim.sit_appbar_anim);

				// The animation starts only while the caption is empty, so it plays when the title
				// first appears and not on later updates.
				if (fragment.binding.collapsingHeader.captionView.getText().toString().isEmpty()) {
					fragment.binding.collapsingHeader.captionView.startAnimation(anim);
				}

				TextView tv = fragment.binding.collapsingHeader.captionView;
				KeyboardViewModel state = fragment.stateModel;
				tv.setText(state.title.value);
		}
	}

	public TextUpdateRunnable2(KeyboardAbilityFragment screen) {
		this.owner = screen;
	}

	public TextUpdateRunnable2(KeyboardAbilityFragment owner, int res) {
		this.mode = res;
		this.owner = owner;
	}
}
