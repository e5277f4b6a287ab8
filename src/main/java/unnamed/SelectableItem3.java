/*
 * Base list item with a mutable selected flag. isHeader returns true unless a subclass overrides
 * it.
 */
package unnamed;

public class SelectableItem3 implements ListItem2 {

    public boolean selected;

    @Override
    public boolean isHeader() {
        return true;
    }
}
