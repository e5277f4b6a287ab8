/*
 * Callback that ProductViewHolder calls with the clicked row's adapter position.
 */
package unnamed;

public interface ItemActionListener {
    void onItemAction(int i);
}
