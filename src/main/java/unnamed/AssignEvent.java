/*
 * Base type of the events emitted on AbilityAssignViewModel4.events; getAction tells a subscriber
 * which AssignAction2 it stands for.
 */
package unnamed;

public abstract class AssignEvent {

    public abstract AssignParams7 getAssignParams();

    public abstract AssignAction2 getAction();

    public abstract AbilityAssignViewState getSource();

    public abstract AbilityParams2 getAbilityParams();

    public abstract String getAbilityId();

    public abstract String getTriggerUuid();
}
