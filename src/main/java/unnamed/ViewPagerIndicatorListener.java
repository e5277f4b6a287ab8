/*
 * Moves the indicator's selected position to each newly selected page. Scroll offsets and scroll
 * state changes are ignored, so the indicator jumps between pages instead of following a drag.
 */
package unnamed;

import com.google.jacquard.app.ui.view.customviews.ViewPagerIndicator;

public final class ViewPagerIndicatorListener implements PageSelectionListener {
    final ViewPagerIndicator indicator;

    public ViewPagerIndicatorListener(ViewPagerIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onPageSelected(int position) {
        indicator.setSelectedPosition(position);
    }

    @Override
    public final void onPageScrolled(int position, float offset) {}

    @Override
    public final void onPageScrollStateChanged(int i) {}
}
