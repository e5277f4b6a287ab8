package unnamed;

/**
 * Selection flags shared by header and count rows.
 */
public class SelectableItem {
    public boolean marked;
    public boolean selected;
}
