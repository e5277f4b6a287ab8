/*
 * Updates the detail fragment's header text in one of two modes fixed at construction. Mode 0, the
 * one-argument default, clears the text; any other mode copies the title text into it.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class UiUpdateRunnable implements Runnable {
    public final CounterDetailFragment fragment;
    private int mode;

    public UiUpdateRunnable(CounterDetailFragment counterDetailFragment) {
        this.fragment = counterDetailFragment;
    }

    public UiUpdateRunnable(CounterDetailFragment counterDetailFragment, int mode) {
        this.mode = mode;
        this.fragment = counterDetailFragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // clears the count text
                this.fragment.binding.headerView.setText("");
                return;
            default: {
                // copies the input into the count text, animating it when it was empty
                CounterDetailFragment counterDetailFragment = this.fragment;
                // The blink animation is loaded from the fragment's activity on every run, even
                // when it is not started.
                Animation loadAnimation = AnimationUtils.loadAnimation(counterDetailFragment.mainActivity, R.anim.blink);
                // This emptiness check must run before setText, because afterwards the header is
                // no longer empty and the blink would be skipped.
                if (counterDetailFragment.binding.headerView.getText().toString().isEmpty()) {
                    counterDetailFragment.binding.headerView.startAnimation(loadAnimation);
                }
                BaseBinding2 binding = counterDetailFragment.binding;
                binding.headerView.setText(counterDetailFragment.binding.titleView.getText());
                return;
            }
        }
    }
}
