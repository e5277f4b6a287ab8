package unnamed;

public final class TimeScreenEventObserver implements EventListener {
    public final TimeScreenFragment fragment;

    public TimeScreenEventObserver(TimeScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Object obj) {
        TimeScreenFragment timeScreenFragment = this.fragment;
        AssignEvent2 event = (AssignEvent2) obj;
        // Dispatches on enum position, so reordering AssignAction3 changes which branch runs.
        switch (event.getAction().ordinal()) {
            case 0:
                timeScreenFragment.popFromBackstack2();
                return;
            case 1:
                timeScreenFragment.unassignAbility(event.getAbilityId());
                return;
            case 2:
                // Positions 2 and 3 assign with the assign and the ability params, respectively.
                timeScreenFragment.showSelectedTime(event.getAssignParams());
                return;
            case 3:
                timeScreenFragment.showSelectedTime(event.getAbilityParams());
                return;
            case 4:
                // The save event carries its configuration as its unassign params.
                AssignParams9 params = event.getUnassignParams();
                // Static call that uses only the event's ids, not this fragment.
                TimeScreenFragment.updateAbilityConfig(params.ability, params.triggerEventUUID, params.configurations);
                return;
            default:
                return;
        }
    }
}
