// Stand-in for the Play services call that hands the configuration service the package filter of this app; the service is not on the device, so it is never sent.
package unnamed;

public final class PackageFilter {
    public final String filter;

    public PackageFilter(String filter) {
        this.filter = filter;
    }
}
