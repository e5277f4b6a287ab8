// Stand-in for the source that Primes' app lifecycle monitor is made from.
package unnamed;

public interface LifecycleSource {
}
