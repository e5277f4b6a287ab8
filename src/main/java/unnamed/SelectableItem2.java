/*
 * Selection and expansion flags shared by header rows and song rows.
 */
package unnamed;

public class SelectableItem2 {

    public boolean selected;

    public boolean expanded;
}
