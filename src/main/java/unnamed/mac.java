package unnamed;

/** The BLE client's component: g provides the one client made from the module's context. */
public final class mac {
    public final nka<maj> g;

    public mac(lzf module) {
        maj[] client = new maj[1];
        this.g = new nka<maj>() {
            @Override
            public synchronized maj b() {
                if (client[0] == null) {
                    client[0] = new maj(module.context);
                }
                return client[0];
            }
        };
    }
}
