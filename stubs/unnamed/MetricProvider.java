// Stand-in for Primes' metric provider: the work that makes one metric and hands back the future of its recording.
package unnamed;

import com.google.common.util.concurrent.AsyncCallable;

public interface MetricProvider extends AsyncCallable {
}
