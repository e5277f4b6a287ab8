package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one flag store per config package, made by the given factory on first use, so the values
 * that a store has read or been given are kept.
 */
public final class FlagStoreCache {
    private final Map<String, FlagStore> stores = new HashMap<>();

    public synchronized FlagStore getStore(PhenotypeConfig config, String configPackage,
            boolean logExposure, FlagStoreFactory factory) {
        FlagStore store = stores.get(configPackage);
        if (store == null) {
            store = factory.create(config, configPackage, logExposure);
            stores.put(configPackage, store);
        }
        return store;
    }
}
