// Stand-in for the entry point of Primes' event-metrics pipeline (Google's performance
// monitoring): no metrics server can be reached, so it only keeps the inputs it was built from.
package unnamed;

public final class PrimesEventApi implements EventApi {
  /** The builder of the pipeline's dependencies, never resolved here. */
  public final nka builderProvider;

  public PrimesEventApi(nka builderProvider) {
    this.builderProvider = builderProvider;
  }
}
