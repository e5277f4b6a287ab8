// Stand-in for the dogfood builds' developer helper: it keeps whether it is enabled and started.
package unnamed;

public final class DevHelper {
    private static final DevHelper instance = new DevHelper();

    public boolean enabled;
    public boolean started;

    public static DevHelper getInstance() {
        return instance;
    }

    public void enable() {
        enabled = true;
    }

    /** Starts only once enabled. */
    public void start() {
        started = enabled;
    }
}
