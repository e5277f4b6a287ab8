/*
 * List entry for either a group header or a counter history. Equality compares only title, so any
 * two entries with the same title are equal.
 */
package unnamed;

public final class CounterListItem {
    public String title;
    public boolean isHeader;
    public CounterHistory counter;
    public boolean editMode = false;
    public boolean selected = false;
    public int position;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CounterListItem) {
            return this.title.equals(((CounterListItem) obj).title);
        } else {
            return false;
        }
    }
}
