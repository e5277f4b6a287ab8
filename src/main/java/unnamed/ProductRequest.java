package unnamed;

/** A request for products; kind tells which (BmapFunctionMapper asks with 1). */
public final class ProductRequest {
    public final int kind;

    public ProductRequest(int kind) {
        this.kind = kind;
    }
}
