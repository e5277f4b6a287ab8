package unnamed;

/** Builder of the BLE client's component: a holds the module. */
public final class lzw {
    public lzf a;

    public lzw() {
    }
}
