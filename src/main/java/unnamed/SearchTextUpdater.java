/*
 * Runnable that updates BriefingFragment's caption message as the app bar moves. Mode 0 clears the
 * text, and any other mode shows the view model's title.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class SearchTextUpdater implements Runnable {
    public final BriefingFragment fragment;
    /**
     * The one-argument constructor leaves this at 0.
     */
    private int mode;

    public SearchTextUpdater(BriefingFragment fragment) {
        this.fragment = fragment;
    }

    public SearchTextUpdater(BriefingFragment fragment, int fadeoutMode) {
        mode = fadeoutMode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        if (mode == 0) {
            fragment.binding.pickerBinding.messageView.setText("");
            return;
        }
        BriefingFragment fragment = this.fragment;
        Animation fadeIn = AnimationUtils.loadAnimation(fragment.mainActivity, R.anim.fade_in);
        // Fades in only when the text is empty, so repeated runs do not replay the animation.
        if (fragment.binding.pickerBinding.messageView.getText().toString().isEmpty()) {
            fragment.binding.pickerBinding.messageView.startAnimation(fadeIn);
        }
        fragment.binding.pickerBinding.messageView.setText(fragment.viewModel.title.value);
    }
}
