// Stand-in for Primes' metric recorder: it keeps, unbuilt until first asked for, the set of metric sources.
package unnamed;

import dagger.Lazy;

public final class MetricsRecorder {
    private final Lazy sources;

    public MetricsRecorder(Lazy sources) {
        this.sources = sources;
    }

    public Object sources() {
        return sources.get();
    }
}
