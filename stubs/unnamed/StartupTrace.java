// Stand-in for the Primes startup trace: the times (elapsed realtime) at which the application class loaded, onCreate ran and the first activity appeared.
package unnamed;

public final class StartupTrace {
    public static final StartupTrace instance = new StartupTrace();

    /** Which times have been recorded. */
    public static final class Markers {
        public boolean classLoadRecorded;
        public boolean onCreateRecorded;
        public boolean firstActivityRecorded;
    }

    public final Markers markers = new Markers();
    public long classLoadTime;
    public long onCreateTime;
    public long firstActivityTime;
    /** When the trace began to be reported, or 0. */
    public long traceStartTime;
    public StartupTraceListener listener;
}
