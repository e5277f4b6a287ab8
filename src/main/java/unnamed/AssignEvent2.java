/*
 * Abstract assignment event: an action and an ability id, plus AssignParams9 payloads for the
 * ability, for assigning and for unassigning.
 */
package unnamed;

public abstract class AssignEvent2 {
    public abstract AssignAction3 getAction();

    public abstract String getAbilityId();

    public abstract AssignParams9 getAbilityParams();

    public abstract AssignParams9 getAssignParams();

    public abstract AssignParams9 getUnassignParams();
}
