/*
 * Answers section queries for the sticky-header decoration from a shared PlaceItem list. The title
 * is an item's section key, and a section starts at position 0 or wherever the key differs from
 * the previous item's key.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;

public final class PlaceSectionIndexer implements SectionCallbacks {

    private final ArrayList<PlaceItem> items;

    @Override
    public String getSectionTitle(int position) {
        // NO_POSITION yields an empty title instead of indexing the list.
        return position == RecyclerView.NO_POSITION ? "" : items.get(position).sectionKey;
    }

    @Override
    public boolean isSectionStart(int position) {
        // Example: keys A, A, B start sections at positions 0 and 2. NO_POSITION is -1 and returns
        // false without indexing, and position 0 returns true before position - 1 is read.
        return position == 0 || position != RecyclerView.NO_POSITION &&
               !Strings.equal(items.get(position).sectionKey, items.get(position -1).sectionKey);
    }

    public PlaceSectionIndexer(ArrayList<PlaceItem> items) {
        this.items = items;
    }
}
