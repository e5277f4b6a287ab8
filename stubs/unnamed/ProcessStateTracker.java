// Stand-in for a Primes process-state metric service: no metrics server is reached; it keeps the context and metric name.
package unnamed;

import android.content.Context;

public final class ProcessStateTracker implements EventMetrics {
    public final Context context;
    public final String metric;

    public ProcessStateTracker(Context context, String metric) {
        this.context = context;
        this.metric = metric;
    }
}
