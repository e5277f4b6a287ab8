// Stand-in for the entry point of Primes' event-metrics pipeline (Google's performance
// monitoring): no metrics server can be reached, so it only keeps the inputs it was built from.
package unnamed;

import javax.inject.Provider;

public final class PrimesEventApi implements EventApi {
  /** The builder of the pipeline's dependencies, never resolved here. */
  public final Provider builderProvider;

  public PrimesEventApi(Provider builderProvider) {
    this.builderProvider = builderProvider;
  }
}
