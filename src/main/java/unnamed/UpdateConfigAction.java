/*
 * Carries a list of data entries as the UPDATE_CONFIG screen action. The list is returned from
 * getDetailSettings, not from getSettings as in AssignAction, and equals reads getDetailSettings
 * from the other state.
 */
package unnamed;

import java.util.List;

/** 
 * Navigation action that updates the config with the given entries.
 */
final class UpdateConfigAction extends NavigationAction2 {
  private final List<DataEntry> payload;

  @Override public final ScreenAction getAction() {
    return ScreenAction.UPDATE_CONFIG;
  }

  @Override public final boolean equals(Object o) {
    if (o instanceof ScreenState2) {
      ScreenState2 param = (ScreenState2) o;
      // Checking the action first means getDetailSettings is only called on a state whose action
      // matches.
      return ScreenAction.UPDATE_CONFIG == param.getAction()
          && payload.equals(param.getDetailSettings());
    }
    return false;
  }

  @Override public final int hashCode() {
    return payload.hashCode();
  }

  @Override public final String toString() {
    String valueAsString = String.valueOf(payload);
    // Capacity 25 is 11 for "Navigation{", 13 for "updateConfig=" and 1 for "}".
    return new StringBuilder(25 + String.valueOf(valueAsString).length())
        .append("Navigation")
        .append("{")
        .append("updateConfig=").append(valueAsString).append("}")
        .toString();
  }

  public UpdateConfigAction(
      List<DataEntry> payload
  ) {
    this.payload = payload;
  }

  @Override public final List<DataEntry> getDetailSettings() {
    return payload;
  }
}
