/*
 * Listens for range changes on behalf of a TimeDateConfigViewModel and turns a range ending at 1
 * into an assign-ability navigation event on that view model's stream.
 */
package unnamed;

public final class AssignListener2 extends ParcelableState {
    final TimeDateConfigViewModel presenter;

    public AssignListener2(TimeDateConfigViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void setLimit(int limit) {
    }

    @Override
    public final void setRange(int from, int to) {
        // Only to == 1 acts. The params reuse the view model's trigger ids and its current config
        // list, with a null listener.
        if(to == 1) {
            TimeDateConfigViewModel viewModel = this.presenter;
            Observable2<AssignEvent2> events = viewModel.events;
            AbilityTrigger trigger = viewModel.args;
            AssignParams9 assignParams = AssignParams9.create(trigger.abilityId, trigger.triggerEventUUID, viewModel.buildConfigList(), null);
            events.emit(new AssignNavigationAssignAbility(assignParams));
        }
    }
}
