/*
 * Base row state: whether an item is expanded and whether it is selected.
 */
package unnamed;

public class SelectableItem {
    public boolean expanded;
    public boolean selected;
}
