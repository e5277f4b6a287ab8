/*
 * Pages a TriggerFragment for each TriggerItem. Each live fragment is kept in a SparseArray by
 * position: it is added in instantiateItem and dropped in destroyItem. getFragmentAt can therefore
 * reach the page that is currently instantiated. It returns null for any other position.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentStatePagerAdapter;

public final class ItemPagerAdapter extends FragmentStatePagerAdapter {
    private final ImmutableList<TriggerItem> items;
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public ItemPagerAdapter(FragmentManager fragmentManager, ImmutableList<TriggerItem> immutableList) {
        super(fragmentManager);
        this.items = immutableList;
    }

    @Override
    public final Fragment getItem(int i) {
        // Each call builds a new fragment from the item's title, description, inference id, image
        // URI and animation, with the last flag false.
        TriggerItem triggerItem = (TriggerItem) this.items.get(i);
        String str = triggerItem.title;
        String str2 = triggerItem.description;
        String str3 = triggerItem.inferenceId;
        String str4 = triggerItem.localImageUri;
        String str5 = triggerItem.animation;
        return TriggerFragment.newInstance(str, str2, str3, str4, str5, false);
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        // The fragment is recorded after the base class creates or restores it, so getFragmentAt
        // sees restored pages too.
        Object instantiateItem = super.instantiateItem(viewGroup, i);
        ((SparseArray) this.fragments).put(i, instantiateItem);
        return instantiateItem;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // The entry is removed before the base class tears the page down, so the map never points
        // at a destroyed page.
        this.fragments.remove(i);
        super.destroyItem(viewGroup, i, obj);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    /**
     * Returns null when the page isn't instantiated. The cast assumes each stored page is a
     * TriggerFragment.
     */
    public final TriggerFragment getFragmentAt(int i) {
        return (TriggerFragment) this.fragments.get(i);
    }
}
