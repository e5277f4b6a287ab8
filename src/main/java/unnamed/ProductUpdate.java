package unnamed;

/** A change to the products, handed on as it is. */
public final class ProductUpdate {
}
