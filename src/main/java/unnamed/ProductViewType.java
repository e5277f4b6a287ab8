/*
 * Row kinds for ProductAdapter; each ordinal also serves as the RecyclerView view type.
 */
package unnamed;

public enum ProductViewType {
    PRODUCT,
    NO_PRODUCT
}
