/*
 * Lets a list entry report whether it is a header or a content row; SectionedListAdapter chooses
 * view types from it.
 */
package unnamed;

public interface ListItem2 {
    boolean isHeader();
}
