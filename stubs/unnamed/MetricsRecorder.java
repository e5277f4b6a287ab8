// Stand-in for Primes' metric recorder: it keeps, unbuilt until first asked for, the set of metric sources.
package unnamed;

public final class MetricsRecorder {
    private final mor sources;

    public MetricsRecorder(mor sources) {
        this.sources = sources;
    }

    public Object sources() {
        return sources.get();
    }
}
