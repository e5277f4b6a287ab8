/*
 * Base for more-option events: a type, the Counter concerned and a Bundle.
 */
package unnamed;

import android.os.Bundle;

public abstract class MoreOptionEvent {
    public abstract MoreOptionEventType getEventType();

    public abstract Counter getSong();

    public abstract Bundle getBundle();
}
