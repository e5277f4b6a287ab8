package unnamed;

/** The state of a product: value is the state it is in. */
public final class ProductStatus {
    public final Object value;

    public ProductStatus(Object value) {
        this.value = value;
    }
}
