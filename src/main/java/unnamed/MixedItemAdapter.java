/*
 * List adapter that hands each row's view building to an AdapterItem held in a public list.
 * Callers fill that list directly, and clearItems empties it without notifying observers.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class MixedItemAdapter extends BaseAdapter {
    public final ArrayList<AdapterItem> items = new ArrayList();

    private int viewTypeCount = 1;

    public final void clearItems() {
        this.items.clear();
    }

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int position) {
        return this.items.get(position);
    }

    /**
     * Calls the item's onViewTypeRequested hook, then reports view type 1 for every position,
     * whatever the item.
     */
    public final int getItemViewType(int position) {
        ((AdapterItem) this.items.get(position)).onViewTypeRequested();
        return 1;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        // The recycled view is passed through so the item can reuse it.
        AdapterItem item = (AdapterItem) this.items.get(position);
        return item.getItemView(convertView, parent);
    }

    public final long getItemId(int position) {
        return (long) position;
    }

    public final int getViewTypeCount() {
        return this.viewTypeCount;
    }

    /**
     * Replaces the field's initial 1, so getViewTypeCount reports 7.
     */
    public MixedItemAdapter() {
        this.viewTypeCount = 7;
    }
}
