/*
 * A list row that is never a header, holding its display text and a counter id.
 */
package unnamed;

public final class CountItem extends SelectableItem implements ListItem {
    public final String text;
    public final Long countId;

    public CountItem(String str, Long l) {
        this.text = str;
        this.countId = l;
    }

    @Override
    public final boolean isHeader() {
        return false;
    }
}
