/*
 * Navigation event read by the view of AskAssistantViewModel. The NavigationType2 from getType()
 * decides which payload accessor is meaningful.
 */
package unnamed;

public abstract class AskNavigation {

  public abstract NavigationType2 getType();

  public abstract AlertParams2 getAlertParams();

  public abstract AssignParams4 getAssignParams();

  public abstract String getUnassignUuid();

  public abstract DeleteQueryParams getDeleteQueryParams();

  public abstract SoftKeyboardParams getSoftKeyboardParams();
}
