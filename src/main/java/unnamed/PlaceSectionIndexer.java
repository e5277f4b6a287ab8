package unnamed;

import java.util.ArrayList;

/**
 * Groups consecutive items by sectionKey for sticky headers.
 */
public final class PlaceSectionIndexer implements SectionCallbacks {

    private final ArrayList<PlaceItem> items;

    @Override
    public String getSectionTitle(int position) {
        return items.get(position).sectionKey;
    }

    /**
     * A section starts at index 0 or where the key differs from the previous item. Equal keys that
     * are not adjacent form separate sections.
     */
    @Override
    public boolean isSectionStart(int position) {
        return position == 0 ||
               !Strings.equal(items.get(position).sectionKey, items.get(position -1).sectionKey);
    }

    public PlaceSectionIndexer(ArrayList<PlaceItem> items) {
        this.items = items;
    }
}
