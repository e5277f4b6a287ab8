/*
 * UNASSIGN navigation event carrying the ability identifier that the unassign button in
 * AskAssistantViewModel passes.
 */
package unnamed;

final class UnassignNavigation2 extends NavigationActionBase2 {

  private final String unassignUuid;

  @Override
  public final NavigationType2 getType() {
    return NavigationType2.UNASSIGN;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof AskNavigation) {
      AskNavigation other = (AskNavigation) o;
      if (NavigationType2.UNASSIGN == other.getType() && unassignUuid.equals(other.getUnassignUuid())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return unassignUuid.hashCode();
  }

  @Override
  public final String toString() {
    // Capacity is the identifier length plus 21: the 20 characters of "Navigation{unAssign=" and
    // the closing brace. A null identifier throws here, in equals and in hashCode.
    return new StringBuilder(unassignUuid.length() + 21).append("Navigation{unAssign=")
        .append(unassignUuid).append("}").toString();
  }

  public UnassignNavigation2(String abilityUuid) {
    this.unassignUuid = abilityUuid;
  }

  @Override public final String getUnassignUuid() {
    return unassignUuid;
  }
}
