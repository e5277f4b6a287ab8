// Stand-in for the builder of Primes' recorded metric.
package unnamed;

public final class RecordedMetricBuilder {
    private HealthMetricMessage metric;

    public RecordedMetricBuilder setMetric(HealthMetricMessage metric) {
        this.metric = metric;
        return this;
    }

    public RecordedMetric build() {
        return new RecordedMetric(metric);
    }
}
