/*
 * Forwards view-all events to the holder's navigation sink, passing the event's count through
 * ViewModelFactories.wrapInt. It acts only on the first-ordinal event type.
 */
package unnamed;

public final class SelectionEventHandler implements EventListener {
    public final ActionViewHolder owner;

    public SelectionEventHandler(ActionViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(Object event) {
        ActionViewHolder owner = this.owner;
        ViewAllEvent viewAllEvent = (ViewAllEvent) event;
        ViewAllEventType viewAllEventType = ViewAllEventType.VIEW_ALL_SELECTED;
        // The match is by ordinal, so only the first ViewAllEventType constant emits anything, and
        // reordering that enum changes the behavior.
        switch (viewAllEvent.getEventType().ordinal()) {
        case 0:
            owner.sink.emit(ViewModelFactories.wrapInt(viewAllEvent.getCount()));
            break;
        }
    }
}
