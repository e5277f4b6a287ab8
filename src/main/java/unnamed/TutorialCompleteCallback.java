/*
 * Rebuilds the main fragment's trigger list on each event; the event must be an Integer, but its
 * value is unused.
 */
package unnamed;

public final class TutorialCompleteCallback implements EventListener {

    public final MainFragment fragment;

    public TutorialCompleteCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Object event) {
        InteractFragment owner = this.fragment;
        Integer value = (Integer) event;
        owner.refreshItems();
    }
}
