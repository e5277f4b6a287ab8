/*
 * Music-config ASSIGN variant holding one AssignParams7. Equality, hash and text all derive from
 * that value.
 */
package unnamed;

final class MusicConfigAssign extends AbstractMusicConfigNavigation {
  private final AssignParams7 assignment;

  @Override
  public final AssignAction2 getAction() {
    return AssignAction2.ASSIGN;
  }

  @Override
  public final boolean equals(Object o) {
    if ((o instanceof AssignEvent)) {
      AssignEvent p = (AssignEvent) o;
      // The action check precedes getAssignParams(), so the accessor is only called where the
      // other event is also an ASSIGN.
      if ((AssignAction2.ASSIGN == p.getAction())
              && (this.assignment.equals(p.getAssignParams())))
        return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.assignment.hashCode();
  }

  @Override
  public final String toString() {
    String assignmentString = String.valueOf(this.assignment);

    // 30 is the length of "MusicConfigNavigation{assign=" (29) plus the closing brace.
    StringBuilder output = new StringBuilder(30 + assignmentString.length());

    output.append("MusicConfigNavigation{assign=");
    output.append(assignmentString);
    output.append("}");

    return output.toString();
  }

  public MusicConfigAssign(AssignParams7 assignment) {
    this.assignment = assignment;
  }


  @Override
  public final AssignParams7 getAssignParams() {
    return this.assignment;
  }
}
