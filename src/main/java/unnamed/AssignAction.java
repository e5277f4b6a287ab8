/*
 * Carries a list of data entries as the ASSIGN screen action. The list is returned by getSettings,
 * while every other accessor inherited from NavigationAction2 throws. A null list would fail in
 * equals and hashCode, which dereference it.
 */
package unnamed;

import java.util.List;

/** 
 * Navigation action that assigns the given entries.
 */
public final class AssignAction extends NavigationAction2 {
  private final List<DataEntry> payload;

  @Override public final ScreenAction getAction() {
    return ScreenAction.ASSIGN;
  }

  @Override public final boolean equals(Object o) {
    if (o instanceof ScreenState2) {
      ScreenState2 param = (ScreenState2) o;
      // The && short-circuits, so getSettings is only called once the action matches; on other
      // NavigationAction2 subclasses it would throw.
      return ScreenAction.ASSIGN == param.getAction()
          && payload.equals(param.getSettings());
    }
    return false;
  }

  @Override public final int hashCode() {
    return payload.hashCode();
  }

  @Override public final String toString() {
    String valueAsString = String.valueOf(payload);
    // Capacity 19 covers the fixed text: "Navigation{" (11) plus "assign=" (7) plus "}" (1).
    return new StringBuilder(19 + String.valueOf(valueAsString).length())
        .append("Navigation")
        .append("{")
        .append("assign=").append(valueAsString).append("}")
        .toString();
  }

  public AssignAction(
      List<DataEntry> payload
  ) {
    this.payload = payload;
  }

  @Override public final List<DataEntry> getSettings() {
    return payload;
  }
}
