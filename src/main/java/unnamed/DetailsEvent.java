/*
 * Base for details-screen events: an event type plus a Bundle payload.
 */
package unnamed;

import android.os.Bundle;

public abstract class DetailsEvent {
    public abstract Bundle getBundle();

    public abstract DetailsEventType getEventType();
}
