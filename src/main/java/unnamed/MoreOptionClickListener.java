/*
 * Turns events from a counter tile's view model into navigation events on the owning
 * CountAdapter's eventBus. The event type is matched by ordinal: ordinal 0 sends a more-options
 * navigation for the event's counter, ordinal 1 opens the count time-stamp details screen with the
 * event's bundle, and anything else is ignored.
 */
package unnamed;

public final class MoreOptionClickListener implements EventCallback {
    public final CountTileViewHolder holder;

    public MoreOptionClickListener(CountTileViewHolder countTileViewHolder) {
        this.holder = countTileViewHolder;
    }

    @Override
    public final void onEvent(Object obj) {
        CountTileViewHolder countTileViewHolder = this.holder;
        MoreOptionEvent moreOptionEvent = (MoreOptionEvent) obj;
        MoreOptionEventType moreOptionEventType = MoreOptionEventType.MORE_OPTION_CLICK;
        // Matching on ordinal ties each case to the enum's declaration order, so reordering
        // MoreOptionEventType constants changes which branch runs.
        switch (moreOptionEvent.getEventType().ordinal()) {
            case 0:
                Observable2<NavigationEvent2> observable2 = countTileViewHolder.adapter.eventBus;
                // The event's song payload is expected to be a CounterHistory.
                CounterHistory song = (CounterHistory) moreOptionEvent.getSong();
                observable2.emit(new MoreOptionsCountNavigation(song));
                return;
            case 1:
                countTileViewHolder.adapter.eventBus.emit(ViewModelFactories.wrapOpenScreenParams(OpenScreenParams.create("count_time_stamp_details", moreOptionEvent.getBundle())));
                return;
            default:
                return;
        }
    }
}
