/*
 * Base for what's-playing screen events with a type and parameters.
 */
package unnamed;

public abstract class WhatsPlayingEvent {
    public abstract WhatsPlayingScreenEventType getEventType();

    public abstract WhatsPlayingParams getParams();
}
