/*
 * Wraps a saved place with the section key it is grouped under. isHeader returns false, replacing
 * SelectableItem3's answer of true.
 */
package unnamed;

public final class PlaceItem extends SelectableItem3 implements ListItem2 {

    public final PlaceDetails place;
    public final String sectionKey;

    public PlaceItem(PlaceDetails place, String sectionKey) {
        this.place = place;
        this.sectionKey = sectionKey;
    }

    @Override
    public boolean isHeader() {
        return false;
    }
}
