/*
 * Dialog listener tied to one view model. A setRange call whose range is 1 calls requestUnassign
 * on that owner. Any other range, and any setLimit call, does nothing.
 */
package unnamed;

/**
 * Continues with {@link AbilityAssignViewModel4#requestUnassign()} when the dialog reports button 1.
 */
final class AbilityAssignCallback extends ParcelableState {

    final AbilityAssignViewModel4 owner;

    public AbilityAssignCallback(AbilityAssignViewModel4 owner) {
        this.owner = owner;
    }

    @Override
    public final void setLimit(int limit) {}

    @Override
    public final void setRange(int start, int range) {
        switch (range) {
            case 1:
                owner.requestUnassign();
                return;
            default:
                return;
        }
    }
}
