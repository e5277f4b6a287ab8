package unnamed;

/**
 * A convenience base class for all {@link AbilityAssignState} types.
 */
// package class
abstract class NavigationAssignBase extends AbilityAssignState {

    /**
     * Throws, naming the step, unless a subclass that carries a listener overrides it.
     */
    @Override
    public ParcelableState getListener() {
        throw new UnsupportedOperationException(this.getStep().toString());
    }
}
