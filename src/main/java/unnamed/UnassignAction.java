/*
 * UNASSIGN screen action whose String is returned by subtitle(). Equality requires that action and
 * an equal string, and hashCode is the string's hash.
 */
package unnamed;

final class UnassignAction extends AbilityActionBase {
  private final String assignedName;

  @Override
  public final boolean equals(Object o) {
    if (o instanceof ViewState) {
      final ViewState other = (ViewState) o;
      return ScreenAction2.UNASSIGN == other.getAction()
          && assignedName.equals(other.subtitle());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return assignedName.hashCode();
  }

  @Override
  public final String toString() {
    final String assignedName = this.assignedName;
    // length() is read directly, so the string must be non-null; capacity 21 is the 20-character
    // prefix plus '}'.
    return new StringBuilder(assignedName.length() + 21).append("Navigation{unassign=")
        .append(assignedName)
        .append("}")
        .toString();
  }

  public UnassignAction(String assignedName) {
    super();
    this.assignedName = assignedName;
  }

  @Override
  public final ScreenAction2 getAction() {
    return ScreenAction2.UNASSIGN;
  }

  @Override
  public final String subtitle() {
    return assignedName;
  }
}
