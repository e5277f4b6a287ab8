package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's handle on a greenrobot EventBus; getDefault and its other names share the library's
 * default bus. Subscribers mark their methods with org.greenrobot.eventbus.Subscribe.
 */
public class EventBus2 {
    private static volatile EventBus2 defaultInstance;

    private final EventBus bus;

    public EventBus2(EventBus bus) {
        this.bus = bus;
    }

    public static EventBus2 getDefault() {
        if (defaultInstance == null) {
            synchronized (EventBus2.class) {
                if (defaultInstance == null) {
                    defaultInstance = new EventBus2(EventBus.getDefault());
                }
            }
        }
        return defaultInstance;
    }

    public static EventBus2 getInstance() {
        return getDefault();
    }

    public static EventBus2 getBus() {
        return getDefault();
    }

    public void register(Object subscriber) {
        bus.register(subscriber);
    }

    /** Registers the subscriber unless it already is. */
    public void ensureRegistered(Object subscriber) {
        if (!bus.isRegistered(subscriber)) {
            bus.register(subscriber);
        }
    }

    public boolean isRegistered(Object subscriber) {
        return bus.isRegistered(subscriber);
    }

    public void unregister(Object subscriber) {
        bus.unregister(subscriber);
    }

    public void post(Object event) {
        bus.post(event);
    }

    public void send(Object event) {
        bus.post(event);
    }

    /** Called by a subscriber with the event it handles: no later subscriber gets it. */
    public void publish(Object event) {
        bus.cancelEventDelivery(event);
    }

    public void postSticky(Object event) {
        bus.postSticky(event);
    }

    public <T> T getStickyEvent(Class<T> eventType) {
        return bus.getStickyEvent(eventType);
    }

    public <T> T removeStickyEvent(Class<T> eventType) {
        return bus.removeStickyEvent(eventType);
    }

    public boolean removeStickyEvent(Object event) {
        return bus.removeStickyEvent(event);
    }
}
