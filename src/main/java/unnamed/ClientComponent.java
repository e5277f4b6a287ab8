package unnamed;

import javax.inject.Provider;

/** The BLE client's component: rxBleClient provides the one client made from the module's context. */
public final class ClientComponent {
    public final Provider<RxBleClient> rxBleClient;

    public ClientComponent(ClientModule module) {
        RxBleClient[] client = new RxBleClient[1];
        this.rxBleClient = new Provider<RxBleClient>() {
            @Override
            public synchronized RxBleClient get() {
                if (client[0] == null) {
                    client[0] = new RxBleClient(module.context);
                }
                return client[0];
            }
        };
    }
}
