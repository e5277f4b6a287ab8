package unnamed;

import javax.inject.Provider;

/** The BLE client's component: g provides the one client made from the module's context. */
public final class mac {
    public final Provider<maj> g;

    public mac(lzf module) {
        maj[] client = new maj[1];
        this.g = new Provider<maj>() {
            @Override
            public synchronized maj get() {
                if (client[0] == null) {
                    client[0] = new maj(module.context);
                }
                return client[0];
            }
        };
    }
}
