/*
 * PAIR outcome that carries PairParams. It equals any PairOutcome whose action is PAIR and whose
 * pair params are equal, and it hashes by the params alone.
 */
package unnamed;

public final class PairNavigation extends AbstractNavigation2 {
  private final PairParams pairData;
  @Override
  public final PairScreenAction getAction() { return PairScreenAction.PAIR; }
  @Override
  public final PairParams getPairParams() { return pairData; }
  public PairNavigation(PairParams params) { this.pairData = params; }
  @Override
  public final boolean equals(Object o) {
    if (o instanceof PairOutcome) {
      PairOutcome that = (PairOutcome) o;
      // If pairData is null, this line and hashCode throw NullPointerException.
      if (PairScreenAction.PAIR == that.getAction() && this.pairData.equals(that.getPairParams())) return true;
    }
    return false;
  }
  @Override
  public final int hashCode() {
    return this.pairData.hashCode();
  }
  @Override
  public final String toString() {
    String data = String.valueOf(this.pairData);
    // 17 is the length of "Navigation{pair=" plus the closing brace, so the builder only has to
    // grow by the length of the params text.
    return new StringBuilder(17 + String.valueOf(data).length()).append("Navigation{pair=").append(data).append("}").toString();
  }
}
