// Stand-in for the Primes listener of the startup trace: attaches itself to the trace that it reports.
package unnamed;

public final class StartupTraceListener {
    public final StartupTrace trace;

    public StartupTraceListener(StartupTrace trace) {
        this.trace = trace;
        trace.listener = this;
    }
}
