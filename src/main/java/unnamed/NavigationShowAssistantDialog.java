/*
 * SHOW_ASSISTANT_DIALOG command holding an AssistantDialogParams. The payload is exposed by
 * getAssistantDialogParams() and is the basis of equals and hashCode.
 */
package unnamed;

final class NavigationShowAssistantDialog extends AbstractNavigation4 {
  private final AssistantDialogParams assistantDialogTarget;

  @Override
  public final AbilityActionType getActionType() {
    return AbilityActionType.SHOW_ASSISTANT_DIALOG;
  }

  @Override
  public final boolean equals(Object o) {
    if ((o instanceof AbilityCommand)) {
      AbilityCommand abilityCommand = (AbilityCommand) o;
      // The action type is compared before getAssistantDialogParams(), so the accessor is only
      // called on another SHOW_ASSISTANT_DIALOG command and never on a kind whose base getter
      // throws.
      if ((AbilityActionType.SHOW_ASSISTANT_DIALOG == abilityCommand.getActionType())
          && (this.assistantDialogTarget.equals(abilityCommand.getAssistantDialogParams()))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.assistantDialogTarget.hashCode();
  }

  @Override
  public final String toString() {
    String assistantDialogString = String.valueOf(this.assistantDialogTarget);
    // 32 is the 31-character "Navigation{showAssistantDialog=" prefix plus the closing brace.
    // String.valueOf renders a null payload as "null".
    StringBuilder output = new StringBuilder(32 + assistantDialogString.length());

    output.append("Navigation{showAssistantDialog=");
    output.append(assistantDialogString);
    output.append("}");

    return output.toString();
  }

  public NavigationShowAssistantDialog(AssistantDialogParams assistantDialogTarget) {
    this.assistantDialogTarget = assistantDialogTarget;
  }

  @Override
  public final AssistantDialogParams getAssistantDialogParams() {
    return this.assistantDialogTarget;
  }
}
