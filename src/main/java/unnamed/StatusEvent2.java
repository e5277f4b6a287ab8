package unnamed;

/**
 * A status notice for the held listener (1: location availability changed). The location
 * callback has no member for it, so delivering it changes nothing.
 */
public final class StatusEvent2 implements ListenerEvent {
    public final int status;

    public StatusEvent2(int status) {
        this.status = status;
    }

    @Override
    public final void deliver(Object listener) {
    }
}
