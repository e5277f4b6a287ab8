/*
 * Music-config UNASSIGN variant holding a String that is returned by getTriggerUuid() and drives
 * equality.
 */
package unnamed;

public final class MusicConfigUnassign extends AbstractMusicConfigNavigation {
  private final String unassign;

  @Override
  public final AssignAction2 getAction() {
    return AssignAction2.UNASSIGN;
  }

  @Override
  public final boolean equals(Object o) {
    if ((o instanceof AssignEvent)) {
      AssignEvent p = (AssignEvent) o;
      // UNASSIGN is checked before getTriggerUuid() so the accessor runs only on matching events.
      if ((AssignAction2.UNASSIGN == p.getAction())
              && (this.unassign.equals(p.getTriggerUuid()))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.unassign.hashCode();
  }

  @Override
  public final String toString() {
    String unassignString = this.unassign;
    // 32 is the 31-character "MusicConfigNavigation{unassign=" prefix plus the brace. The String
    // must be non-null for length() to succeed.
    StringBuilder output = new StringBuilder(32 + unassignString.length());

    output.append("MusicConfigNavigation{unassign=");
    output.append(unassignString);
    output.append("}");

    return output.toString();
  }

  public MusicConfigUnassign(String unassign) {
    this.unassign = unassign;
  }

  @Override
  public final String getTriggerUuid() {
    return this.unassign;
  }
}
