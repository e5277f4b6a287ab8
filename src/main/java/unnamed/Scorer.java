package unnamed;

/**
 * Applies a score to an object.
 *
 */
interface Scorer<T> {
  /**
   * matches decides whether a candidate applies; score returns its int rank.
   */
  boolean matches(T candidate);

  int score(T candidate);
}
