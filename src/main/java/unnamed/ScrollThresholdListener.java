/*
 * Watches app bar scrolling. It runs one callback on every offset change while the bar's visible
 * height is at or below a threshold, and a second callback once each time the height rises back
 * above it.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

final class ScrollThresholdListener implements OffsetChangedListener {

	final int threshold;
	final Runnable onThresholdReached;
	final Runnable onThresholdLeft;
	/**
	 * Set while the threshold is reached, so the leave callback fires only once per upward
	 * crossing.
	 */
	boolean triggered;
	int lastOffset;

	public ScrollThresholdListener(int threshold, Runnable onReached, Runnable onLeft) {
		this.threshold = threshold;
		this.onThresholdReached = onReached;
		this.onThresholdLeft = onLeft;
		// -1 means the app bar height has not yet been captured.
		this.lastOffset = -1;
	}

	@Override
	public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
		int offset = this.lastOffset;
		if (offset == -1) {
			// The height is read on the first callback and reused afterwards, e.g. height 1000
			// with verticalOffset -300 gives 700, which is at or below a threshold of 785.
			offset = appBarLayout.getHeight();
			this.lastOffset = offset;
		}

		if ((offset + verticalOffset) <= this.threshold) {
			this.triggered = true;
			this.onThresholdReached.run();
		} else if (this.triggered) {
			this.triggered = false;
			this.onThresholdLeft.run();
		}
	}
}
