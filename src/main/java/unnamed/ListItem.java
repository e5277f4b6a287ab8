/*
 * Lets the adapter tell header rows from count rows.
 */
package unnamed;

public interface ListItem {
    boolean isHeader();
}
