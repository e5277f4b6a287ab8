/*
 * TUTORIALS_LIST action that carries an ImmutableList of TriggerItem. It equals any TutorialEvent
 * with that action whose tutorials match according to AccountsUtil.listsEqual, and it hashes by
 * the list's own hashCode.
 */
package unnamed;

final class TutorialsListNavigation extends AbstractFlowNavigation {
  private final ImmutableList<TriggerItem> tutorialsList;
  @Override
  public final TutorialAction getAction() { return TutorialAction.TUTORIALS_LIST; }
  @Override
  public final ImmutableList<TriggerItem> getTutorials() { return tutorialsList; }
  public TutorialsListNavigation(ImmutableList<TriggerItem> list) { this.tutorialsList = list; }
  @Override
  public final boolean equals(Object o) {
    if (o instanceof TutorialEvent) {
      TutorialEvent that = (TutorialEvent) o;
      // The list is compared through AccountsUtil.listsEqual, not through the list's own equals.
      if (TutorialAction.TUTORIALS_LIST == that.getAction() && AccountsUtil.listsEqual(this.tutorialsList, that.getTutorials())) return true;
    }
    return false;
  }
  @Override
  public final int hashCode() {
    return this.tutorialsList.hashCode();
  }
  @Override
  public final String toString() {
    String data = String.valueOf(this.tutorialsList);
    // 26 is the length of "Navigation{tutorialsList=" plus the closing brace.
    return new StringBuilder(26 + String.valueOf(data).length()).append("Navigation{tutorialsList=").append(data).append("}").toString();
  }
}
