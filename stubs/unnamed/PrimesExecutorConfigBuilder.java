// Stand-in for the builder of Primes' executor configuration; each property stays null until set.
package unnamed;

public final class PrimesExecutorConfigBuilder {
    public Integer primesMetricExecutorPriority;
    public Integer primesMetricExecutorPoolSize;
    public Boolean enableDeferredTasks;
}
