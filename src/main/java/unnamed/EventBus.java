/*
 * One shared Observable: post marks it changed, then notifies observers with the event under its
 * lock.
 */
package unnamed;

import java.util.Observable;

public final class EventBus extends Observable {
    public static final EventBus INSTANCE = new EventBus();

    private EventBus() {
    }

    public final void post(Object event) {
        synchronized (this) {
            setChanged();
            notifyObservers(event);
        }
    }
}
