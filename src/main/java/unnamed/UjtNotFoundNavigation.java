/*
 * UJT_NOT_FOUND outcome that carries UjtNotFoundParams. It equals any PairOutcome whose action is
 * UJT_NOT_FOUND and whose params are equal, and it hashes by the params alone.
 */
package unnamed;

final class UjtNotFoundNavigation extends AbstractNavigation2 {
  private final UjtNotFoundParams ujtNotFoundData;
  @Override
  public final PairScreenAction getAction() { return PairScreenAction.UJT_NOT_FOUND; }
  @Override
  public final UjtNotFoundParams getUjtNotFoundParams() { return ujtNotFoundData; }
  public UjtNotFoundNavigation(UjtNotFoundParams params) { this.ujtNotFoundData = params; }
  @Override
  public final boolean equals(Object o) {
    if (o instanceof PairOutcome) {
      PairOutcome that = (PairOutcome) o;
      // If ujtNotFoundData is null, this line and hashCode throw NullPointerException.
      if (PairScreenAction.UJT_NOT_FOUND == that.getAction() && this.ujtNotFoundData.equals(that.getUjtNotFoundParams())) return true;
    }
    return false;
  }
  @Override
  public final int hashCode() {
    return this.ujtNotFoundData.hashCode();
  }
  @Override
  public final String toString() {
    String data = String.valueOf(this.ujtNotFoundData);
    // 24 is the length of "Navigation{ujtNotFound=" plus the closing brace.
    return new StringBuilder(24 + String.valueOf(data).length()).append("Navigation{ujtNotFound=").append(data).append("}").toString();
  }
}
