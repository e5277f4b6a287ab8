package unnamed;

public final class TimeScreenEventObserver implements EventListener {
    public final TimeScreenFragment fragment;

    public TimeScreenEventObserver(TimeScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Object obj) {
        TimeScreenFragment timeScreenFragment = this.fragment;
        AssignEvent event = (AssignEvent) obj;
        AssignAction previousAction = AssignAction.PREVIOUS;
        // Dispatches on enum position, so reordering AssignAction changes which branch runs.
        switch (event.getAction().ordinal()) {
            case 0:
                timeScreenFragment.goBack();
                return;
            case 1:
                timeScreenFragment.openScreen(event.getScreen());
                return;
            case 2:
                // Positions 2 and 3 open the previous and the next time, respectively.
                timeScreenFragment.showSelectedTime(event.getPrevious());
                return;
            case 3:
                timeScreenFragment.showSelectedTime(event.getNext());
                return;
            case 4:
                AssignParams params = event.getParams();
                // Static call that uses only the event's ids, not this fragment.
                TimeScreenFragment.updateAbilityConfig(params.vendorId, params.productId, params.abilityId);
                return;
            default:
                return;
        }
    }
}
