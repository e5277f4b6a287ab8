/*
 * HELP outcome that carries HelpParams. It equals any PairOutcome whose action is HELP and whose
 * help params are equal, and it hashes by the params alone.
 */
package unnamed;

public final class HelpNavigation extends AbstractNavigation2 {
  private final HelpParams helpData;
  @Override
  public final PairScreenAction getAction() { return PairScreenAction.HELP; }
  @Override
  public final HelpParams getHelpParams() { return helpData; }
  public HelpNavigation(HelpParams params) { this.helpData = params; }
  @Override
  public final boolean equals(Object o) {
    if (o instanceof PairOutcome) {
      PairOutcome that = (PairOutcome) o;
      // If helpData is null, this line and hashCode throw NullPointerException.
      if (PairScreenAction.HELP == that.getAction() && this.helpData.equals(that.getHelpParams())) return true;
    }
    return false;
  }
  @Override
  public final int hashCode() {
    return this.helpData.hashCode();
  }
  @Override
  public final String toString() {
    String data = String.valueOf(this.helpData);
    // 17 is the length of "Navigation{help=" plus the closing brace, so the builder only has to
    // grow by the length of the params text.
    return new StringBuilder(17 + String.valueOf(data).length()).append("Navigation{help=").append(data).append("}").toString();
  }
}
