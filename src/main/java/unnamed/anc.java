package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * A page change listener that only needs the selected page: b(position) runs for each selection.
 */
public abstract class anc extends ViewPager.SimpleOnPageChangeListener {
    @Override
    public void onPageSelected(int position) {
        b(position);
    }

    public void b(int position) {
    }
}
