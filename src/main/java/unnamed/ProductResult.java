package unnamed;

/** The outcome of a product request: value is what it gave. */
public final class ProductResult {
    public final Object value;

    public ProductResult(Object value) {
        this.value = value;
    }
}
