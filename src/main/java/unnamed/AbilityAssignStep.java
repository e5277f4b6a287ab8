/*
 * Lists the five steps of assigning an ability, from assigning through confirmation and completion
 * to going back.
 */
package unnamed;

public enum AbilityAssignStep {
  BACK,
  ASSIGN_COMPLETE,
  UNASSIGN_COMPLETE,
  REASSIGN_CONFIRMATION,
  ASSIGN_ABILITY

}
