package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * Hears a pager's page changes: the selected page, the scroll progress between pages and the
 * scroll state. It is the pager's own page change listener, so a pager takes it as it is.
 */
public interface PageSelectionListener extends ViewPager.OnPageChangeListener {
    void onPageSelected(int position);

    void onPageScrolled(int position, float offset);

    void onPageScrollStateChanged(int state);

    @Override
    default void onPageScrolled(int position, float offset, int offsetPixels) {
        onPageScrolled(position, offset);
    }
}
