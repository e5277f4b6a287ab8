/*
 * Callback that ProductAdapter calls with the product model of a clicked row.
 */
package unnamed;

public interface ItemClickListener {
    void onItemClick(ProductItemModel productItemModel);
}
