/*
 * Applies one progress value to the day-zero screen's progress bar and, while online, shows a
 * toast at each quarter mark.
 */
package unnamed;

public final class ProgressUpdateRunnable implements Runnable {
    public final int max;
    public final DayZeroDfuFragment owner;
    public final int progress;

    @Override
    public final void run() {
        DayZeroDfuFragment dayZeroDfuFragment = owner;
        int i = progress;
        int i2 = max;
        StateBinding stateBinding = dayZeroDfuFragment.binding;
        if (stateBinding != null) {
            stateBinding.progressBinding.progressBar.setProgress(i);
            if (i2 > 0 && ConnectivityMonitor.isOnline(dayZeroDfuFragment.getContext())) {
                // progress runs up to max*100, so the quotient is a percentage: with max 4 and
                // progress 200 it is 50, a multiple of 25, so the toast appears. A quotient of 0
                // never shows one.
                int i3 = i / i2;
                if (i3 <= 0 || i3 % 25 != 0) {
                    return;
                }
                dayZeroDfuFragment.showToast(dayZeroDfuFragment.getString(R.string.update_progress, Integer.valueOf(i)));
            }
        }
    }

    public ProgressUpdateRunnable(DayZeroDfuFragment dayZeroDfuFragment, int i, int i2) {
        this.owner = dayZeroDfuFragment;
        this.progress = i;
        this.max = i2;
    }
}
