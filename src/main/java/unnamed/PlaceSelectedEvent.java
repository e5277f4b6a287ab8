package unnamed;

/**
 * Carries the place picked on the destination screen. selected is set once the place is chosen;
 * an event not marked selected sends the destination screen back.
 */
public final class PlaceSelectedEvent {
    public final PlaceRequest place;
    public boolean selected;

    public PlaceSelectedEvent(PlaceRequest place) {
        this.place = place;
    }
}
