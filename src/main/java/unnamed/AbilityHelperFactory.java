/*
 * Builds a new AbilityHelper on each get() call, pairing the device-links service from
 * AppProviders with whatever the injected Provider returns at that moment.
 */
package unnamed;

import javax.inject.Provider;

public final class AbilityHelperFactory implements Factory<AbilityHelper> {
    private final Provider<ResourceProvider> storeProvider;

    public AbilityHelperFactory(Provider<ResourceProvider> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public final AbilityHelper get() {
        ServiceApi deviceLinks = AppProviders.getDeviceLinks();
        ResourceProvider resourceProvider = this.storeProvider.get();
        return new AbilityHelper(deviceLinks, resourceProvider);
    }
}
