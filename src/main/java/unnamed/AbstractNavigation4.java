/*
 * Base for ability-command variants. Its four payload getters throw UnsupportedOperationException
 * carrying the getActionType() text. A subclass overrides the one getter that matches its action
 * type, and the rest stay failing.
 */
package unnamed;

abstract class AbstractNavigation4 extends AbilityCommand {
  @Override
  public AssignParams8 getAssignParams() {
    throw new UnsupportedOperationException(this.getActionType().toString());
  }

  @Override
  public AssignAndPopBackParams getAssignAndPopBackParams() {
    throw new UnsupportedOperationException(this.getActionType().toString());
  }

  @Override
  public AssistantDialogParams getAssistantDialogParams() {
    throw new UnsupportedOperationException(this.getActionType().toString());
  }

  @Override
  public String getAbilityName() {
    throw new UnsupportedOperationException(this.getActionType().toString());
  }
}
