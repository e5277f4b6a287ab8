package unnamed;

/**
 * Emitted on AbilityAssignViewModel5.commandRelay. getActionType tells a subscriber which action
 * to perform.
 */
public abstract class AbilityCommand {
  /** @return Parameters for the assign action */
  public abstract AssignParams8 getAssignParams();

  /** @return Parameters for the assign and pop back action */
  public abstract AssignAndPopBackParams getAssignAndPopBackParams();

  /** @return Parameters for the assistant dialog action */
  public abstract AssistantDialogParams getAssistantDialogParams();

  /** @return Enum indicating to the subscriber what type of action to perform */
  public abstract AbilityActionType getActionType();

  public abstract String getAbilityName();
}
