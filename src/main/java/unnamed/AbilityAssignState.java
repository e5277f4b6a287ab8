/*
 * Abstract holder that pairs an AbilityAssignStep with a ParcelableState listener; subclasses
 * supply both values.
 */
package unnamed;

public abstract class AbilityAssignState {
    public abstract AbilityAssignStep getStep();

    public abstract ParcelableState getListener();
}
