/*
 * Runs on the UI thread to reveal the subtitle of the gesture row whose key matches the received
 * gesture name.
 */
package unnamed;

public final class ItemHighlightTask implements Runnable {
    public final GestureEventListener outer;
    public final String gestureName;

    public ItemHighlightTask(GestureEventListener gestureEventListener, String str) {
        this.outer = gestureEventListener;
        this.gestureName = str;
    }

    @Override
    public final void run() {
        GestureEventListener gestureEventListener = this.outer;
        String str = this.gestureName;
        // Scans in adapter order and stops at the first matching ability row; placeholder rows are
        // passed over.
        for (int i = 0; i < gestureEventListener.owner.adapter.getCount(); i++) {
            BaseGestureItem baseGestureItem = (BaseGestureItem) gestureEventListener.owner.adapter.getItem(i);
            if (baseGestureItem instanceof AbilityItemView) {
                GestureOption gestureOption = ((AbilityItemView) baseGestureItem).item;
                // An ability row without an option ends the whole scan, not just this row.
                if (gestureOption == null) {
                    return;
                }
                // key must be non-null, since equals is called on it; a null gesture name never
                // matches.
                if (gestureOption.key.equals(str)) {
                    GestureListItemBinding binding = baseGestureItem.binding;
                    if (binding != null) {
                        AnimationHelper.animateVisibility(binding.subtitleView, true);
                        return;
                    }
                    return;
                }
            } else if (baseGestureItem instanceof PlaceholderItem) {
                String label = ((PlaceholderItem) baseGestureItem).label;
                continue;
            }
        }
    }
}
