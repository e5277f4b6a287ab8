/*
 * A list row that always reports itself as a header, holding its title text.
 */
package unnamed;

public final class HeaderItem extends SelectableItem implements ListItem {
    public final String text;

    public HeaderItem(String str) {
        this.text = str;
    }

    @Override
    public final boolean isHeader() {
        return true;
    }
}
