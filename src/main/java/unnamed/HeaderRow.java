/*
 * List row that starts a date section and carries its display label.
 */
package unnamed;

public final class HeaderRow extends SelectableItem2 implements ListRow {


    public final String label;

    @Override
    public final boolean isHeader() {
        return true;
    }

    public HeaderRow(String label2) {
        this.label = label2;
    }
}
