// Stand-in for the Play services call that asks the configuration service to act on one package's flags (the kind says how); never sent, as the service is not on the device.
package unnamed;

public final class PackageCall {
    public final String packageName;
    public final int kind;

    public PackageCall(String packageName, int kind) {
        this.packageName = packageName;
        this.kind = kind;
    }
}
