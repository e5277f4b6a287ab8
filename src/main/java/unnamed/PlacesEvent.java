/*
 * Base for places-screen events carrying a ScreenEventType and PlacesParams.
 */
package unnamed;

public abstract class PlacesEvent {
    public abstract ScreenEventType getEventType();

    public abstract PlacesParams getParams();
}
