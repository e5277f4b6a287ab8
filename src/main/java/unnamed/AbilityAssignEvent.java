/*
 * Base for the events the assignment presenter emits; getType tells which single getter a subclass
 * fills.
 */
package unnamed;

public abstract class AbilityAssignEvent {
  public abstract AbilityAssignEventType getType();

  public abstract AbilityAssignArguments getArguments();

  public abstract String getText();

  public abstract AssignParams getAbility();

  public abstract DialogViewModel2 getSettingDetails();

}
