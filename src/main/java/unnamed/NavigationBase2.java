/*
 * Default AbilityAssignEvent whose four payload getters all throw UnsupportedOperationException
 * with the event type's name. Each subclass overrides only the getter for its own payload; for
 * example, NavigationUnAssign overrides getText.
 */
package unnamed;

/**
 * A convenience base class for all {@link AbilityAssignEvent} types.
 */
// package class
abstract class NavigationBase2 extends AbilityAssignEvent {

    @Override
    public AssignParams getAbility() {
        throw new UnsupportedOperationException(this.getType().toString());
    }

    @Override
    public AbilityAssignArguments getArguments() {
        throw new UnsupportedOperationException(this.getType().toString());
    }

    @Override
    public DialogViewModel2 getSettingDetails() {
        throw new UnsupportedOperationException(this.getType().toString());
    }

    @Override
    public String getText() {
        throw new UnsupportedOperationException(this.getType().toString());
    }
}
