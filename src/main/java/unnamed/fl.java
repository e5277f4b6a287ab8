package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * A view pager's adapter whose pages are fragments that are removed when off screen and keep only
 * their saved state, on top of the served androidx adapter: j() counts the pages, b() makes a
 * page's fragment, c() and d() add and remove a page. The behavior says how the pages learn that
 * they are current; the served adapter tells them by their user-visible hint.
 */
public abstract class fl extends FragmentStatePagerAdapter {
    public final int behavior;

    public fl(androidx.fragment.app.FragmentManager fragmentManager, int behavior) {
        super(fragmentManager);
        this.behavior = behavior;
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
