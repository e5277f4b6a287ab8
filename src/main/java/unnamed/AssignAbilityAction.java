/*
 * Pairs the ASSIGN screen action with its AssignParams; equals, hashCode and toString all derive
 * from that single value.
 */
package unnamed;

/**
 * ASSIGN action carrying AssignParams through assignParams().
 */
public final class AssignAbilityAction extends AbilityActionBase {
  private final AssignParams assignmentData;

  @Override
  public final boolean equals(Object o) {
    if (o instanceof ViewState) {
      final ViewState other = (ViewState) o;
      // The short-circuit && means assignParams() is read only from states that report ASSIGN,
      // which avoids the throwing default in AbilityActionBase.
      return ScreenAction2.ASSIGN == other.getAction()
          && assignmentData.equals(other.assignParams());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return assignmentData.hashCode();
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(assignmentData);
    // Capacity 19 is the literal prefix's 18 characters plus the closing brace.
    return new StringBuilder(valueOf.length() + 19).append("Navigation{assign=")
        .append(valueOf)
        .append("}")
        .toString();
  }

  public AssignAbilityAction(AssignParams assignmentData) {
    super();
    this.assignmentData = assignmentData;
  }

  @Override
  public final ScreenAction2 getAction() {
    return ScreenAction2.ASSIGN;
  }

  @Override
  public final AssignParams assignParams() {
    return assignmentData;
  }
}
