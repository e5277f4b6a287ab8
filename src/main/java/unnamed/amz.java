package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * A view pager's page change listener under the app's names: c(position, offset) while a page
 * scrolls, a(state) when the scroll state changes, b(position) when a page is selected.
 */
public interface amz extends ViewPager.OnPageChangeListener {
    void c(int position, float positionOffset);

    void a(int state);

    void b(int position);

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        c(position, positionOffset);
    }

    @Override
    default void onPageScrollStateChanged(int state) {
        a(state);
    }

    @Override
    default void onPageSelected(int position) {
        b(position);
    }
}
