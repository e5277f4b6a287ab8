// Stand-in for Primes' metric extension supplier: gives the extension that the app adds to a metric, or null for none.
package unnamed;

public interface ExtensionSupplier {
    Object get();
}
