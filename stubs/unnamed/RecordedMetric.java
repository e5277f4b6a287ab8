// Stand-in for Primes' recorded metric: the health metric that is handed to the reporter.
package unnamed;

public final class RecordedMetric {
    public final HealthMetricMessage metric;

    RecordedMetric(HealthMetricMessage metric) {
        this.metric = metric;
    }

    public static RecordedMetricBuilder newBuilder() {
        return new RecordedMetricBuilder();
    }
}
