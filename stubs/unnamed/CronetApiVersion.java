// Stand-in for Cronet's API level: the version of the engine API that the providers implement.
package unnamed;

public final class CronetApiVersion {
    public static final int API_LEVEL = 1;

    private CronetApiVersion() {
    }
}
