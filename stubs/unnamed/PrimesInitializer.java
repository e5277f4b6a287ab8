// Stand-in for Primes (Google's performance monitoring): no metrics server can be reached, so it only keeps which monitors are on.
package unnamed;

public final class PrimesInitializer {
    private static final PrimesInitializer instance = new PrimesInitializer();

    /** The crash monitor; started once crash reporting is on. */
    public static final class CrashMonitor {
        public boolean started;

        public void start() {
            started = true;
        }
    }

    public final CrashMonitor crashMonitor = new CrashMonitor();
    public boolean crashReportingEnabled;
    public boolean monitoring;
    public boolean debugMonitoring;

    public static PrimesInitializer getInstance() {
        return instance;
    }

    public void enableCrashReporting() {
        crashReportingEnabled = true;
    }

    public void startMonitoring() {
        monitoring = true;
    }

    public void startDebugMonitoring() {
        debugMonitoring = true;
    }
}
