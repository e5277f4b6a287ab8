// Stand-in for Primes' metric reporter: no metrics backend can be reached, so each reported metric is kept, in order, and its future is done at once.
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class MetricReporter {
    public final List<RecordedMetric> reported = new ArrayList<>();

    public synchronized ListenableFuture report(RecordedMetric metric) {
        reported.add(metric);
        return Futures.immediateFuture(null);
    }
}
