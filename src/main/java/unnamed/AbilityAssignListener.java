/*
 * Handles a range callback by building fresh assign parameters from the ItemViewModel and emitting
 * an AssignAbilityNavigation on its ability event stream.
 */
package unnamed;

public final class AbilityAssignListener extends ParcelableState {
    final ItemViewModel presenter;

    public AbilityAssignListener(ItemViewModel itemViewModel) {
        this.presenter = itemViewModel;
    }

    @Override
    public final void setRange(int position, int action) {
        // Only action 1 does anything and position is ignored; setLimit below is a no-op.
        if (action == 1) {
            ItemViewModel itemViewModel = this.presenter;
            Observable2<AbilityScreenEvent> behaviorSubject = itemViewModel.abilityEvents;
            AssignParams2 buildAssignParams = itemViewModel.buildAssignParams(null);
            behaviorSubject.emit(new AssignAbilityNavigation(buildAssignParams));
        }
    }

    @Override
    public final void setLimit(int value) {
    }
}
