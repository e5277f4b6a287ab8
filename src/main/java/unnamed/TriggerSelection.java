/*
 * Wraps a PlaceRequest with a mutable selected flag that starts false. One constructor builds the
 * request from a tag, a body and text.
 */
package unnamed;

public final class TriggerSelection {
    public boolean selected;
    public final PlaceRequest trigger;

    public TriggerSelection(String tag, String requestBody, String text) {
        this.trigger = new PlaceRequest(tag, requestBody, text);
        this.selected = false;
    }

    public TriggerSelection(PlaceRequest trigger) {
        this.selected = false;
        this.trigger = trigger;
    }
}
