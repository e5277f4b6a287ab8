// Stand-in for Primes' link to the network-metric configuration: it hands on its provider's value.
package unnamed;

public final class ProviderLink {
    private final javax.inject.Provider provider;

    public ProviderLink(javax.inject.Provider provider) {
        this.provider = provider;
    }

    public Object get() {
        return provider.get();
    }
}
