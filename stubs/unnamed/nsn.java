// Stand-in for Cronet's API level: the version of the engine API that the providers implement.
package unnamed;

public final class nsn {
    public static final int a = 1;

    private nsn() {
    }
}
