// Stand-in for Primes' executor configuration: thread priority, pool size and whether tasks may be deferred.
package unnamed;

public final class PrimesExecutorConfig {
    public final int primesMetricExecutorPriority;
    public final int primesMetricExecutorPoolSize;
    public final boolean enableDeferredTasks;

    public PrimesExecutorConfig(int priority, int poolSize, boolean enableDeferredTasks) {
        this.primesMetricExecutorPriority = priority;
        this.primesMetricExecutorPoolSize = poolSize;
        this.enableDeferredTasks = enableDeferredTasks;
    }
}
