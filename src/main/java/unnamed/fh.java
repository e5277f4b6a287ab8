package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;

/**
 * A view pager's adapter whose pages are fragments, kept in the fragment manager once made, on
 * top of the served androidx adapter: j() counts the pages, b() makes a page's fragment, k()
 * gives its title.
 */
public abstract class fh extends FragmentPagerAdapter {
    public fh(androidx.fragment.app.FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public abstract int j();

    public abstract Fragment b(int position);

    public CharSequence k(int position) {
        return super.getPageTitle(position);
    }

    public Object c(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    public void d(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public final int getCount() {
        return j();
    }

    @Override
    public final androidx.fragment.app.Fragment getItem(int position) {
        return b(position);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return k(position);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return c(container, position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        d(container, position, object);
    }
}
