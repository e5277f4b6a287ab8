/*
 * Pages one TutorialFragment for each trigger sub-type string. Each page gets a Bundle holding its
 * sub-type under "TRIGGER_SUB_TYPE" and the shared listener under "listener". Live pages are kept
 * in the public fragments map: they are added in instantiateItem and dropped in destroyItem.
 */
package unnamed;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public final class TriggerPagerAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<String> triggerTypes;
    private final TriggerListener listener;
    public final SparseArray<Fragment> fragments = new SparseArray<>();

    public TriggerPagerAdapter(FragmentManager fragmentManager, ArrayList<String> arrayList, TriggerListener triggerListener) {
        super(fragmentManager);
        this.triggerTypes = arrayList;
        this.listener = triggerListener;
    }

    @Override
    public final Fragment getItem(int i) {
        String str = (String) this.triggerTypes.get(i);
        TriggerListener triggerListener = this.listener;
        Fragment fragment = new TutorialFragment();
        Bundle extras = new Bundle();
        extras.putString("TRIGGER_SUB_TYPE", str);
        // putParcelable needs TriggerListener to be Parcelable, so the same listener object is
        // passed to every page.
        extras.putParcelable("listener", triggerListener);
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        Object instantiateItem = super.instantiateItem(viewGroup, i);
        ((SparseArray) this.fragments).put(i, instantiateItem);
        return instantiateItem;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // The entry is removed before the base class destroys the page, so the map holds only live
        // pages.
        this.fragments.remove(i);
        super.destroyItem(viewGroup, i, obj);
    }

    @Override
    public final int getCount() {
        return this.triggerTypes.size();
    }
}
