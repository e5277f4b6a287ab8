package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * A view pager's adapter under the app's names, on top of the served androidx adapter: j() counts
 * the pages, c() and d() add and remove a page's view, g() matches a view to its page, n() gives a
 * page's position after a change, k() a page's title, l() tells the pager the pages changed.
 */
public abstract class ams extends PagerAdapter {
    public abstract int j();

    public abstract boolean g(View view, Object object);

    public Object c(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    public void d(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    public int n() {
        return POSITION_UNCHANGED;
    }

    public CharSequence k(int position) {
        return super.getPageTitle(position);
    }

    public final void l() {
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return j();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return g(view, object);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return c(container, position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        d(container, position, object);
    }

    @Override
    public final int getItemPosition(Object object) {
        return n();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return k(position);
    }
}
