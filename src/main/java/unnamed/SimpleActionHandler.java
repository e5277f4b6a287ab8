/*
 * Emits the start-story-details navigation when a story event has ordinal 0; other ordinals do
 * nothing.
 */
package unnamed;

public final class SimpleActionHandler implements EventListener {

  public final SimpleActionViewHolder holder;

  public SimpleActionHandler(SimpleActionViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onEvent(Object raw) {
    // A payload of any other type fails this cast with ClassCastException.
    StoryEvent event = (StoryEvent) raw;
    switch (event.getEventType().ordinal()) {
      case 0:
        holder.parent.events.emit(StartStoryDetailsNavigation.INSTANCE);
    }
  }

}
