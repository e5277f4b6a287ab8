// Stand-in for Primes' network metric configuration: the supplier of the app's metric extension, and the collector's log.
package unnamed;

public final class NetworkMetricOptions {
    public static final CoreLogger logger = CoreLogger.instance;

    public final ExtensionSupplier extensionSupplier;

    public NetworkMetricOptions(ExtensionSupplier extensionSupplier) {
        this.extensionSupplier = extensionSupplier;
    }
}
